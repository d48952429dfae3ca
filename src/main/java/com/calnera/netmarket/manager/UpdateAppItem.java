/*
 * Builds one row of the app-update list: an inflated layout showing an app's icon, name, change
 * log and signature warning, either its update details or its live download progress, and a popup
 * menu of actions. bindData must run before any click, since onClick reads appData and
 * downloadAttr. It looks up the package's download record and from that picks the panel, the
 * download button status and which menu array the popup shows. onClick applies the same record
 * test to map a chosen menu index to an action, and also handles the more button and row taps.
 * Expansion state lives in appData.isExpend, while icon loading, long presses and taps on
 * non-expandable rows go to the owner's Handler as numbered messages.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.download.DownloadOpBtn;
import com.calnera.netmarket.download.DownloadProgressUI;
import com.calnera.netmarketsdk.R;
import com.zenrivo.PopupListAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

/**
 * Acts as its own click listener for the row root, the more button and the popup menu rows,
 * telling them apart by view id.
 */
public class UpdateAppItem extends RelativeLayout implements View.OnClickListener
{
    private ImageView iconView;
    private TextView titleView;
    private TextView changeLogView;
    private TextView signatureView;
    private DownloadProgressUI downloadProgress;
    private UpdateItemPartUI updatePartUI;
    private View downView, rightView;
    private ImageView moreOperateView;
    private ImageView expandIcon;
    private LinearLayout changeLogContainer;
    private RelativeLayout rootLayout;
    /**
     * When false, the expand icon is hidden and row taps go to the handler as code 3001 instead of
     * toggling the change log.
     */
    private boolean expandable = true; //是否可展开

    private AppGeneralDataUpdate appData;
    /**
     * Row index from bindData; onClick uses it for selection in action mode and as the payload of
     * the 3001 message.
     */
    private int position; //在列表中的位置
    private Message message;

    private Context context;
    /**
     * Owner-supplied handler that receives codes 1000, 2003 and 3001; it must be non-null before
     * bindData or a long press.
     */
    Handler handler;
    /**
     * Popup窗口中的列表
     */
    private ListView popupList;
    DownloadOpBtn downloadBtn;
    private PopupWindow popupWindow;
    /**
     * The menu arrays line up with onClick's switch: 0 views details, 1 launches the app, 2
     * cancels the download or deletes the APK; basicMenuItems has no index 2.
     */
    private String[] normalMenuItems = new String[]{"查看应用详情", "启动应用", "取消下载"};
    private String[] failedMenuItems = new String[]{"查看应用详情", "启动应用", "删除APK"};
    /**
     * 没有下载attribute
     */
    private String[] basicMenuItems = new String[]{"查看应用详情", "启动应用"};

    /**
     * Shared by downView and rightView, so touches on either are replayed on downloadBtn.
     */
    private OnTouchListener touchListener = new ButtonTouchForwarder(this);

    /**
     * Download record for the bound package, refreshed on every bindData; null means no record,
     * and onClick picks its menu actions from this field.
     */
    private DownloadApkAttribute downloadAttr;
    public UpdateAppItem(Context context, AttributeSet attrs, Handler mHandler, boolean expandable)
    {
        super(context, null);
        this.context = context;
        this.handler = mHandler;
        this.expandable = expandable;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view, so the findViewById calls below search the inflated children.
        inflater.inflate(R.layout.update_app_item, this);

        iconView = (ImageView) findViewById(R.id.item_app_m_icon);
        titleView = (TextView) findViewById(R.id.item_app_m_title);
        changeLogView = (TextView) findViewById(R.id.changeLog_tv);
        signatureView = (TextView) findViewById(R.id.signature_text);
        downloadProgress = (DownloadProgressUI) findViewById(R.id.progress_ui);
        updatePartUI = (UpdateItemPartUI) findViewById(R.id.update_part_ui);
        downloadBtn = (DownloadOpBtn) findViewById(R.id.download_app_manager_btn);
        downView = findViewById(R.id.down_view);
        rightView = findViewById(R.id.right_view);
        downView.setOnTouchListener(touchListener);
        rightView.setOnTouchListener(touchListener);
        rootLayout = (RelativeLayout) findViewById(R.id.item_app_m_root);
        // The root gets a long-click listener, an application-wide touch listener and this class
        // as click listener, handled under item_app_m_root.
        rootLayout.setOnLongClickListener(new RowLongClickListener(this));
        rootLayout.setOnTouchListener(ZaldaFenApplication.getInstance().yOnTouchListener);
        rootLayout.setOnClickListener(this);
        moreOperateView = (ImageView) findViewById(R.id.download_app_more_operate);

        expandIcon = (ImageView) findViewById(R.id.expend_icon);
        changeLogContainer = (LinearLayout) findViewById(R.id.update_ll);

        // The popup content is inflated once per row and reused; bindData only swaps its adapter
        // and height.
        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.task_detail_popupwindow, null);
        popupList = (ListView) view.findViewById(R.id.lv_popup_list);
        popupWindow = new PopupWindow(view);
        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // window dismiss it.
        popupWindow.setFocusable(true);
        // Width is 164 dp converted to pixels plus 14 px.
        popupWindow.setWidth(ZaldaFenApplication.dip2px(164) + 14);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_full_bright));
        popupWindow.setOutsideTouchable(true);
        moreOperateView.setOnClickListener(this);
    }

    /**
     * Rebinds the row to appData at list index, resetting every view that depends on the app, so a
     * reused row keeps nothing of the previous app.
     */
    public final void bindData(AppGeneralDataUpdate appData, int index)
    {
        this.appData = appData;
        this.position = index;
        MyUtil.initItem(index, rootLayout);

        // Both change-log branches apply one rule: show the container with the up arrow when
        // isExpend is set, otherwise hide it and show the down arrow.
        if (expandable) {
            if (!TextUtils.isEmpty(appData.getChangeLog())) {
                if (appData.isExpend) {
                    changeLogContainer.setVisibility(VISIBLE);
                    expandIcon.setImageResource(R.drawable.expend_up);
                } else {
                    changeLogContainer.setVisibility(GONE);
                    expandIcon.setImageResource(R.drawable.pull_down);
                }
            } else {
                if (appData.isExpend) {
                    changeLogContainer.setVisibility(VISIBLE);
                    expandIcon.setImageResource(R.drawable.expend_up);
                } else {
                    changeLogContainer.setVisibility(GONE);
                    expandIcon.setImageResource(R.drawable.pull_down);
                }
            }
        } else {
            expandIcon.setVisibility(INVISIBLE);
        }

        // An empty or null change log falls back to the update_no_changelog string.
        if (!TextUtils.isEmpty(appData.getChangeLog())) {
            changeLogView.setText(appData.getChangeLog());
        } else {
            changeLogView.setText(getResources().getString(R.string.update_no_changelog));
        }

        // Looked up by package name on every bind, so the record always matches the app just
        // bound.
        downloadAttr = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(appData.getPkgName());
        // Any record whose yStatus is not 3 shows the progress panel and the three-item menu with
        // cancel; a record with status 3, or no record, shows the update details instead.
        if(downloadAttr != null && downloadAttr.yStatus != 3) {
            downloadProgress.setVisibility(VISIBLE);
            updatePartUI.setVisibility(GONE);
            downloadProgress.updateProgress(downloadAttr);
            this.downloadBtn.setAppStatus(appData,  downloadAttr.yStatus);
            PopupListAdapter menuAdapter = new PopupListAdapter(context, normalMenuItems, this);
            popupList.setAdapter(menuAdapter);
            // Height follows the item count: 120 dp for three items here, 80 dp for two below,
            // that is 40 dp per item, each plus 14 px.
            popupWindow.setHeight(ZaldaFenApplication.dip2px(120) + 14);
        }else {
            downloadProgress.setVisibility(GONE);
            updatePartUI.setVisibility(VISIBLE);
            this.updatePartUI.bindData(appData, expandable);
            // A record with status 3 still offers delete APK as item 2 and passes its status to
            // the button.
            if (downloadAttr != null) {
                PopupListAdapter menuAdapter = new PopupListAdapter(context, failedMenuItems, this);
                popupList.setAdapter(menuAdapter);
                popupWindow.setHeight(ZaldaFenApplication.dip2px(120) + 14);
                this.downloadBtn.setAppStatus(appData, downloadAttr.yStatus);
            }else {
                PopupListAdapter menuAdapter = new PopupListAdapter(context, basicMenuItems, this);
                popupList.setAdapter(menuAdapter);
                popupWindow.setHeight(ZaldaFenApplication.dip2px(80) + 14);
                // With no record, the button gets -4 when a patch URL exists and -3 otherwise.
                if (!TextUtils.isEmpty(appData.getPatchUrl())) {
                    new StringBuilder("省流量更新大小").append(appData.getName());
                    new StringBuilder().append(appData.getPatchSize());
                    this.downloadBtn.setAppStatus(appData, -4);
                } else {
                    this.downloadBtn.setAppStatus(appData, -3);
                }
            }
        }

        //signatureView显示
        if(UpdateAppInfo.instance().getSignIsNotSameMap().contains(appData.getPkgName())){
            signatureView.setVisibility(VISIBLE);
        } else{
            signatureView.setVisibility(GONE);
        }

        titleView.setText(appData.getName());
        // A new Message is made on each bind, because a Message passed to sendMessage belongs to
        // the queue and must not be reused.
        message = new Message();
        message.obj = iconView;
        message.what = 1000;
        Bundle mBundle = new Bundle();
        mBundle.putString("url", appData.getIcon());
        message.setData(mBundle);
        // Sends code 1000 with the ImageView as obj and the icon URL under "url", leaving the icon
        // load to the handler.
        handler.sendMessage(message);
    }

    /**
     * Handles three sources by view id: popup menu rows (root_rl), the more button and the row
     * root.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root_rl) {
            // This local position is the menu index read from the tag stored under root_rl and
            // hides the row-position field within this branch.
            int position = (Integer) v.getTag(R.id.root_rl);
            // Repeats bindData's record test so the index maps to the menu that was shown; index 2
            // cancels in the normal menu but deletes the APK in the failed menu.
            if(downloadAttr != null && downloadAttr.yStatus != 3) {
                switch (position) {
                    case 0:
                        ZaldaFenAnalytic.sendEvent("ViewEvent",
                                "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                        // The details screen gets the app through the AppDetailModel singleton, so
                        // it is set before the activity starts.
                        AppDetailModel.getInstance().setAppGeneralData(appData);
                        Intent intent = new Intent(context, DetailFragmentAct.class);
                        context.startActivity(intent);
                        break;
                    case 1:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt", null, 0L);
                        DensityUtil.apkLaunch(context, appData.getPkgName());
                        break;
                    case 2:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "CancelApkOpt", null, 0L);
                        // Removes the download record, then deletes the APK and temp files for the
                        // package.
                        ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(appData.getPkgName());
                        FileUtil.deleteApkAndTempFileByPkName(appData.getPkgName());
                        break;
                    default:
                        break;
                }
            }else if(downloadAttr != null) {
                switch (position) {
                    case 0:
                        ZaldaFenAnalytic.sendEvent("ViewEvent",
                                "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                        AppDetailModel.getInstance().setAppGeneralData(appData);
                        Intent intent1 = new Intent(context, DetailFragmentAct.class);
                        context.startActivity(intent1);
                        break;
                    case 1:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt", null, 0L);
                        DensityUtil.apkLaunch(context, appData.getPkgName());
                        break;
                    case 2:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "DeleteApkOpt", null, 0L);
                        ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(appData.getPkgName());
                        FileUtil.deleteApkAndTempFileByPkName(appData.getPkgName());
                        break;
                    default:
                        break;
                }
            }else {
                switch (position) {
                    case 0:
                        ZaldaFenAnalytic.sendEvent("ViewEvent",
                                "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                        AppDetailModel.getInstance().setAppGeneralData(appData);
                        Intent intent1 = new Intent(context, DetailFragmentAct.class);
                        context.startActivity(intent1);
                        break;
                    case 1:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt", null, 0L);
                        DensityUtil.apkLaunch(context, appData.getPkgName());
                        break;
                    default:
                        break;
                }
            }
            // Dismissed after any menu choice, including an index that matches no case.
            popupWindow.dismiss();
        } else if (id == R.id.download_app_more_operate) {
            // No popup while MyUtil.actionMode is on, so selection mode is not interrupted.
            if(!MyUtil.actionMode) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Opens below the more button, shifted left by 130 dp and up by 12 px; a
                    // second tap while it shows closes it.
                    popupWindow.showAsDropDown(moreOperateView, -ZaldaFenApplication.dip2px(130), -12);
                }
            }
        } else if (id == R.id.item_app_m_root) {
            // In action mode the tap toggles this row's selection through the row-position field
            // and refreshes the selected count.
            if (MyUtil.actionMode) {
                //编辑
                MyUtil.checkItem(position, rootLayout);
                MyUtil.setSelectedCount();
            } else if(expandable){
                if (!TextUtils.isEmpty(appData.getChangeLog())) {
                    if (appData.isExpend) {
                        changeLogContainer.setVisibility(GONE);
                        expandIcon.setImageResource(R.drawable.pull_down);
                        appData.isExpend = false;
                    } else {
                        changeLogContainer.setVisibility(VISIBLE);
                        expandIcon.setImageResource(R.drawable.expend_up);
                        appData.isExpend = true;
                    }
                } else {
                    if (appData.isExpend) {
                        changeLogContainer.setVisibility(GONE);
                        expandIcon.setImageResource(R.drawable.pull_down);
                        appData.isExpend = false;
                    } else {
                        changeLogContainer.setVisibility(VISIBLE);
                        expandIcon.setImageResource(R.drawable.expend_up);
                        appData.isExpend = true;
                    }
                }
            }else {
                // Non-expandable rows send code 3001 with the row position and mark the data as
                // expanded.
                message = new Message();
                message.obj = position;
                message.what = 3001;
                handler.sendMessage(message);
                appData.isExpend = true;
            }
        }

    }

    /**
     * Forwards every touch event to the owning row's download button and returns whether the
     * button used it, so downView and rightView act as larger touch areas for that button.
     */
    static final class ButtonTouchForwarder
      implements View.OnTouchListener
    {
      private UpdateAppItem item;

      ButtonTouchForwarder(UpdateAppItem item)
      {
        this.item = item;
      }

      @Override
      public final boolean onTouch(View view, MotionEvent event)
      {
        return this.item.downloadBtn.dispatchTouchEvent(event);
      }
    }

    /**
     * Reports a long press to the owner's handler as empty message 2003.
     */
    static final class RowLongClickListener
      implements View.OnLongClickListener
    {
      private UpdateAppItem item;

      RowLongClickListener(UpdateAppItem item)
      {
        this.item = item;
      }

      @Override
      public final boolean onLongClick(View view)
      {
        this.item.handler.sendEmptyMessage(2003);
        // Returning false leaves the long press unconsumed, so the framework can still deliver the
        // ordinary click when the finger lifts.
        return false;
      }
    }
}
