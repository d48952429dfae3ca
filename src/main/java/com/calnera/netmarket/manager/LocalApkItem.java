/*
 * Renders one row for an APK file found on local storage and offers actions on it. The constructor
 * inflates one of two layouts, wires the row, the more-operate icon and two touch areas, and
 * builds a popup list. freshData then binds an ApkInfo and row position, asks the handler to load
 * the icon, and sets the manager button to install or overwrite-install depending on whether
 * LocalAppInfo knows the package. onClick handles two kinds of tap. Taps on the row or icon toggle
 * selection in action mode or otherwise toggle the popup, and popup entries either open the app
 * detail or post a delete request with the row position to the handler.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.ApkInfo;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarket.download.AppManagerBtn;
import com.calnera.netmarketsdk.R;
import com.zenrivo.PopupListAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

public class LocalApkItem extends RelativeLayout implements View.OnClickListener {

    private ImageView icon;
    private TextView title;
    private TextView sizeText;
    private TextView downloadVersionText;
    private TextView versionText;
    private Context context;
    public String analyName;
    Handler handler;
    private Message message;
    AppManagerBtn manageBtn;

    private RelativeLayout rootLayout;
    private ApkInfo apkInfo;
    private int position;

    private ImageView moreOperate;
    /**
     * onClick treats tag 0 as the detail action and tag 1 as delete, matching this order, so the
     * array and the switch cases must change together.
     */
    private String[] popupItems = {"查看应用详情", "删除APK"};
    public PopupWindow pwMyPopWindow;
    public ListView lvPopupList;
    // 点击管理按钮区域
    private View downView;
    private View rightView;
    // 触摸传递事件
    private OnTouchListener touchListener = new LocalApkTouchListener(this);

    public LocalApkItem(Context context, AttributeSet attrs, Handler hand, int Itemtype) {
        super(context, attrs);
        this.context = context;
        this.handler = hand;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Itemtype 1 picks the layout with margins; any other value, including 0, uses the
        // margin-less one.
        if (Itemtype == 1) {
            inflater.inflate(R.layout.local_apk_item, this);
        } else {
            inflater.inflate(R.layout.local_apk_item_without_margin, this);
        }

        icon = (ImageView) findViewById(R.id.item_app_m_icon);
        title = (TextView) findViewById(R.id.item_app_m_title);
        sizeText = (TextView) findViewById(R.id.download_size_tv);
        downloadVersionText = (TextView) findViewById(R.id.download_version_tv);
        versionText = (TextView) findViewById(R.id.version_tv);
        manageBtn = (AppManagerBtn) findViewById(R.id.download_app_manager_btn);
        rootLayout = (RelativeLayout) findViewById(R.id.item_app_m_root);
        ZaldaFenApplication instance = ZaldaFenApplication.getInstance();
        rootLayout.setOnTouchListener(instance.yOnTouchListener);
        rootLayout.setOnLongClickListener(new MyOnLongClickLisener(this));
        rootLayout.setOnClickListener(this);

        moreOperate = (ImageView) findViewById(R.id.download_app_more_operate);

        // Has to come after moreOperate is looked up, because initPopupWindow attaches this item
        // as that icon's click listener.
        initPopupWindow(context);

        downView = findViewById(R.id.down_view);
        rightView = findViewById(R.id.right_view);
        // Touches on these two areas are replayed on manageBtn, so they widen the region that
        // drives the button.
        downView.setOnTouchListener(touchListener);
        rightView.setOnTouchListener(touchListener);
    }

    /**
     * Must run before any tap on the row or popup, since onClick reads the apkInfo and position
     * stored here.
     */
    public void freshData(ApkInfo appInfo, int position) {
        this.apkInfo = appInfo;
        this.position = position;
        MyUtil.initItem(position, rootLayout);
        PopupListAdapter adapter = new PopupListAdapter(this.context, popupItems, this);
        lvPopupList.setAdapter(adapter);
        // 设置PopUpWindow高度
        pwMyPopWindow.setHeight(ZaldaFenApplication.dip2px(80.0F) + 14);
        title.setText(appInfo.appName);
        sizeText.setText(DensityUtil.getSizeStr(context, appInfo.fileSize));
        downloadVersionText.setText(String.format("版本：%s", appInfo.versionName));

        message = new Message();
        message.obj = icon;
        message.what = 1000;
        Bundle data = new Bundle();
        data.putString("url", String.format("apk://%s", appInfo.filePath));
        message.setData(data);
        handler.sendMessage(message);

        AppGeneralData appAD = new AppGeneralData();
        appAD.setPkgName(appInfo.packageName);
        appAD.setName(appInfo.appName);
        appAD.setSize(appInfo.fileSize);
        appAD.setVersionName(appInfo.versionName);
        // A null lookup means the package is not installed, so the installed-version line is
        // hidden and a plain install is offered; otherwise the installed version is shown and an
        // overwrite install of this file is offered.
        AppAttributes appAttributes = LocalAppInfo.getInstance().getAppAttributesByPkName(
                appInfo.packageName);
        if (appAttributes == null) {
            versionText.setVisibility(View.GONE);
            manageBtn.setItemWithPath(appAD, AppMagItemType.INSTALL, appInfo.filePath);
        } else {
            versionText.setText(String.format("已安装：%s", appAttributes.yVersionName));
            versionText.setVisibility(View.VISIBLE);
            manageBtn.setItemWithPath(appAD, AppMagItemType.COVERINSTALL, appInfo.filePath);
        }

    }

    public void initPopupWindow(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.task_detail_popupwindow, null);

        lvPopupList = (ListView) view.findViewById(R.id.lv_popup_list);
        pwMyPopWindow = new PopupWindow(view);
        // Focusable together with outside-touchable and a background drawable lets the popup take
        // input and close when tapped outside.
        pwMyPopWindow.setFocusable(true);

        // 设置PopUpWindow宽度
        pwMyPopWindow.setWidth(ZaldaFenApplication.dip2px(164.0F) + 14);
        pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popup_full_bright));
        pwMyPopWindow.setOutsideTouchable(true);
        moreOperate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Holds the clicked view's id, not the view.
        int view = v.getId();
        if (view == R.id.root_rl) {
            // 取标签找到相应的操作
            int action = (Integer) v.getTag(R.id.root_rl);
            switch (action) {
                case 0: {
                    // 查看详情
                    ZaldaFenAnalytic.sendEvent("ViewEvent", "DownloadAndAppMgrVEvent",
                            "OpenAppDetail", 0L);
                    GetInfoByPkNameModel getInfoByPkNameModel = GetInfoByPkNameModel
                            .getInstance();
                    getInfoByPkNameModel.startNewAppBarcodeModel(apkInfo.packageName);
                    break;
                }
                case 1: {
                    // 删除
                    ZaldaFenAnalytic.sendEvent("ApkOperation", "DeleteApkOpt", null, 0L);
                    // Deletion is not done here: the row position goes to the handler under what
                    // 2001, and removing the entry is left to whoever handles that code.
                    message = new Message();
                    message.obj = position;
                    message.what = 2001;
                    handler.sendMessage(message);

                    break;
                }
            }
            // The popup closes after any entry, including a tag outside 0 and 1.
            pwMyPopWindow.dismiss();
        } else if (view == R.id.item_app_m_root || view == R.id.download_app_more_operate) {
            // In action mode a tap toggles this row's selection and refreshes the selected count
            // instead of opening the popup.
            if (MyUtil.actionMode) {
                MyUtil.checkItem(position, rootLayout);
                MyUtil.setSelectedCount();
            } else if (pwMyPopWindow.isShowing()) {
                pwMyPopWindow.dismiss();
            } else
                pwMyPopWindow.showAsDropDown(moreOperate,
                        -ZaldaFenApplication.dip2px(130.0F), -12);
        }
    }
}
