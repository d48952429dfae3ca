/*
 * Scrollable detail panel for one pending update, showing the app's icon, name, full and patch
 * size, installed and new version, and change log. The constructor inflates the layout and finds
 * its views. bindData then fills them from the given data and the local install info and scrolls
 * back to the top, so one instance can be rebound for different apps.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;

public class UpdateDetailInfoUI extends ScrollView
{
    private ImageView iconView;
    private TextView titleView;
    private TextView sizeView;
    private TextView patchSizeView;
    private TextView installedVersionView;
    private TextView changeLogView;
    private TextView newVersionView;
    private TextView  updateHintView;

    private Context context;
    public UpdateDetailInfoUI(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.update_detail_info_ui, this);
        iconView = (ImageView) findViewById(R.id.item_app_m_icon);
        titleView = (TextView) findViewById(R.id.item_app_m_title);
        sizeView = (TextView) findViewById(R.id.app_size);
        patchSizeView = (TextView) findViewById(R.id.app_patch_size);
        installedVersionView = (TextView) findViewById(R.id.installed_version);
        changeLogView = (TextView) findViewById(R.id.update_detail_desc_tv);
        newVersionView = (TextView) findViewById(R.id.new_version);
        updateHintView = (TextView) findViewById(R.id.gengxin_tv);
    }

    /**
     * generalData must be an AppGeneralDataUpdate, since it is cast twice to read the change log;
     * the package is also expected to be known to LocalAppInfo, because its attributes are read
     * with no null check.
     */
    public final void bindData(AppGeneralData generalData)
    {

        titleView.setText(generalData.getName());
        sizeView.setText(DensityUtil.getSizeStr(context, generalData.getSize()));
        // Without a patch URL only the full size is shown; with one, the patch size appears and
        // the full size is struck through.
        if (TextUtils.isEmpty(generalData.getPatchUrl())) {
            patchSizeView.setVisibility(GONE);
            // setFlags replaces all paint flags, so setting only anti-alias also clears a
            // strike-through left from an earlier bind.
            sizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            sizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
        } else {
            patchSizeView.setVisibility(VISIBLE);
            patchSizeView.setText(DensityUtil.getSizeStr(context, generalData.getPatchSize()));
            sizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            sizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
        }

        LocalAppInfo.AppAttributes attr = LocalAppInfo.getInstance()
                .getAppAttributesByPkName(generalData.getPkgName());
        installedVersionView.setText(String.format("已装：%s", attr.yVersionName));
        // Overwritten below with update_no_changelog when empty, so that fallback must stay after
        // this line.
        changeLogView.setText(((AppGeneralDataUpdate)generalData).getChangeLog());
        newVersionView.setText(String.format("新版：%s", generalData.getVersionName()));
        // The icon loads through ImageHostLoader using the application's shared icon display
        // options.
        ImageHostLoader.getInstance().displayImage(generalData.getIcon(),
                iconView, ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
        updateHintView.setVisibility(VISIBLE);

        if(TextUtils.isEmpty(((AppGeneralDataUpdate)generalData).getChangeLog())){
            changeLogView.setText(getResources().getString(R.string.update_no_changelog));
        }
        // Resets the scroll so a rebound panel starts at its top.
        scrollTo(0, 0);
    }
}
