/*
 * One row of the install-necessary grid, showing an app's name, rating, description, download
 * count, gift and white-list badges, plus an InstallNeceOpBtn. bindData and refreshState both run
 * getRealAppData first, then push the chosen data and type into the button. getRealAppData works
 * out the row's InstallNecessaryType from the download model and the installed-app info, and picks
 * which app data to keep. Icons are not loaded here: bindData posts a message carrying the
 * ImageView and icon URL to the handler given at construction.
 */
package com.calnera.netmarket.installnecessary;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.bean.InstallNecessaryType;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

public class InstallNecessaryItem extends RelativeLayout
{
    private Message message;
    private TextView titleView;
    private TextView introduceView;
    private ImageView iconView;
    private AppGeneralData appData;
    private ImageView whiteImageView;
    private TextView downloadCountView;
    private ImageView activityImageView;
    private RatingBar ratingBar;
    private View downView;
    private Handler handler;
    InstallNeceOpBtn operateButton;
    private InstallNecessaryType type = InstallNecessaryType.DOWNLOAD;

    public InstallNecessaryItem(Context context, AttributeSet attrs, Handler handler)
    {
        // Passes null instead of attrs to the parent, so XML attributes are not applied to this
        // view.
        super(context, null);
        this.handler = handler;
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        factory.inflate(R.layout.item_install_necessary, this);

        iconView = (ImageView) findViewById(R.id.item_app_m_icon);
        activityImageView = (ImageView) findViewById(R.id.activity_imageview);
        whiteImageView = (ImageView) findViewById(R.id.white_img);
        titleView = (TextView) findViewById(R.id.item_app_m_title);
        ratingBar = (RatingBar) findViewById(R.id.item_app_m_rating);
        downloadCountView = (TextView) findViewById(R.id.item_app_m_download);
        introduceView = (TextView) findViewById(R.id.item_app_m_introduce);
        operateButton = (InstallNeceOpBtn) findViewById(R.id.item_app_m_operate);

        downView = findViewById(R.id.down_view);
        // touchListener is a field initializer, which Java runs before this constructor body, so
        // it is already set here.
        downView.setOnTouchListener(touchListener);

    }

    public final void bindData(AppGeneralData appData)
    {
        getRealAppData(appData);
        titleView.setText(this.appData.getName());
        ratingBar.setRating(this.appData.getAverage());
        introduceView.setText(this.appData.getAdminDesc());
        downloadCountView.setText(String.format("下载%s", this.appData.getDownloadCount()));
        MyUtil.showActGift(activityImageView, this.appData);
        if (AppDetailModel.getInstance().isWhiteApp(this.appData.getPkgName()))
        {
            whiteImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            whiteImageView.setVisibility(View.GONE);
        }
        // type was set by getRealAppData at the start of this method; the button reads it to
        // choose its label and click action.
        operateButton.setAppAndType(this.appData, type);
        // A fresh Message is built on each bind because a sent Message belongs to the queue until
        // it is handled. The shape, what 1000 with the ImageView as obj and a "url" extra, matches
        // what the activity's handleMessage reads to load an icon.
        message = new Message();
        message.obj = iconView;
        message.what = 1000;
        Bundle bundle = new Bundle();
        bundle.putString("url", this.appData.getIcon());
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Returning false means down_view's touches are not consumed here and go on to normal
     * handling.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View view, MotionEvent event)
        {
            return false;
        }
    };

    /**
     * Updates only the state and the button, without resetting text, badges or the icon.
     */
    public final void refreshState(AppGeneralData appData)
    {
        getRealAppData(appData);
        operateButton.setAppAndType(this.appData, type);
    }

    /**
     * With no download record, an installed copy whose version code is at least the listed one
     * gives INSTALLED, an older copy gives UPDATE, and no copy gives DOWNLOAD. With a download
     * record, status 3 gives INSTALL; any other status gives UPDATEING if the app is installed, or
     * DOWNLOADINDG if not. For example, installed version 5 against listed 6 with no download
     * record gives UPDATE.
     */
    public void getRealAppData(AppGeneralData appData)
    {
        DownloadApkAttribute apkAttribute = ModelCreator.yModelCreator.getDownLoadAPKModel()
                .getDownloadApkAttributeByPkgName(appData.getPkgName());
        LocalAppInfo.AppAttributes localData = LocalAppInfo.getInstance().getAppAttributesByPkName(
                appData.getPkgName());
        AppGeneralData realAppData = UpdateAppInfo.instance().getAppData(appData.getPkgName());
        if (apkAttribute == null)
        {
            if (localData != null)
            {
                if (localData.yVersionCode >= appData.getVersionCode())
                {
                    type = InstallNecessaryType.INSTALLED;
                }
                else
                {
                    type = InstallNecessaryType.UPDATE;
                }
            }
            else
            {
                type = InstallNecessaryType.DOWNLOAD;
            }
        }
        else
        {
            // status 3: download complete
            if (apkAttribute.yStatus == 3)
            {
                type = InstallNecessaryType.INSTALL;
            }
            else
            {
                if (localData != null)
                {
                    type = InstallNecessaryType.UPDATEING;
                }
                else
                {
                    type = InstallNecessaryType.DOWNLOADINDG;
                }
            }
            // A finished download of an app that is already installed is checked again by version:
            // installed 7 against listed 7 gives INSTALLED, while installed 5 gives INSTALL.
            // Unfinished downloads keep the state set above.
            if (localData != null)
            {
                if (apkAttribute.yStatus == 3)
                {
                    if (localData.yVersionCode >= appData.getVersionCode())
                    {
                        type = InstallNecessaryType.INSTALLED;
                    }
                    else
                    {
                        type = InstallNecessaryType.INSTALL;
                    }
                }
            }
        }
        // The version checks above used the argument's version code. The stored data, which the
        // button later downloads or installs, comes from UpdateAppInfo when it has an entry for
        // the package.
        if (realAppData != null)
        {
            this.appData = realAppData;
        }
        else
        {
            this.appData = appData;
        }
    }

}
