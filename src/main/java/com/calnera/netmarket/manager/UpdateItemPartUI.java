/*
 * Fills in the version, update time, full size and optional patch size for one update row;
 * UpdateAppItem shows this part while no download is active. bindData adds a version prefix only
 * for expandable rows, trims the date, and decides whether to offer the patch size from the patch
 * URL and the package's download record.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

public class UpdateItemPartUI extends RelativeLayout
{
    private Context context;
    private TextView updateTimeView, versionView, patchSizeView, appSizeView;
    public UpdateItemPartUI(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.update_item_part_ui, this);
        updateTimeView = (TextView) findViewById(R.id.update_time);
        versionView = (TextView) findViewById(R.id.update_version);
        patchSizeView = (TextView) findViewById(R.id.patch_size);
        appSizeView = (TextView) findViewById(R.id.app_size);
    }

    /**
     * Takes the same expandable flag as the owning row: expandable rows prefix the version with
     * 新版, other rows show the bare version name.
     */
    public final void bindData(AppGeneralData data, boolean expandable)
    {
        if (expandable) {
            versionView.setText(String.format("新版：%s", data.getVersionName()));
        } else {
            versionView.setText(data.getVersionName());
        }
        // Drops everything up to the first '-', so YYYY-MM-DD becomes MM-DD; a null date, or one
        // with no '-', is shown unchanged.
        String date = data.getUpDatedAt();
        int index = date != null ? date.indexOf('-') : -1;
        if (index != -1) {
            date = date.substring(index + 1, date.length());
        }
        updateTimeView.setText(date);
        appSizeView.setText(DensityUtil.getSizeStr(context, data.getSize()));
        // With a patch URL, the patch size shows unless a download record exists whose
        // smartUpdate() is false; having no record counts as patchable.
        if (!TextUtils.isEmpty(data.getPatchUrl())) {
            DownloadApkAttribute downloadApkAttribute = ModelCreator.yModelCreator.getDownLoadAPKModel()
                    .getDownloadApkAttributeByPkgName(data.getPkgName());
            if (downloadApkAttribute != null && !downloadApkAttribute.smartUpdate()) {
                patchSizeView.setVisibility(GONE);
                // Anti-alias alone clears any strike-through left from an earlier bind.
                appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
            } else {
                patchSizeView.setVisibility(VISIBLE);
                patchSizeView.setText(DensityUtil.getSizeStr(context, data.getPatchSize()));
                appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
            }
        } else {
            patchSizeView.setVisibility(GONE);
            appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
        }

    }
}
