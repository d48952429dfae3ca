/*
 * Lists the installed apps that have updates, taken from UpdateAppInfo, under a header that shows
 * the download size saved by patch updates and offers "update all". An integer resource picks the
 * layout: 1 gives a plain list, any other value gives a list with a detail panel for the selected
 * app. On the first view creation the fragment registers with UpdateAppInfo and the download
 * model, and it unregisters in onDestroy. Data-change callbacks reload the whole list. Download
 * callbacks send a row-refresh message through the handler. The handler also serves icon, detail
 * and edit-mode messages.
 */
package com.zenrivo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarket.manager.UpdateDetailInfoUI;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

/**
 * 升级列表
 */
public class UpdateAppsFragment extends Fragment implements View.OnClickListener,
		ScrollToTopListener, DataListener
		, DownloadListener,
		DownLoadAPKModel.DownloadApkModelInitCallback {

	private TextView updateSizeText;
	private LinearLayout nullDataLayout;
	private UpdateDetailInfoUI detailInfoView;
	private ImageView nullDataImage;
	private TextView nullDataText;

	/**
	 * This ListView in fact used to present apps for update.
	 */
	private ListView listView;

	/**
	 * Adapter that presents the apps to update in the ListView.
	 */
	UpdateAppAdapter adapter;
	Context context;

	/**
	 * Contains information of all apps need update.
	 */
	ArrayList<AppGeneralData> appList = new ArrayList<AppGeneralData>();
	/**
	 * reloadApps points appList at this list, so from the first reload on both fields share one
	 * object.
	 */
	private ArrayList<AppGeneralData> appListCache = new ArrayList<AppGeneralData>();
	
	/**
	 * Keeps listener registration to one time per fragment instance, even when the view is created
	 * again.
	 */
	private boolean firstDraw = true;
	
	/**
	 * Index of the app shown in the detail panel; saved in onSaveInstanceState and restored in
	 * onCreate.
	 */
	private int selectIndex = 0;
	private int expandMode;
	/**
	 * False while a reload runs; download events are ignored until the list is ready again.
	 */
	private boolean dataReady = false;

	/*
	 * Handles the messages that update the UI: icon loading, item refresh,
	 * edit mode and the detail panel.
	 */
	private Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message message) {
			super.handleMessage(message);

			// 1000 loads an icon, 2000 refreshes a row, 3001 shows a detail and 2003 starts the
			// edit action mode; other codes are ignored.
			switch (message.what) {
			// load an app icon into the given ImageView
			case 1000: {
				Bundle data = message.getData();

				// The sender must put the ImageView in obj and the image address under "url" in
				// the data bundle.
				ImageView view = (ImageView) message.obj;
				ImageHostLoader.getInstance().displayImage(
						data.getString("url"), view,
						ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
				break;
			}
			// refresh one list item
			case 2000:{
				if(adapter != null){
					// arg1 is the app's index in appList, as found by indexOfPackage.
					int index = message.arg1;
					adapter.refreshItem(index);
				}
			}
				break;
				
			// show the detail of the given item
			case 3001:{
				// obj must be a boxed Integer, otherwise this cast throws.
				int index = (Integer) message.obj;
				showDetail(index);
			}
				break;
			// start the edit action mode
			case 2003:{
				((AppManagerFragmentAct) getActivity()).startActionMode(
						UpdateAppsFragment.this, 0);
				// The adapter is also stored in a static field of MyUtil.
				MyUtil.listAdapter = adapter;
			}
			break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment's context is its hosting activity, which must be an AppManagerFragmentAct
		// because of the casts in this class.
		context = getActivity();
		
		if(savedInstanceState != null){
			selectIndex = savedInstanceState.getInt("selectIndex");
		}
		Resources res = context.getResources();
		// 1 selects the single-list layout; any other value selects the layout with the detail
		// panel.
		expandMode = res.getInteger(R.integer.update_detail_info_expend);
		
		((AppManagerFragmentAct) getActivity()).setUpdateAppFragment(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		Bundle bundle = getArguments();
		// The fragment must be created with arguments holding "position", otherwise getArguments
		// returns null here.
		int position = bundle.getInt("position");
		if(AppManagerFragmentAct.tabIndicator != null){
			// Registers for scroll-to-top requests from the tab indicator at this tab's position.
			AppManagerFragmentAct.tabIndicator.registTopListener(position, this);
		}
		
		View view;
		if(expandMode == 1){
			view = inflater.inflate(R.layout.download_fragment_act, null, true);
		}else{
			view = inflater.inflate(R.layout.update_pad_fragment, null, true);
			detailInfoView = (UpdateDetailInfoUI) view
					.findViewById(R.id.update_detail_info);
		}
		listView = (ListView) view.findViewById(R.id.image_grid_view);
		nullDataLayout =(LinearLayout)view.findViewById(R.id.data_list_null_root);
		// Cleared so that showPageState looks up the empty-state views again in the newly inflated
		// layout.
		nullDataImage = null;
		

		appList.clear();
		// A copy of the current update list, so later changes in UpdateAppInfo reach this list
		// only through a reload.
		appList.addAll(UpdateAppInfo.instance().updateAppsDataList());

		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		View headView = mLayoutInflater.inflate(
				R.layout.update_app_listview_head, null);
		updateSizeText = (TextView) headView.findViewById(R.id.save_update_size_tv);

		// The header cannot be selected, and it is added before setAdapter, as older ListView
		// versions require.
		listView.addHeaderView(headView, null, false);
		updateSizeHint();
		
		RelativeLayout updateAll = (RelativeLayout) headView.findViewById(R.id.update_all_rl_root);
		updateAll.setOnClickListener(this);
		
		if(expandMode == 1){
			adapter = new UpdateAppAdapter(context, listView, appList,true, true, handler);
		}else{
			adapter = new UpdateAppAdapter(context, listView, appList,true, false, handler);
			// Shows the restored selection right away in the detail layout; in the single-list
			// layout detailInfoView stays null.
			showDetail(selectIndex);
			
		}
		listView.setAdapter(adapter);

		dataReady = true;
		if (appList != null && appList.size() != 0) {
			showPageState(PageState.LOADEDSUCCESS);
		} else {
			showPageState(PageState.DATAISNULL);
		}
		// Registration happens here and not in onCreate, so the listeners are added only once a
		// view exists.
		if(firstDraw){
			UpdateAppInfo.instance().enqueueListener(this);
			ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
			ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueApkDownloadListener(this);
			firstDraw = false;
		}
		return view;
	}
	
	/**
	 * Shows how much download size the patch updates save.
	 */
	private void updateSizeHint() {
		
		// Adds up full size minus patch size for each app with a patch address, skipping apps
		// whose download attribute has smart update turned off: for an update of 10 MB with a 3 MB
		// patch, 7 MB is saved.
		long sizeUpdate = 0;
		for(AppGeneralData data:appList){
			if(!TextUtils.isEmpty(data.getPatchUrl())){
				DownloadApkAttribute attribute = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(data.getPkgName());
				if(attribute != null && !attribute.smartUpdate()){
					continue;
				}
				sizeUpdate = sizeUpdate + data.getSize() - data.getPatchSize();
			}
		}
		
		if(sizeUpdate != 0 ){
			String strUpdateSize = String.format(getResources().getString(
					R.string.save_update_size), DensityUtil.getSizeStr(context, sizeUpdate));
			// The saved size is followed by fixed "update all" text.
			updateSizeText.setText(strUpdateSize +"      "+"全部更新");
		}
		else{
			updateSizeText.setText(getResources().getString(
					R.string.save_update_no_size));
		}
	}
	
	@Override
	public void onDestroy() {
		// Removes the three registrations made in onCreateView so the models stop calling back
		// into a destroyed fragment.
		UpdateAppInfo.instance().dequeueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
		super.onDestroy();
	}
	
	/**
	 * Linear search by exact package name; returns -1 for an empty name, a missing list or no
	 * match, and any exception also gives -1.
	 */
	private int indexOfPackage(String pkgName){
		try{
			if(appList == null || TextUtils.isEmpty(pkgName)){
				return -1;
			}
			int size = appList.size();
			for(int index = 0;index < size; index++){
				AppGeneralData appData = appList.get(index);
				if(appData != null){
					if(pkgName.compareTo(appData.getPkgName()) == 0){
						return index;
					}
				}
			}
		}catch(Exception e){
			
		}
		return -1;
	}
	
	private void onItemDownloaded(String pkgName){
		if(!dataReady) return;
		int index = indexOfPackage(pkgName);
		if(index >= 0){
			// The refresh goes through the handler so that the adapter is only touched on the
			// handler's looper thread.
			Message msg = new Message();
			msg.arg1 = index;
			msg.what = 2000;
			handler.sendMessage(msg);
		}
	}
	
	private void showDetail(int index){
		// Does nothing without a detail panel or when the index is past the end of the list.
		if(detailInfoView != null && appList.size() > index){
			if( appList == null || appList.size() == 0){
				detailInfoView.setVisibility(View.GONE);
			}
			else{
				detailInfoView.setVisibility(View.VISIBLE);
			}
			selectIndex = index;
			detailInfoView.bindData(appList.get(index));
		}
	}
	
	@Override
	public void dataChanged() {
		dataReady = false;
		reloadApps();
	}

	private void reloadApps(){

		appListCache.clear();
		appListCache.addAll(UpdateAppInfo.instance().updateAppsDataList());
		// appList now points at the cache, and the adapter is handed the same list so that rows
		// and header stay in step.
		appList = appListCache;
		if(adapter != null){
			adapter.setAppList(appList);
			adapter.notifyDataSetChanged();
			updateSizeHint();
			dataReady = true;
			if (appList != null && appList.size() != 0) {
				showPageState(PageState.LOADEDSUCCESS);
			} else {
				showPageState(PageState.DATAISNULL);
			}
		}
		// In the detail layout, every reload resets the selection to the first app.
		if(expandMode != 1){
		showDetail(0);
		}
	}
	
	/**
	 * LOADEDFAILED changes nothing. The empty-state image and text are looked up and filled only
	 * on the first DATAISNULL of each created view.
	 */
	private void showPageState(PageState pageState) {
		switch (pageState) {
		case LOADEDSUCCESS:
			listView.setVisibility(View.VISIBLE);
			nullDataLayout.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			break;
		case DATAISNULL:
			if(nullDataImage == null){
				nullDataImage = (ImageView) nullDataLayout.findViewById(R.id.data_null_img);
				nullDataText = (TextView) nullDataLayout
						.findViewById(R.id.data_null_text);
				nullDataImage
						.setImageResource(R.drawable.update_list_data_null_img);
				nullDataText.setText(getString(R.string.text_update_list_data_null));
			}
			listView.setVisibility(View.GONE);
			nullDataLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}

	}
	

	@Override
	public void dateRemoved(String packageName) {
		dataReady = false;
		reloadApps();
	}

	@Override
	public void dataConstructErr(int which) {
		dataReady = false;
		reloadApps();
	}
	
	@Override
	public void downloadApksDataChanged(int action, String packageName) {
		// actions that change the download state of a single item
		switch(action){
		case 1:
		{
			onItemDownloaded(packageName);
		}
			break;
		case 2:
		{
			onItemDownloaded(packageName);
		}
			break;
		case 3:
		{
			onItemDownloaded(packageName);
		}
			break;
		case 6:
		{
			onItemDownloaded(packageName);
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void downloadErr(String packageName, int errorCode) {
		onItemDownloaded(packageName);
	}

	@Override
	public void downloadFinished(String packageName) {
		onItemDownloaded(packageName);
	}
	
	@Override
	public void downloadedSize(String packageName, long size) {
		new StringBuilder().append(dataReady);
		new StringBuilder("pckName").append(dataReady);
		onItemDownloaded(packageName);
	}

	@Override
	public final void scrollToTop() {
		if (adapter == null) {
			return;
		}
		// Only scrolls when the adapter has rows.
		if (adapter.getCount() > 0) {
			listView.setSelection(0);
		}
	}

	@Override
	/**
	 * 实现了OnClickListener方法，这里是点击更新全部所触发的事件。
	 */
	public void onClick(View view) {
		if (view.getId() == R.id.update_all_rl_root) {
			ZaldaFenAnalytic.sendEvent("ViewEvent", "UpdateVEvent", "UpdateAll", 0L);
			updateAll();
		}
	}

	public final void updateAll() {
		// The list of apps with a mismatched signature is rebuilt on each update-all run.
		UpdateAppInfo.instance().signNotSameList.clear();
		
		// The loop is posted to the main handler, so it runs after this click returns.
		HandlerHolder.getMainHandler().post(new Runnable() {

			@Override
			public void run() {
				
				for(AppGeneralData data:appList) {
					DownloadApkAttribute attribute = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(data.getPkgName());
					// Apps whose download attribute has status 3 are skipped.
					if(attribute != null && attribute.yStatus == 3){
						continue;
					}
					// An app in the mismatched-signature set that has no download attribute yet is
					// held back instead of being downloaded.
					if (UpdateAppInfo.instance().getSignIsNotSameMap().contains(data.getPkgName())&& (attribute == null)) {
						UpdateAppInfo.instance().signNotSameList.add(data);
					} else {
						DownloadQueueManager.getInstance().startDownload(data);
					}
				}
				if(adapter != null){
					adapter.notifyDataSetChanged();
				}
				// A single held-back app is downloaded directly. Two or more open
				// SignDialogFragmentAct with dialog type 6.
				if(UpdateAppInfo.instance().signNotSameList.size() == 1) {
					DownloadQueueManager.getInstance()
							.startDownload(UpdateAppInfo.instance().signNotSameList.get(0));
				}
				if(UpdateAppInfo.instance().signNotSameList.size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context,
							SignDialogFragmentAct.class);
					intent.putExtra("signDialogType", 6);
					// The new-task flag lets this intent start from the application context.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the selection so that onCreate can restore the same detail after the fragment is
		// recreated.
		outState.putInt("selectIndex", selectIndex);
	}

}
