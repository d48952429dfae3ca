/*
 * Shows the details of a finished download: its size, the APK's version and, when one is passed
 * in, the version already installed. updateInfo fills all three from the download attribute and
 * the given version name.
 */
package com.calnera.netmarket.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;

public class DownloadSuccessUI extends RelativeLayout {
    private TextView sizeText;
    private TextView versionText;
    private TextView installedText;
    private Context context;


    public DownloadSuccessUI(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.download_success_ui, this);
        sizeText = (TextView) findViewById(R.id.download_size_tv);
        versionText = (TextView) findViewById(R.id.download_version_tv);
        installedText = (TextView) findViewById(R.id.version_tv);
    }

    /**
     * A null versionName hides the installed line. Otherwise the line is set and made visible
     * again, so a view reused after a null call shows it once more.
     */
    public final void updateInfo(DownloadApkAttribute attribute, String versionName) {
        sizeText.setText(DensityUtil.getSizeStr(context, attribute.yApkData.getSize()));
        versionText.setText(String.format("版本：%s", attribute.yApkData.getVersionName()));

        if (versionName == null) {
            installedText.setVisibility(View.GONE);
        } else {
            installedText.setText(String.format("已安装：%s", versionName));
            installedText.setVisibility(View.VISIBLE);
        }



    }
}
