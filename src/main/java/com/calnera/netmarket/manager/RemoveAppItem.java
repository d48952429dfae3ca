/*
 * Renders one row for an installed app in the manager list. The constructor inflates one of two
 * layouts and wires row clicks, long-press into action mode, two touch areas forwarded to the
 * manager button and a three-entry popup. freshData binds an AppAttributes record and row
 * position, fills title, version and size, binds the manager button and asks the handler to load
 * the icon. onClick toggles selection or the popup on row and icon taps, and its popup entries
 * open the app detail, launch the app or pass the package to DensityUtil.RemoveAppPackage.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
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
import com.calnera.netmarketsdk.R;
import com.zenrivo.PopupListAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.utility.MyUtil;

public class RemoveAppItem extends RelativeLayout implements View.OnClickListener {

    private ImageView icon;
    private TextView title;
    private TextView downloadVersionText;
    private TextView sizeText;
    private Context context;

    Handler handler;
    private Message message;

    private LocalAppInfo.AppAttributes appAttributes;
    AppManagerBtn manageBtn;
    public String analyName;
    private int position;
    private ImageView moreOperate;
    /**
     * onClick maps tag 0 to detail, 1 to launch and 2 to the management action, matching this
     * order, so the array and the switch must change together.
     */
    private String[] menuItems = {"查看应用详情", "启动", "管理软件"};
    public PopupWindow pwMyPopWindow;
    public ListView lvPopupList;
    private View downView;
    private View rightView;
    /**
     * Touches on downView and rightView are replayed on manageBtn, widening the area that drives
     * the button.
     */
    private OnTouchListener touchListener = new OnTouchListener() {

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            return manageBtn.dispatchTouchEvent(event);
        }
    };

    private RelativeLayout rootLayout;

    public RemoveAppItem(Context context, AttributeSet attrs, Handler hand, int Itemtype,
            int position) {
        super(context, attrs);
        this.context = context;
        this.handler = hand;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Itemtype 1 picks the layout with margins; every other value uses the margin-less one.
        if (Itemtype == 1) {
            inflater.inflate(R.layout.manager_remove_app_item, this);
        } else {
            inflater.inflate(R.layout.manager_remove_app_item_without_margin, this);
        }

        icon = (ImageView) findViewById(R.id.item_app_m_icon);
        title = (TextView) findViewById(R.id.item_app_m_title);
        downloadVersionText = (TextView) findViewById(R.id.download_version_tv);
        sizeText = (TextView) findViewById(R.id.download_size_tv);

        rootLayout = (RelativeLayout) findViewById(R.id.item_app_m_root);
        ZaldaFenApplication instance = ZaldaFenApplication.getInstance();
        rootLayout.setOnTouchListener(instance.yOnTouchListener);
        rootLayout.setOnClickListener(this);
        rootLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the position field when pressed, so it uses the row bound by the latest
                // freshData rather than the constructor argument.
                return MyUtil.enterActionModel(RemoveAppItem.this.position, rootLayout, handler);
            }
        });

        downView = findViewById(R.id.down_view);
        rightView = findViewById(R.id.right_view);
        downView.setOnTouchListener(touchListener);
        rightView.setOnTouchListener(touchListener);

        moreOperate = (ImageView) findViewById(R.id.download_app_more_operate);
        manageBtn = (AppManagerBtn) findViewById(R.id.download_app_manager_btn);
        // Runs after moreOperate is found because initPopupWindow sets that icon's click listener.
        initPopupWindow(context);
    }

    /**
     * Must precede any popup action, since onClick reads the appAttributes and position stored
     * here.
     */
    public void freshData(LocalAppInfo.AppAttributes appInfo, int position) {
        this.position = position;
        this.appAttributes = appInfo;
        MyUtil.initItem(position, rootLayout);
        PopupListAdapter adapter = new PopupListAdapter(this.context, menuItems, this);
        lvPopupList.setAdapter(adapter);
        // 设置PopUpWindow高度
        pwMyPopWindow.setHeight(ZaldaFenApplication.dip2px(120.0F) + 14);

        manageBtn.bindAppInfo(appInfo);

        title.setText(appInfo.yTitle);
        downloadVersionText.setText(String.format("版本：%s", appInfo.yVersionName));
        sizeText.setText(DensityUtil.getSizeStr(context, appInfo.ySize));

        Bundle data = new Bundle();
        data.putString("url", String.format("app://%s", appInfo.yPackageName));

        message = new Message();
        message.obj = icon;
        message.what = 1000;
        message.setData(data);
        handler.sendMessage(message);

        manageBtn.bindAppInfo(appInfo);
    }

    public void initPopupWindow(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.task_detail_popupwindow, null);

        lvPopupList = (ListView) view.findViewById(R.id.lv_popup_list);
        pwMyPopWindow = new PopupWindow(view);
        pwMyPopWindow.setFocusable(true);

        // 设置PopUpWindow宽度
        pwMyPopWindow.setWidth(ZaldaFenApplication.dip2px(164.0F) + 14);
        pwMyPopWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popup_full_bright));
        // Background plus outside-touchable lets a tap outside the focusable popup dismiss it.
        pwMyPopWindow.setOutsideTouchable(true);
        moreOperate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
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
                    getInfoByPkNameModel
                            .startNewAppBarcodeModel(appAttributes.yPackageName);
                    break;
                }
                case 1: {
                    // 启动
                    ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt", null, 0L);
                    // Launch is skipped for com.calnera.netmarket, so on that row only the
                    // analytics event fires.
                    if (!appAttributes.yPackageName
                            .equals("com.calnera.netmarket"))
                        DensityUtil
                                .apkLaunch(context, appAttributes.yPackageName);
                    break;
                }
                case 2: {
                    // 管理软件
                    ZaldaFenAnalytic.sendEvent("ViewEvent", "UninstallVEvent",
                            "UninstallAction", 0L);
                    DensityUtil.RemoveAppPackage(context, appAttributes.yPackageName);
                    break;
                }
            }
            // Dismissed after every popup entry, whichever action ran.
            pwMyPopWindow.dismiss();
        } else if (view == R.id.item_app_m_root || view == R.id.download_app_more_operate) {
            // Action mode turns a tap into a selection toggle plus a count refresh instead of
            // showing the popup.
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
