/*
 * Shows the download manager screen: a list of download entries grouped under section headers,
 * with blank entries inserted so each section starts on a new row when several columns are used.
 * On create it shows a loading view and posts message 1001 to the inherited handler. That message
 * copies and pads the model's list, then message 1006 builds the adapter chain:
 * DownloadListAdapter inside WrapperAdapter inside SectionHeaderAdapter. Download callbacks either
 * rebuild the whole list or post message 2000 to redraw one row. The listReady flag keeps
 * single-row refreshes off while the list is being replaced.
 */
package com.calnera.netmarket.download;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.main.BaseFragmentActivity;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarket.manager.AnActionModeOfEpicProportions;
import com.calnera.netmarketsdk.R;
import com.zenrivo.CancelAllDialog;
import com.zenrivo.CancelAllViewDialog;
import com.zenrivo.DownloadEventHandler;
import com.zenrivo.DownloadListAdapter;
import com.zenrivo.DownloadListener;
import com.zenrivo.WrapperAdapter;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ImageHostLoader;
import com.zenrivo.SectionHeaderAdapter;
import com.zenrivo.Stringifier;
import com.zenrivo.UpdateDataSyncManager;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppBarcodeModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registered with the download model as both a data-change listener and a per-download progress
 * listener; the callbacks below arrive through those interfaces.
 */
public class DownloadFragmentAct extends BaseFragmentActivity implements DownloadListener, DownLoadAPKModel.DownloadApkModelInitCallback {

	private Context context;
	private ActionBar actionBar;
	private WrapperAdapter<BaseAdapter> baseAdapter;
	ListView gridView;
	LinearLayout loadingRoot;
	LinearLayout loadFailRoot;
	LinearLayout emptyRoot;
	private DownloadListAdapter listAdapter;
	private SectionHeaderAdapter<DownloadApkAttribute> sectionAdapter;
	private PageState pageState;
	/**
	 * Items per row, read from resources in onCreate; a value of 1 turns off all blank padding.
	 */
	private int columnCount = 1;
	/**
	 * Maps each section title to the index of the first entry with that title; rebuilt from
	 * scratch by indexTitles before every use.
	 */
	private LinkedHashMap<String, Integer> titleIndexMap;
	private ArrayList<DownloadApkAttribute> downloadList = new ArrayList<DownloadApkAttribute>();
	/**
	 * Filled by reloadDownloads and then assigned to downloadList, so after the first reload both
	 * fields refer to the same list object.
	 */
	private ArrayList<DownloadApkAttribute> fetchedList = new ArrayList<DownloadApkAttribute>();
	/**
	 * True only while the adapter's data matches downloadList, so row positions found by
	 * findPositionByPkg are valid to refresh.
	 */
	private boolean listReady = false;

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs the application's one-time setup when it has not been done yet, before any model or
		// manager singleton is used below.
		if (!ZaldaFenApplication.hasInit) {
			ZaldaFenApplication.setyMarketApplication(
					getApplication());
			ZaldaFenApplication.getInstance().yContext = getApplication().getApplicationContext();
			ZaldaFenApplication.getInstance().init(
					getApplication().getApplicationContext());
			ZaldaFenApplication.setyMarketApplication(getApplication());
			ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount();
			AppBarcodeModel.getInstance().setContext(context);
			DownloadEventHandler.getInstance();
			UpdateDataSyncManager.getInstance();
		}
		setContentView(R.layout.download_fragment_act);
		// context is assigned only here, so statements above this point see it unset.
		context = this;
		columnCount = context.getResources().getInteger(
				R.integer.search_app_item_num);
		titleIndexMap = new LinkedHashMap<String, Integer>();
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setTitle("下载管理");
		gridView = (ListView) findViewById(R.id.image_grid_view);
		loadingRoot = (LinearLayout) findViewById(R.id.screen_loading_root);
		loadingRoot.setOnClickListener(this);
		tipText = (TextView) loadingRoot.findViewById(R.id.loading_text);
		loadFailRoot = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		emptyRoot = (LinearLayout) findViewById(R.id.data_list_null_root);
		emptyRoot.setOnClickListener(this);
		// Starts in the loading state; the list itself is built asynchronously through message
		// 1001 rather than inline.
		pageState = PageState.LOADING;
		showPageState(pageState);
		handler.sendEmptyMessage(1001);
		// Both listener registrations are removed again in onDestroy.
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueApkDownloadListener(this);
		initGestureDetector(gridView, loadingRoot, null, emptyRoot);
		
		// Resets the shared static action-mode flag and selection so no stale state is carried
		// into this screen.
		MyUtil.actionMode = false;
		MyUtil.checkedItems.clear();

	}

	/**
	 * Linear scan that returns the index of the first entry whose package name equals pkgname.
	 * Entries without yApkData are skipped. It returns -1 for a null list, an empty name, no
	 * match, or any exception during the scan.
	 */
	private int findPositionByPkg(String pkgname) {
		try {
			if (downloadList != null && !TextUtils.isEmpty(pkgname)) {
				int DLCount = downloadList.size();
				for (int i=0; i < DLCount; ++i) {
					DownloadApkAttribute dlat = downloadList.get(i);
					if (dlat.yApkData != null
							&& pkgname.compareTo(dlat.yApkData.getPkgName()) == 0) {
						return i;
					}
				}
			}
		} catch (Exception e) {

		}
		return -1;
	}
	
	@Override
	protected final void handleMessage(Message msg) {
		switch (msg.what) {

		// Copies the model's current downloads, inserts the blank padding, then hands off to 1006
		// to build the adapters.
		case 1001:
			downloadList.clear();
			downloadList.addAll(ModelCreator.yModelCreator
					.getDownLoadAPKModel().downloadApksList());
			padSections(downloadList);
			handler.sendEmptyMessage(1006);
			break;

		case 1006:
			pageState = PageState.LOADEDSUCCESS;
			// The header is added before setAdapter, which older ListView versions require.
			View headView = LayoutInflater.from(context).inflate(R.layout.transparent_divider_for_download, null);
			gridView.addHeaderView(headView, null, false);
			int itemWidth = (context.getResources().getDisplayMetrics().widthPixels
					- (columnCount * 3 + 1) * ZaldaFenApplication.dip2px(7.5F)) / columnCount - 4;
			// The row adapter receives the handler so it can post messages such as 2000 or 2003
			// back to this method.
			listAdapter = new DownloadListAdapter(context, gridView, downloadList,
					true, columnCount, handler);
			baseAdapter = new WrapperAdapter<BaseAdapter>(context,
					listAdapter, gridView,
					true, columnCount);
			sectionAdapter = new SectionHeaderAdapter(DownloadFragmentAct.this,
					baseAdapter, R.layout.section_header, R.id.title,
					titleProvider, columnCount);
			gridView.setAdapter(sectionAdapter);
			listReady = true;
			// An empty list shows the empty view in place of the list.
			if (downloadList.size() == 0) {
				showPageState(PageState.DATAISNULL);
			} else {
				showPageState(pageState);
			}
			break;
        case 201:
            listAdapter.notifyDataSetChanged();
            break;
        // Loads the image whose address is under the bundle key "url" into the ImageView passed as
        // msg.obj.
        case 1000:
            Bundle data=msg.getData();
            ImageView imageView=(ImageView)msg.obj;
            ImageHostLoader.getInstance().displayImage(data.getString("url"), imageView, ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
            break;
        case 1005:
            baseAdapter.scrollToPosition(baseAdapter.getCount() - 1);
            break;

		// Redraws the single row at msg.arg1, as posted by the download callbacks; ignored until
		// the adapters exist.
		case 2000: {
			if (listAdapter != null) {
				int positionToRefresh = msg.arg1;
				listAdapter.refreshItem(positionToRefresh);
			}
			break;
		}
		
		// Removes the entry at the index in msg.obj and keeps the completed section starting on a
		// new row. Example with 3 columns: five downloading entries at 0–4, one blank at 5,
		// completed starting at 6. Removing entry 2 inserts a blank at 5 and then removes 2,
		// leaving four entries, blanks at 4–5 and completed still at 6. The blank is inserted
		// first; for a downloading entry the removal index lies before it and so is unchanged.
		case 2001: {
			int positionToRemove = (Integer) msg.obj;
			if (columnCount == 1) {
				downloadList.remove(positionToRemove);
			} else {
				indexTitles(downloadList);
				if (titleIndexMap.containsKey("下载中") 
						&& titleIndexMap.containsKey("已完成")) {
					int inverseIndex = titleIndexMap.get("已完成"); 
					if (positionToRemove < inverseIndex) {
						DownloadApkAttribute padding = new DownloadApkAttribute();
						padding.yStatus = -100;
						if (titleIndexMap.containsKey("空白")) {
							int paddingIndex = titleIndexMap.get("空白");
							int pendingCount = inverseIndex - paddingIndex;
							// Example with 3 columns: four downloading entries, blanks at 4–5,
							// completed at 6, so pendingCount is 2. Removing one entry leaves a
							// full row of three, so both blanks are dropped.
							if (pendingCount + 1 == columnCount) {
								for (int i=0; i < pendingCount; ++i) {
									downloadList.remove(paddingIndex);
								}
								downloadList.remove(positionToRemove);
							} else {
								downloadList.add(paddingIndex, padding);
								downloadList.remove(positionToRemove);
							}
						} else {
							// No blanks means the downloading entries fill their rows exactly. One
							// blank takes the removed entry's place so the completed index stays a
							// multiple of columnCount.
							downloadList.add(inverseIndex, padding);
							downloadList.remove(positionToRemove);
						}
					} else {
						downloadList.remove(positionToRemove);
					}
				} else {
					downloadList.remove(positionToRemove);
				}
			}
			// The outer section adapter is notified so headers and rows are recomputed together.
			sectionAdapter.notifyDataSetChanged();
			break;
		}
		// Starts the action mode only if none is active and publishes the section adapter through
		// MyUtil for the action mode to use.
		case 2003://长按
			if (!MyUtil.actionMode) {
				ZaldaFenAnalytic.sendEvent("Gesture", "LongOnClick", "DownloadLongOnClick", 0L);
				MyUtil.mMode = this.startActionMode(new AnActionModeOfEpicProportions(3));
				MyUtil.listAdapter = sectionAdapter;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Records the first index for each title, in list order; later entries with a seen title are
	 * ignored.
	 */
	private void indexTitles(ArrayList<DownloadApkAttribute> datalist) {
		int count = datalist.size();

		titleIndexMap.clear();

		for (int i=0; i < count; ++i) {
			DownloadApkAttribute dlat = datalist.get(i);
			String title = MyUtil.getDownloadTitle(dlat);
			if (!titleIndexMap.containsKey(title)) {
				titleIndexMap.put(title, i);
			}
		}
	}
	
	/**
	 * Supplies each entry's section header text, using the same title function as indexTitles, so
	 * headers and the padding logic agree.
	 */
	private Stringifier<DownloadApkAttribute> titleProvider = new Stringifier<DownloadApkAttribute>() {
		public String convert(DownloadApkAttribute dlat) {
			return MyUtil.getDownloadTitle(dlat);
		}
	};
	
	// Fills the last row of the downloading section with blank items (status -100)
	// so that the completed section starts on a new row.
	private void padSections(ArrayList<DownloadApkAttribute> datalist) {
		// Example with 3 columns and completed starting at 4: mod is 1 and paddingCount is 2, so
		// two blanks are inserted at 4 and completed moves to 6. When mod is 0, paddingCount
		// equals columnCount and nothing is inserted.
		indexTitles(datalist);
		if (titleIndexMap.containsKey("下载中")
				&& titleIndexMap.containsKey("已完成")
				&& columnCount != 1) {
			int inverseIndex = titleIndexMap.get("已完成");
			int mod = inverseIndex % columnCount;
			int paddingCount = columnCount - mod;
			DownloadApkAttribute padding = new DownloadApkAttribute();
			padding.yStatus = -100;
			if (paddingCount < columnCount) {
				for (int i=0; i < paddingCount; ++i) {
					datalist.add(inverseIndex, padding);
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.download_more_menu, menu);
		toggleMenuItem = menu.findItem(R.id.download_menu_more);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Any open action mode is closed and its selection cleared before the activity goes away.
		if(MyUtil.mMode != null){
			MyUtil.checkedItems.clear();
			MyUtil.mMode.finish();
			MyUtil.mMode = null;	
		}
		// Unregisters both listeners added in onCreate so the model stops calling back into a
		// destroyed activity.
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up navigation returns to an existing MainActivity via CLEAR_TOP and SINGLE_TOP instead
		// of stacking a new one, then finishes this screen with a slide-out animation.
		if (item.getItemId() == android.R.id.home) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarBack", 0L);
			Intent toMain = new Intent();
			toMain.setClass(context, MainActivity.class);
			toMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(toMain);
			this.overridePendingTransition(0, R.anim.base_slide_right_out);
			finish();
		}
		int id = item.getItemId();
		if (id == R.id.coutinue_all) {
			 ModelCreator.yModelCreator.getDownLoadAPKModel().continueAll();
		} else if (id == R.id.pause_all) {
			ModelCreator.yModelCreator.getDownLoadAPKModel().pauseAll();
		} else if (id == R.id.cancle_all) {
			// The cancel-all dialog is offered only when the list has entries; Honeycomb and later
			// use the view-based dialog shown without a title.
			if (downloadList != null && downloadList.size() != 0) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			        CancelAllViewDialog cancelAlldialogfragment=(CancelAllViewDialog)CancelAllViewDialog.instantiate(DownloadFragmentAct.this, CancelAllViewDialog.class.getName()); 
			        cancelAlldialogfragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			        cancelAlldialogfragment.show(getSupportFragmentManager(),"deltetCacheDialog");
				}else{
					CancelAllDialog cancelAlldialogfragment=(CancelAllDialog)CancelAllDialog.instantiate(DownloadFragmentAct.this, CancelAllDialog.class.getName());
					cancelAlldialogfragment.show(getSupportFragmentManager(),"deltetCacheDialog");
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return true;
	}

	@Override
	public boolean onSearchRequested() {
		return true;
	}

	@Override
	public void downloadApksDataChanged(int type, String pkgname) {
		new StringBuilder("type").append(type).append("count")
				.append(ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount());
		// Types 0 to 4 rebuild the whole list. Type 6 refreshes only the matching row, and only
		// when the list is ready. Other types are ignored.
		switch (type) {
		case 0: {
			listReady = false;
			reloadDownloads();
			break;
		}
		case 1: {
			listReady = false;
			reloadDownloads();
			break;
		}
		case 2: {
			listReady = false;
			reloadDownloads();
			break;
		}
		case 3: {
			listReady = false;
			reloadDownloads();
			break;
		}
		case 4: {
			listReady = false;
			reloadDownloads();
			break;
		}
		case 6:
			if (listReady) {
				int positionToRefresh = findPositionByPkg(pkgname);
				if (positionToRefresh >= 0) {
					Message message = new Message();
					message.arg1 = positionToRefresh;
					message.what = 2000;
					handler.sendMessage(message);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Rebuilds the padded list from the model and swaps it into the adapter. Until the adapters
	 * exist, only downloadList is replaced and listReady stays false. Clearing fetchedList first
	 * also empties downloadList, because after one reload they are the same object.
	 */
	private void reloadDownloads() {
		fetchedList.clear();
		fetchedList.addAll(ModelCreator.yModelCreator.getDownLoadAPKModel()
				.downloadApksList());
		padSections(fetchedList);
		pageState = PageState.LOADEDSUCCESS;
		downloadList = fetchedList;
		if (listAdapter != null) {
			listAdapter.setItems(fetchedList);
			sectionAdapter.notifyDataSetChanged();
			listReady = true;
			if (downloadList.size() == 0) {
				showPageState(PageState.DATAISNULL);
			} else {
				showPageState(pageState);
			}
		}
	}

	/**
	 * Posts to the main handler, so callers on any thread can use it; each state makes exactly one
	 * of the four views visible.
	 */
	private void showPageState(final PageState ps) {
		Handler mHandler = HandlerHolder.getMainHandler();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				switch (ps) {
				case LOADING:
					if (tipText != null) {
						showRandomLoadingTip();
					}
					loadingRoot.setVisibility(View.VISIBLE);
					gridView.setVisibility(View.GONE);
					loadFailRoot.setVisibility(View.GONE);
					emptyRoot.setVisibility(View.GONE);
					break;
				case LOADEDSUCCESS:
					loadingRoot.setVisibility(View.GONE);
					gridView.setVisibility(View.VISIBLE);
					loadFailRoot.setVisibility(View.GONE);
					emptyRoot.setVisibility(View.GONE);
					break;
				case LOADEDFAILED:
					loadingRoot.setVisibility(View.GONE);
					gridView.setVisibility(View.GONE);
					loadFailRoot.setVisibility(View.VISIBLE);
					emptyRoot.setVisibility(View.GONE);
					break;
				case DATAISNULL:
					loadingRoot.setVisibility(View.GONE);
					gridView.setVisibility(View.GONE);
					loadFailRoot.setVisibility(View.GONE);
					emptyRoot.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	public void downloadedSize(String pkgname, long size) {
		// Progress updates redraw only the affected row, through message 2000 on the handler.
		if (listReady) {
			int positionToRefresh = findPositionByPkg(pkgname);
			if (positionToRefresh >= 0) {
				Message message = new Message();
				message.arg1 = positionToRefresh;
				message.what = 2000;
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void downloadErr(String pkgname, int errcode) {
		if (listReady) {
			int positionToRefresh = findPositionByPkg(pkgname);
			if (positionToRefresh >= 0) {
				Message message = new Message();
				message.arg1 = positionToRefresh;
				message.what = 2000;
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void downloadFinished(String pkgname) { 
		// A finished download rebuilds the whole list and its padding rather than refreshing one
		// row.
		listReady = false;
		reloadDownloads();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// While an action mode is active, Back closes it and consumes the key instead of leaving
		// the screen.
		if (event.getKeyCode()==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN) {
			if (MyUtil.actionMode) {
				MyUtil.mMode.finish();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
