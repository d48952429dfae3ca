/*
 * A compound button for an app-manager row that inflates its own layout and changes its look and
 * action per item. bindAppInfo maps the item's appMagType to a background, a label and a text
 * colour, and stores the type. onClick switches on that stored type, so bindAppInfo must run
 * before a click. Only the uninstall and the two move types act here; the install, update,
 * continue and pause labels have no click action in this class.
 */
package com.calnera.netmarket.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LocalAppInfo;

public class AppManagerBtn extends RelativeLayout implements View.OnClickListener {
	private Context context;
	private LocalAppInfo.AppAttributes appInfo;
	/**
	 * Indexed together with textColorResIds, so the same index gives a matching background and
	 * text colour.
	 */
	private int[] backgroundResIds = new int[] {
			R.drawable.download_manager_btn1 , R.drawable.download_manager_btn2,
			R.drawable.download_manager_btn3, R.drawable.download_manager_btn4
	};
	private int[] textColorResIds = new int[] {
			R.color.download_manager_btn_tv_blue , R.color.download_manager_btn_tv_green,
			R.color.download_manager_btn_tv_gray, R.color.download_manager_btn_tv_orange
	};
    private RelativeLayout rootLayout;
	private TextView statusText;
	private AppMagItemType itemType;
	
	public AppManagerBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;// 请勿删除上一行代码

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root adds the layout's views as children of this button.
		inflater.inflate(R.layout.app_manager_btn, this);
		
		statusText = (TextView) (findViewById(R.id.app_manager_btn_tv));
		rootLayout = (RelativeLayout) (findViewById(R.id.root_rl));
		// The listener sits on the inflated child, which receives the taps, not on this view
		// itself.
		rootLayout.setOnClickListener(this);
	}

	public final void bindAppInfo(LocalAppInfo.AppAttributes appInfo) {
		this.appInfo = appInfo;
		// A null appMagType would throw here, before itemType is set.
		AppMagItemType status = appInfo.appMagType;
		switch (status) {
		case COVERINSTALL:
			rootLayout.setBackgroundResource(backgroundResIds[0]);
			statusText.setText("覆盖安装");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[0]));
			break;
		case INSTALL:
			rootLayout.setBackgroundResource(backgroundResIds[0]);
			statusText.setText("安装");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[0]));
			break;
		case UPDATE:
			rootLayout.setBackgroundResource(backgroundResIds[0]);
			statusText.setText("更新");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[0]));
			break;
		case PATCHUPDATE:
			rootLayout.setBackgroundResource(backgroundResIds[0]);
			statusText.setText("省流量更新");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[0]));
			break;
		case UNINSTALL:
			rootLayout.setBackgroundResource(backgroundResIds[3]);
			statusText.setText("卸载");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[3]));
			break;
		case REMOVETOSD:
			rootLayout.setBackgroundResource(backgroundResIds[3]);
			statusText.setText("移至SD卡");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[3]));
			break;
		case REMOVETOPH:
			rootLayout.setBackgroundResource(backgroundResIds[3]);
			statusText.setText("移至手机内存");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[3]));
			break;
		case CONTINUE:
			rootLayout.setBackgroundResource(backgroundResIds[1]);
			statusText.setText("继续");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[1]));
			break;
		case PAUSE:
			rootLayout.setBackgroundResource(backgroundResIds[2]);
			statusText.setText("暂停");
			statusText.setTextColor(context.getResources().getColor(textColorResIds[2]));
			break;
		}
		itemType = appInfo.appMagType;
	}

	@Override
	public void onClick(View v) {
		// Moving to the SD card and moving to phone memory both call the same RemoveAppPackage.
		// Only uninstall also logs an analytics event.
		switch (itemType) {
		case UNINSTALL:
			ZaldaFenAnalytic.sendEvent("ApkOperation",
					"UninstallApkOpt", null, 0L);
			DensityUtil.apkUninstall(context,
					appInfo.yPackageName, appInfo.yTitle);
			break;
		case REMOVETOSD:
			DensityUtil.RemoveAppPackage(context,
					appInfo.yPackageName);
			break;
		case REMOVETOPH:
			DensityUtil.RemoveAppPackage(context,
					appInfo.yPackageName);
			break;
		}
	}

}
