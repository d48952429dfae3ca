/*
 * A list row that shows one downloading or downloaded app and gives it a popup menu whose entries
 * depend on its state: still downloading, finished and installed, or finished and not installed.
 * freshData binds the data, then picks the visible sub-view, the menu entries and the popup
 * height; onClick later reads the same apkAttribute, installed flag and title test to decide what
 * a menu entry does. Loading the icon and reacting to a long press are left to the owner's
 * Handler, which gets messages from this row. In action mode, clicks select the row instead of
 * opening the menu.
 */
package com.calnera.netmarket.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.PopupListAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

public class DownloadAppItem extends RelativeLayout implements View.OnClickListener {
    private Context context;
    /**
     * Supplied by the owner and shared with RowLongClickListener; it receives icon requests with
     * code 1000 and long-press notices with code 2003.
     */
    Handler handler;
    private RelativeLayout rootLayout;
    private ImageView iconView;
    private TextView titleView;
    private DownloadProgressUI progressUI;
    private DownloadSuccessUI successUI;

    private Message iconMessage;
    /**
     * Set only by freshData, so a row must be bound before any click or long press reaches it.
     */
    DownloadApkAttribute apkAttribute;
    DownloadOpBtn opButton;
    private ImageView moreButton;
    public String analyName;
    public PopupWindow pwMyPopWindow;// popupwindow
    public ListView lvPopupList;// the list of popupwindow
    /**
     * The index of each entry is the type value that onClick switches on, so reordering any of
     * these arrays means reordering the matching switch cases.
     */
    private String[] downloadingMenuItems = { "查看应用详情", "取消下载" };
    private String[] installedMenuItems = { "查看应用详情", "启动应用", "删除APK" };
    private String[] uninstalledMenuItems = { "查看应用详情", "删除APK" };
    /**
     * True when LocalAppInfo knew the bound package at the last bind; it selects which switch
     * onClick uses for finished downloads.
     */
    private boolean installed = false;
    private View rightView;
    private View downView;
    private int position;

    /**
     * One forwarder instance serves both the down and right areas.
     */
    private View.OnTouchListener touchListener = new ButtonTouchForwarder(this);

    /**
     * A layout value of 1 inflates download_app_item; any other value inflates the variant without
     * margin.
     */
    public DownloadAppItem(Context context, AttributeSet attrs, Handler handler, int layout, int divider) {
        super(context, attrs);
        this.context = context;
        this.handler = handler;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layout == 1) {
            inflater.inflate(R.layout.download_app_item, this);
        } else {
            inflater.inflate(R.layout.download_app_item_without_margin, this);
        }

        iconView = (ImageView) findViewById(R.id.item_app_m_icon);
        titleView = (TextView) findViewById(R.id.item_app_m_title);
        progressUI = (DownloadProgressUI) findViewById(R.id.progress_ui);
        successUI = (DownloadSuccessUI) findViewById(R.id.success_ui);
        rootLayout = (RelativeLayout) findViewById(R.id.item_app_m_root);
        rootLayout.setOnClickListener(this);
        rootLayout.setOnLongClickListener(new RowLongClickListener(this));

        moreButton = (ImageView) findViewById(R.id.download_app_more_operate);
        opButton = (DownloadOpBtn) findViewById(R.id.download_app_manager_btn);
        downView = findViewById(R.id.down_view);
        rightView = findViewById(R.id.right_view);
        downView.setOnTouchListener(touchListener);
        rightView.setOnTouchListener(touchListener);
        // This must run after moreButton is found, because initPopupWindow attaches the click
        // listener to it.
        initPopupWindow(context);
    }

    public static Context contextOf(DownloadAppItem item) {
        return item.context;
    }

    /**
     * Rebinds a possibly recycled row. Popup height grows by 40dp for each entry: the two-entry
     * menus use dip2px(80) + 14 and the three-entry installed menu uses dip2px(120) + 14.
     */
    public void freshData(DownloadApkAttribute attribute, int pos) {
        this.apkAttribute = attribute;
        this.position = pos;
        // This runs on every bind, even for rows that are then hidden.
        MyUtil.initItem(pos, rootLayout);
        // Without yApkData the row collapses and every later binding step is skipped.
        if (attribute.yApkData == null) {
            this.rootLayout.setVisibility(View.GONE);
        } else {
            this.rootLayout.setVisibility(View.VISIBLE);
            PopupListAdapter adapter;
            // A download counts as in progress when MyUtil's title equals "下载中"; onClick repeats
            // the same test, so the handled menu matches the one that was shown.
            if (MyUtil.getDownloadTitle(attribute).equals("下载中")) {
                progressUI.setVisibility(View.VISIBLE);
                successUI.setVisibility(View.GONE);
                progressUI.updateProgress(attribute);
                adapter = new PopupListAdapter(this, downloadingMenuItems, this);
                lvPopupList.setAdapter(adapter);
                pwMyPopWindow.setHeight(ZaldaFenApplication.dip2px(80) + 14);

                opButton.setAppStatus(attribute.yApkData, attribute.yStatus);
            } else {
                // Looked up by package name; a null result means the app is not installed, and the
                // success view then gets no version name.
                LocalAppInfo.AppAttributes attributes = LocalAppInfo.getInstance().getAppAttributesByPkName(
                        attribute.yApkData.getPkgName());
                progressUI.setVisibility(View.GONE);
                successUI.setVisibility(View.VISIBLE);
                if (attributes == null) {
                    installed = false;
                    successUI.updateInfo(attribute, null);
                    opButton.setAppStatus(attribute.yApkData, attribute.yStatus);
                    adapter = new PopupListAdapter(this, uninstalledMenuItems, this);
                    lvPopupList.setAdapter(adapter);
                    pwMyPopWindow.setHeight(ZaldaFenApplication.dip2px(80) + 14);
                } else {
                    installed = true;
                    successUI.updateInfo(attribute, attributes.yVersionName);
                    opButton.setAppStatus(attribute.yApkData, attribute.yStatus);
                    adapter = new PopupListAdapter(this, installedMenuItems, this);
                    lvPopupList.setAdapter(adapter);
                    pwMyPopWindow.setHeight(ZaldaFenApplication.dip2px(120) + 14);
                }
            }
            titleView.setText(attribute.yApkData.getName());

            // A new Message is built on each bind because a Message cannot be sent twice; iconView
            // travels as obj and the icon address under the "url" key.
            iconMessage = new Message();
            iconMessage.obj = iconView;
            iconMessage.what = 1000;
            Bundle bundle = new Bundle();
            bundle.putString("url", attribute.yApkData.getIcon());
            iconMessage.setData(bundle);
            handler.sendMessage(iconMessage);
        }
    }

    /**
     * The width is fixed here; the height is set per menu in freshData. A background drawable
     * together with outside-touchable lets a tap outside the popup close it.
     */
    public void initPopupWindow(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupWindow = inflater.inflate(R.layout.task_detail_popupwindow, null);

        lvPopupList = (ListView) popupWindow.findViewById(R.id.lv_popup_list);
        pwMyPopWindow = new PopupWindow(popupWindow);
        pwMyPopWindow.setFocusable(true);
        pwMyPopWindow.setWidth(ZaldaFenApplication.dip2px(164) + 14);

        pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_full_bright));

        pwMyPopWindow.setOutsideTouchable(true);
        moreButton.setOnClickListener(this);
    }

    /**
     * Three kinds of source arrive here: the more button and the row root, which open the menu or
     * toggle selection, a popup entry with id root_rl, and anything else, which is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.download_app_more_operate || id == R.id.item_app_m_root) {
            // when in edit mode, click this, select the detail item.
            if (MyUtil.actionMode) {
                // Rows with status 3 cannot be selected in action mode.
                if (apkAttribute.yStatus != 3) {
                    MyUtil.checkItem(position, rootLayout);
                    MyUtil.setSelectedCount();
                }
                return;
            }
            // usual mode, click this to show the popup layout.
            if (!pwMyPopWindow.isShowing()) {
                // The popup is shifted 130dp to the left and 12px up, so it opens beside the
                // button rather than below its left edge.
                pwMyPopWindow.showAsDropDown(moreButton, -ZaldaFenApplication.dip2px(130), -12);
                return;
            }
        } else if (id == R.id.root_rl) {
            // The entry index is read from the tag stored under key R.id.root_rl and unboxed as an
            // Integer.
            int type = (Integer) v.getTag(R.id.root_rl);
            if (MyUtil.getDownloadTitle(apkAttribute).equals("下载中")) {
                // 查看应用详情,取消下载
                switch (type) {
                case 0:
                    ZaldaFenAnalytic.sendEvent("ViewEvent", "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                    AppDetailModel.getInstance().setAppGeneralData(apkAttribute.yApkData);
                    Intent appdetailintent = new Intent(context, DetailFragmentAct.class);
                    context.startActivity(appdetailintent);
                    break;
                case 1:
                    ZaldaFenAnalytic.sendEvent("ApkOperation", "CancelApkOpt", null, 0L);
                    // The status comes from the download model's current record for the package,
                    // not from the bound copy; nothing is deleted while that status is 7.
                    if (ModelCreator.yModelCreator.getDownLoadAPKModel()
                            .getDownloadApkAttributeByPkgName(apkAttribute.yApkData.getPkgName()).yStatus != 7) {
                        // The model entry is removed first, and then the APK and its temporary
                        // files are deleted from storage.
                        ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(apkAttribute.yApkData.getPkgName());
                        FileUtil.deleteApkAndTempFileByPkName(apkAttribute.yApkData.getPkgName());
                    }
                    break;
                default:
                    break;

                }

            } else {
                if (installed) {
                    // 查看应用详情,启动应用,删除APK
                    switch (type) {
                    case 0:
                        ZaldaFenAnalytic.sendEvent("ViewEvent", "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                        AppDetailModel.getInstance().setAppGeneralData(apkAttribute.yApkData);
                        Intent appdetailintent = new Intent(context, DetailFragmentAct.class);
                        context.startActivity(appdetailintent);
                        break;
                    case 1:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt", null, 0L);
                        // Launches the installed app by its package name.
                        DensityUtil.apkLaunch(context, apkAttribute.yApkData.getPkgName());
                        break;
                    case 2:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "DeleteApkOpt", null, 0L);
                        ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(apkAttribute.yApkData.getPkgName());
                        FileUtil.deleteApkAndTempFileByPkName(apkAttribute.yApkData.getPkgName());
                        break;
                    default:
                        break;
                    }
                } else {
                    switch (type) {
                    case 0:
                        ZaldaFenAnalytic.sendEvent("ViewEvent", "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                        AppDetailModel.getInstance().setAppGeneralData(apkAttribute.yApkData);
                        Intent appdetailintent = new Intent(context, DetailFragmentAct.class);
                        context.startActivity(appdetailintent);
                        break;
                    case 1:
                        ZaldaFenAnalytic.sendEvent("ApkOperation", "DeleteApkOpt", null, 0L);
                        ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(apkAttribute.yApkData.getPkgName());
                        FileUtil.deleteApkAndTempFileByPkName(apkAttribute.yApkData.getPkgName());

                        break;
                    default:
                        break;
                    }
                }
            }
        } else {
            return;
        }
        // Reached after any handled menu entry or a click while the popup is open.
        pwMyPopWindow.dismiss();
    }

    /**
     * Hands touches on the row's button areas to its operation button.
     */
    static final class ButtonTouchForwarder
    implements View.OnTouchListener {
        /**
         * The row that owns this forwarder; its operation button receives the touches.
         */
        private DownloadAppItem yApp;

        ButtonTouchForwarder(DownloadAppItem downloadAppItem) {
            this.yApp = downloadAppItem;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // The button's own result is returned, so a touch on either side area acts as a press
            // on the operation button.
            return this.yApp.opButton.dispatchTouchEvent(event);
        }
    }

    /**
     * Sends code 2003 to the row's handler on a long press, unless the row's status is 3.
     */
    static final class RowLongClickListener
    implements View.OnLongClickListener {
        private DownloadAppItem yApp;

        RowLongClickListener(DownloadAppItem downloadAppItem) {
            this.yApp = downloadAppItem;
        }

        @Override
        public final boolean onLongClick(View view) {
            if (this.yApp.apkAttribute.yStatus != 3) {
                this.yApp.handler.sendEmptyMessage(2003);
                // Both paths return false, so the long press is not consumed and the framework may
                // still deliver a normal click on release.
                return false;
            }
            return false;
        }
    }
}
