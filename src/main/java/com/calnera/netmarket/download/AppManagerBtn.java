/*
 * A custom button that shows an app action as a label, background and text color chosen by an
 * AppMagItemType, and runs that action when its inner layout is tapped. setItem or setItemWithPath
 * stores the app, the type and optionally an APK path, and restyles the button. onClick later
 * reads the same stored fields to decide whether to install, uninstall, or remove a favorite
 * record.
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
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

/**
 * The Class AppManagerBtn.
 */
public class AppManagerBtn extends RelativeLayout implements View.OnClickListener {

	/** The root layout. */
	private RelativeLayout rootLayout;
	
	/** The action view. */
	private TextView actionView;
	
	/** The item data. */
	private AppGeneralData itemData;
	
	/** The item type. */
	private AppMagItemType itemType;
	
	/** The background res. */
	private int[] backgroundRes = new int[] { 
		R.drawable.download_manager_btn1, 
		R.drawable.download_manager_btn2, 
		R.drawable.download_manager_btn3,
		R.drawable.download_manager_btn4,
	};
	
	/** The text color res. */
	private int[] textColorRes = new int[] {
		R.color.download_manager_btn_tv_blue, 
		R.color.download_manager_btn_tv_green, 
		R.color.download_manager_btn_tv_gray,
		R.color.download_manager_btn_tv_orange,
	};
	
	/** The apk path. */
	private String apkPath;
	
	/**
	 * Update for type.
	 *
	 * @param type the type
	 */
	private void updateForType(AppMagItemType type) {
		// The type must not be null, because switching on a null enum throws NullPointerException.
		// WAITTING through INSTALLED leave the button as it was last styled.
		switch (type) {
		case WAITTING:
			break;

		case DOWNLOAD:
			break;
			
		case PATCHING:
			break;

		case RETRY:
			break;

		case INSTALLED:
			break;

		case COVERINSTALL:
			// Background and text color always use the same index of the two arrays. Index 0 is
			// used here and for install, update and the patch update. Index 1 is continue and move
			// to SD. Index 2 is pause. Index 3 is uninstall, move to phone memory and cancel
			// favorite.
			rootLayout.setBackgroundResource(backgroundRes[0]);
			actionView.setText("覆盖安装");
			actionView.setTextColor(context.getResources().getColor(textColorRes[0]));
			break;
			
		case INSTALL:
			rootLayout.setBackgroundResource(backgroundRes[0]);
			actionView.setText("安装");
			actionView.setTextColor(context.getResources().getColor(textColorRes[0]));
			break;
		case UNINSTALL:
			rootLayout.setBackgroundResource(backgroundRes[3]);
			actionView.setText("卸载");
			actionView.setTextColor(context.getResources().getColor(textColorRes[3]));
			break;

		case UPDATE:
			rootLayout.setBackgroundResource(backgroundRes[0]);
			actionView.setText("更新");
			actionView.setTextColor(context.getResources().getColor(textColorRes[0]));
			break;

		case PAUSE:
			rootLayout.setBackgroundResource(backgroundRes[2]);
			actionView.setText("暂停");
			actionView.setTextColor(context.getResources().getColor(textColorRes[2]));
			break;

		case CONTINUE:
			rootLayout.setBackgroundResource(backgroundRes[1]);
			actionView.setText("继续");
			actionView.setTextColor(context.getResources().getColor(textColorRes[1]));
			break;

		case PATCHUPDATE:
			rootLayout.setBackgroundResource(backgroundRes[0]);
			actionView.setText("省流量更新");
			actionView.setTextColor(context.getResources().getColor(textColorRes[0]));
			break;
			
		case REMOVETOSD:
			rootLayout.setBackgroundResource(backgroundRes[1]);
			actionView.setText("移至SD卡");
			actionView.setTextColor(context.getResources().getColor(textColorRes[1]));
			break;
			
		case REMOVETOPH:
			rootLayout.setBackgroundResource(backgroundRes[3]);
			actionView.setText("移至手机内存");
			actionView.setTextColor(context.getResources().getColor(textColorRes[3]));
			break;
		
		case CANCLEFAV:
			rootLayout.setBackgroundResource(backgroundRes[3]);
			actionView.setText("取消收藏");
			actionView.setTextColor(context.getResources().getColor(textColorRes[3]));
			break;
			
		default:
			break;
		}
	}

	/** The context. */
	private Context context;

	/**
	 * Instantiates a new app manager btn.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 */
	public AppManagerBtn(Context context, AttributeSet attrs) {
		// Only the two-argument constructor exists, the form used when the view is inflated from
		// XML. The context is kept because updateForType and onClick need it.
		super(context, attrs);
		this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.app_manager_btn, this);
        
        actionView = (TextView)findViewById(R.id.app_manager_btn_tv);
        rootLayout = (RelativeLayout)findViewById(R.id.root_rl);
        // The listener is set on the inflated inner layout, not on this view, so taps land on that
        // child.
        rootLayout.setOnClickListener(this);
	}	
	
	
	/**
	 * Sets the item.
	 *
	 * @param itemData the item data
	 * @param type the type
	 */
	public final void setItem(AppGeneralData itemData, AppMagItemType type) {
		// The stored apkPath is not changed. It keeps the value from an earlier setItemWithPath,
		// or null if there was none, and the install cases pass it on.
		this.itemData = itemData;
		updateForType(type);
		itemType = type;
	}
	
	/**
	 * Sets the item with path.
	 *
	 * @param itemData the item data
	 * @param type the type
	 * @param path the path
	 */
	public final void setItemWithPath(AppGeneralData itemData, AppMagItemType type, String path) {
		this.itemData = itemData;
		itemType = type;
		apkPath = path;
		// Here all fields are stored before the restyle. The style depends only on the type.
		updateForType(type);
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Guards against a click before any setItem call. A null enum would make the switch throw.
		if (itemType == null) {
			return;
		}
		switch (itemType) {
		case WAITTING:
			break;

		case DOWNLOAD:
			break;
			
		case PATCHING:
			break;

		case RETRY:
			break;

		case INSTALLED:
			break;
			
		case COVERINSTALL:
			// Both install types pass the stored apkPath along with the item.
			DensityUtil.doInstall(context, itemData, apkPath);
			break;
			
		case INSTALL:
			DensityUtil.doInstall(context, itemData, apkPath);
			break;

		case UNINSTALL:
			// UNINSTALL, REMOVETOSD and REMOVETOPH all make the same call with the package name.
			// itemData must be non-null.
			DensityUtil.RemoveAppPackage(context, itemData.getPkgName());
			break;

		// UPDATE, PAUSE, CONTINUE and PATCHUPDATE only change the style. A click on them does
		// nothing here.
		case UPDATE:
			break;

		case PAUSE:
			break;

		case CONTINUE:
			break;

		case PATCHUPDATE:
			break;
		
		case REMOVETOSD:
			DensityUtil.RemoveAppPackage(context, itemData.getPkgName());
			break;
			
		case REMOVETOPH:
			DensityUtil.RemoveAppPackage(context, itemData.getPkgName());
			break;
			
		case CANCLEFAV:

			// The analytics event is sent before the favorite record for this package is deleted.
			ZaldaFenAnalytic.sendEvent("ApkOperation",
					"CancleFavouriteApkOpt", null, (long) (0));
			ModelCreator.yModelCreator.getFavoriteMode().delRecord(itemData.getPkgName());
			break;

		default:
			break;
		}
	}
}
