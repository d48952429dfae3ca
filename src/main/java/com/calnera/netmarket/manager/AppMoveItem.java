/*
 * A list row for one app on the move screen, showing its icon, name, size and version, a manage
 * button for movable apps and a two-entry popup. freshData binds an ItemData, hides blank padding
 * items and sends message 1000 so the supplied handler loads the icon. Clicking the row or the
 * more button toggles the popup. Clicks on popup rows arrive with their index tagged under
 * root_rl.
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
import com.calnera.netmarket.bean.ItemData;
import com.calnera.netmarketsdk.R;
import com.zenrivo.PopupListAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.protocols.data.AppGeneralData;

public class AppMoveItem extends RelativeLayout implements View.OnClickListener {

    private Context context;

    private Handler handler;

    private TextView titleView;

    private TextView sizeView;

    private TextView versionView;

    private ItemData itemData;

    private ImageView iconView;

    com.calnera.netmarket.download.AppManagerBtn manageButton;

    private RelativeLayout rootView;

    private Message message;

    private ImageView moreButton;

    public ListView lvPopupList;

    private PopupWindow popupWindow;

    /**
     * Popup entries by index: 0 opens the app's details and 1 launches it; onClick switches on
     * these indexes.
     */
    private String[] popupItems = {
            "查看详情", "启动"
    };

    private View downView;

    private View rightView;

    /**
     * showDivider 1 picks the layout with margins and any other value the one without. moreButton
     * is found before initPopupWindow because that method sets its click listener.
     */
    public AppMoveItem(Context context, AttributeSet attrs, Handler handler,
            int showDivider) {
        super(context, attrs);
        this.context = context;
        this.handler = handler;
        LayoutInflater inflater = null;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (showDivider == 1) {
            inflater.inflate(R.layout.manager_move_app_item, this);
        } else {
            inflater.inflate(R.layout.manager_move_app_item_without_margin, this);
        }

        iconView = (ImageView) findViewById(R.id.item_app_m_icon);
        titleView = (TextView) findViewById(R.id.item_app_m_title);
        sizeView = (TextView) findViewById(R.id.download_size_tv);
        versionView = (TextView) findViewById(R.id.download_version_tv);

        manageButton = (com.calnera.netmarket.download.AppManagerBtn) findViewById(R.id.download_app_manager_btn);

        rootView = (RelativeLayout) findViewById(R.id.item_app_m_root);
        rootView.setOnTouchListener(ZaldaFenApplication.getInstance().yOnTouchListener);
        rootView.setOnClickListener(this);

        moreButton = (ImageView) findViewById(R.id.download_app_more_operate);

        initPopupWindow(context);

        this.downView = findViewById(R.id.down_view);
        this.rightView = findViewById(R.id.right_view);

        // touchListener is already non-null here, since field initializers run after super() and
        // before the rest of the constructor body.
        downView.setOnTouchListener(touchListener);
        rightView.setOnTouchListener(touchListener);
    }

    /**
     * On press-down the row root takes focus from touch. Returning false lets the event go on to
     * normal handling.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                rootView.requestFocusFromTouch();
            }
            return false;
        }
    };

    /**
     * Width is fixed at 164dp plus 14px, while height is set per bind in freshData. A background
     * drawable together with outside-touchable lets a tap outside close the popup.
     */
    public void initPopupWindow(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.task_detail_popupwindow,
                null);
        lvPopupList = (ListView) contentView
                .findViewById(R.id.lv_popup_list);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ZaldaFenApplication.dip2px(164.0F) + 14);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.popup_full_bright));
        popupWindow.setOutsideTouchable(true);
        moreButton.setOnClickListener(this);
    }

    public void freshData(ItemData itemData, int positon) {
        this.itemData = itemData;

        if (itemData.getItemTypeId() == 1) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);

            // A new PopupListAdapter on each bind routes popup clicks back to this row, which acts
            // on the item bound last.
            PopupListAdapter adapter = new PopupListAdapter(context, popupItems,
                    this);
            lvPopupList.setAdapter(adapter);

            popupWindow.setHeight(ZaldaFenApplication.dip2px(80.0F) + 14);
            titleView.setText(itemData.getName());
            sizeView.setText(DensityUtil.getSizeStr(context,
                    itemData.getPackageSize()));
            versionView.setText(String.format("版本：%s", itemData.getVersionName()));

            message = new Message();
            message.obj = iconView;
            message.what = 1000;
            final Bundle data = new Bundle();
            data.putString("url",
                    String.format("app://%s", itemData.getPackageName()));
            message.setData(data);
            handler.sendMessage(message);

            // Unmovable apps get no manage button and no down or right touch areas. Other apps
            // pass an AppGeneralData with package and name, plus their move type, to the button.
            String title = itemData.getTitile();
            if (title.equals("不可移动")) {
                downView.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);
                manageButton.setVisibility(View.GONE);
            } else {
                final AppGeneralData appGeneral = new AppGeneralData();
                appGeneral.setPkgName(itemData.getPackageName());
                appGeneral.setName(itemData.getName());
                manageButton.setVisibility(View.VISIBLE);
                downView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);

                manageButton.setItem(appGeneral, itemData.getAppMagType());
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        // Popup rows report their index through the root_rl tag. The popup is dismissed after
        // either action, and any other index only dismisses it.
        if (viewId == R.id.root_rl) {
            switch ((Integer) v.getTag(R.id.root_rl)) {
                case 0:
                    ZaldaFenAnalytic.sendEvent("ViewEvent",
                            "DownloadAndAppMgrVEvent", "OpenAppDetail", 0L);
                    // 查看详情
                    GetInfoByPkNameModel.getInstance()
                            .startNewAppBarcodeModel(itemData.getPackageName());
                    break;
                case 1:
                    // 启动
                    ZaldaFenAnalytic.sendEvent("ApkOperation", "StartApkOpt",
                            null, 0l);
                    DensityUtil.apkLaunch(context, itemData.getPackageName());
                    break;
                default:
                    break;
            }
            popupWindow.dismiss();
        } else if (viewId == R.id.item_app_m_root
                || viewId == R.id.download_app_more_operate) {
            // Both the row and the more button toggle the popup, which opens below moreButton
            // shifted 130dp left and 12px up.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                this.popupWindow.showAsDropDown(moreButton,
                        (-1 * ZaldaFenApplication.dip2px(130.0F)), -12);
            }
        }
    }
}
