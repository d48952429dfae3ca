/*
 * A compound button turns a numeric download status into an action type, shows the matching label,
 * background and text color, and carries out that action when tapped. setAppStatus stores the app
 * data and the item type that onClick later reads. It therefore has to run before the first tap,
 * and again whenever the status changes. Taps are caught on the inflated inner root layout and
 * routed to onClick.
 */
package com.calnera.netmarket.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadQueueManager;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

public class DownloadOpBtn extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private AppMagItemType itemType;
    private AppGeneralData appData;
    private RelativeLayout rootLayout;
    private TextView actionText;
    /**
     * Backgrounds and text colors are paired by index: each styled branch of setAppStatus uses the
     * same index into both arrays. Indices 0 to 3 must stay in step, and both arrays need four
     * entries.
     */
    private int[] backgroundResIds = new int[] {R.drawable.download_manager_btn1, R.drawable.download_manager_btn2,
            R.drawable.download_manager_btn3, R.drawable.download_manager_btn4};
    private int[] textColorResIds = new int[] {R.color.download_manager_btn_tv_blue,
            R.color.download_manager_btn_tv_green, R.color.download_manager_btn_tv_gray,
            R.color.download_manager_btn_tv_orange};

    /**
     * Inflates app_manager_btn into this view and keeps references to its label and root; root_rl
     * is used at once to attach the click listener, so the layout must contain that id.
     */
    public DownloadOpBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.app_manager_btn, this);
        actionText = (TextView) findViewById(R.id.app_manager_btn_tv);
        rootLayout = (RelativeLayout) findViewById(R.id.root_rl);
        rootLayout.setOnClickListener(this);
    }


    /**
     * Maps the status to an item type, then restyles the button for it. Several codes share a
     * type: -1, 0, 4 and any unlisted code give DOWNLOAD, 1 and 6 give PAUSE, and 2 and 8 give
     * CONTINUE. Example: status 5 becomes RETRY, which picks index 3 in both arrays along with the
     * retry label.
     */
    public final void setAppStatus(AppGeneralData appData, int status) {
        // appData is kept for onClick, which passes it to the download queue or the installer, or
        // reads its package name.
        this.appData = appData;
        switch (status) {
            case -4:
                itemType = AppMagItemType.PATCHUPDATE;
                break;
            case -3:
                itemType = AppMagItemType.UPDATE;
                break;
            case -2:
                itemType = AppMagItemType.COVERINSTALL;
                break;
            case -1:
                itemType = AppMagItemType.DOWNLOAD;
                break;
            case 0:
                itemType = AppMagItemType.DOWNLOAD;
                break;
            case 1:
                itemType = AppMagItemType.PAUSE;
                break;
            case 2:
                itemType = AppMagItemType.CONTINUE;
                break;
            case 3:
                itemType = AppMagItemType.INSTALL;
                break;
            case 4:
                itemType = AppMagItemType.DOWNLOAD;
                break;
            case 5:
                itemType = AppMagItemType.RETRY;
                break;
            case 6:
                itemType = AppMagItemType.PAUSE;
                break;
            case 7:
                itemType = AppMagItemType.PATCHING;
                break;
            case 8:
                itemType = AppMagItemType.CONTINUE;
                break;
            default:
                itemType = AppMagItemType.DOWNLOAD;
                break;
        }

        // Each styled branch sets background, text and color together from one index; a branch
        // that set only some of them would leave the rest from the prior status.
        switch (itemType) {
            case CANCLEFAV:
                rootLayout.setBackgroundResource(backgroundResIds[3]);
                actionText.setText("取消收藏");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[3]));
                break;
            case CONTINUE:
                rootLayout.setBackgroundResource(backgroundResIds[1]);
                actionText.setText("继续");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[1]));
                break;
            case COVERINSTALL:
                rootLayout.setBackgroundResource(backgroundResIds[0]);
                actionText.setText("覆盖安装");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[0]));
                break;
            // INSTALLED and WAITTING set nothing, so the background and text stay as the
            // layout or the previous status left them.
            case DOWNLOAD:
                rootLayout.setBackgroundResource(backgroundResIds[0]);
                actionText.setText("下载");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[0]));
                break;
            case INSTALLED:
                break;
            case INSTALL:
                rootLayout.setBackgroundResource(backgroundResIds[0]);
                actionText.setText("安装");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[0]));
                break;
            case PAUSE:
                rootLayout.setBackgroundResource(backgroundResIds[2]);
                actionText.setText("暂停");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[2]));
                break;
            // PATCHING is styled exactly like PAUSE, but onClick takes no action for it.
            case PATCHING:
                rootLayout.setBackgroundResource(backgroundResIds[2]);
                actionText.setText("暂停");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[2]));
                break;
            case PATCHUPDATE:
                rootLayout.setBackgroundResource(backgroundResIds[0]);
                actionText.setText("省流量更新");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[0]));
                break;
            case REMOVETOPH:
                rootLayout.setBackgroundResource(backgroundResIds[3]);
                actionText.setText("移至手机内存");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[3]));
                break;
            case REMOVETOSD:
                rootLayout.setBackgroundResource(backgroundResIds[3]);
                actionText.setText("移至SD卡");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[3]));
                break;
            case RETRY:
                rootLayout.setBackgroundResource(backgroundResIds[3]);
                actionText.setText("重试");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[3]));
                break;
            case UNINSTALL:
                rootLayout.setBackgroundResource(backgroundResIds[3]);
                actionText.setText("卸载");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[3]));
                break;
            case UPDATE:
                rootLayout.setBackgroundResource(backgroundResIds[0]);
                actionText.setText("更新");
                actionText.setTextColor(context.getResources().getColor(textColorResIds[0]));
                break;
            case WAITTING:
                break;
            default:
                break;
        }
    }


    /**
     * Carries out the action for the type set by the last setAppStatus call. Most actions log an
     * ApkOperation event named after the type before acting. RETRY logs the lowercase name retry
     * instead, and CANCLEFAV logs nothing and removes the package from the favorite model.
     */
    @Override
    public void onClick(View view) {
        switch (itemType) {
            case CANCLEFAV:
                ModelCreator.yModelCreator.getFavoriteMode().delRecord(appData.getPkgName());
                break;

            case CONTINUE:
                // CONTINUE resumes through the same startDownload call that DOWNLOAD, UPDATE,
                // PATCHUPDATE and RETRY use.
                ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
                DownloadQueueManager.getInstance().startDownload(appData);
                break;
            case COVERINSTALL:
                ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
                // COVERINSTALL and INSTALL both hand the context and app data to
                // DensityUtil.doInstall.
                DensityUtil.doInstall(context, appData);
                break;
            case DOWNLOAD:
            case UPDATE:
            case PATCHUPDATE:
                ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
                DownloadQueueManager.getInstance().startDownload(appData);
                break;
            case INSTALLED:
                break;

            case INSTALL:
                ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
                DensityUtil.doInstall(context, appData);
                break;
            case PAUSE:
                ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
                // Pausing goes to the download model by package name, not through the queue
                // manager that starts downloads.
                ModelCreator.yModelCreator.getDownLoadAPKModel().pause(appData.getPkgName());
                break;
            // PATCHING, REMOVETOPH, REMOVETOSD, UNINSTALL, INSTALLED and WAITTING take no action
            // on click.
            case PATCHING:
                break;
            case REMOVETOPH:
                break;
            case REMOVETOSD:
                break;
            case RETRY:
                ZaldaFenAnalytic.sendEvent("ApkOperation", "retry", null, 0L);
                DownloadQueueManager.getInstance().startDownload(appData);
                break;
            case UNINSTALL:
                break;
            case WAITTING:
                break;

            default:
                break;
        }
    }

}
