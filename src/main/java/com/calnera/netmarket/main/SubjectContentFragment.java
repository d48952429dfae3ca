/*
 * A screen that lists the apps of one subject under a header showing the subject's banner, view
 * count and description, paging the list through the shared SubjectDetailModel. onCreate registers
 * this as the model's listener and either starts a new query or, after recreation, rebuilds from
 * the model's cached list. The model calls back querySucceed or queryFalied, which only post
 * message codes to handler. handleMessage does the view work: it builds the content on the first
 * page and updates the adapters and footer on later pages. The loadingMore flag decides whether a
 * result belongs to the first page or the next page, and download progress reaches single rows
 * through downloadedSize.
 */
package com.calnera.netmarket.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppItemAdapter2;
import com.zenrivo.LoadMoreAdapter2;
import com.zenrivo.QueryListener;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.SubjectDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.SubjectData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class SubjectContentFragment extends
		BaseFragmentListActivity implements QueryListener{
	
	/**
	 * Cards per row, read from a resource in onCreate. It divides the item width in setupContent,
	 * so it must not be 0, and the value 1 selects icon image options in handleMessage.
	 */
	private int gridColumns = 1;
	private Context context;
	private View headerView;
	private SubjectData subjectData = new SubjectData();
	private ActionBar actionBar;
	
	private ArrayList<AppGeneralData> appList = new ArrayList<AppGeneralData>();
	private LoadMoreAdapter2<BaseAdapter> wrapperAdapter;
	private LastItemState lastItemState;
	private PageState pageState;
	
	private int protocolCount = 0;
	/**
	 * Set by message 201 just before the next-page request and cleared by the callback. While it
	 * is true, results are routed to 1007 or 1008 instead of 1006 or 1009.
	 */
	private boolean loadingMore = false;         //是否加载了更多
    private boolean restored=false;
    private AppItemAdapter2 listAdapter;
    /**
     * setupContent can run on the restore path and again on message 1006, so this keeps the header
     * from being added twice.
     */
    private boolean headerAdded=false;           //添加header标记
	
	/**
	 * Inflates the header once, then builds fresh adapters over the current appList on every call.
	 * It also sets active, so downloadedSize starts posting row updates.
	 */
	private void setupContent() {
		if (!headerAdded) {
			headerAdded=true;
			// A value of 0 for this integer selects the portrait header layout, and any other
			// value selects the landscape one.
			if (context.getResources().getInteger(R.integer.phone_or_pad_is_land) == 0) {
				headerView = LayoutInflater.from(context).inflate(
						R.layout.subject_content_head, null);
			} else {
				headerView = LayoutInflater.from(context).inflate(
						R.layout.subject_content_land_head, null);
			}
			View root = headerView;
			ImageView itemIcon = (ImageView) root.findViewById(R.id.item_icon);

			TextView itemScanNum = (TextView) root.findViewById(R.id.item_scan_num);
			itemScanNum.setText(subjectData.getPvCount());
			TextView itemIntroduce = (TextView) root.findViewById(R.id.item_introduce);
			itemIntroduce.setText(subjectData.getDesc());
			RelativeLayout.LayoutParams pm = (RelativeLayout.LayoutParams) itemIcon.getLayoutParams();
			int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
			// In landscape the banner spans 65% of the screen width. Example: if dip2px(27)
			// returns 81 on a 1080-pixel phone, the width is 999 and the height is
			// (int)(999*0.25936) = 259.
			if (context.getResources().getInteger(R.integer.phone_or_pad_is_land) != 0) {
				widthPixels = (int) (widthPixels * 0.65f);
			}
			widthPixels = widthPixels- ZaldaFenApplication.dip2px(27);
			pm.height = (int) (widthPixels * 0.25936f);
			pm.width = widthPixels;
			itemIcon.setLayoutParams(pm);
			ImageHostLoader.getInstance().displayImage(
					subjectData.getBanner(), itemIcon,ZaldaFenApplication.getInstance().snapshotDisplayOpts, 0);
			// Passing false makes the header unselectable. The call comes before setAdapter below,
			// which older Android versions require.
			listView.addHeaderView(headerView,null,false);
		}
		// Item width is (screenWidth - (cols*3+1)*margin)/cols - 4. With 1080 pixels, 2 columns
		// and a 10-pixel margin, that gives (1080-70)/2-4 = 501.
		listAdapter = new AppItemAdapter2(context, listView,
				appList, true,
				(context.getResources().getDisplayMetrics().widthPixels - (gridColumns * 3 + 1)
						* context.getResources().getDimensionPixelSize(R.dimen.grid_app_margin))/ gridColumns - 4,
				gridColumns, handler);

		wrapperAdapter = new LoadMoreAdapter2<BaseAdapter>(
		context, listAdapter, handler, listView,
		this, true, gridColumns);
		
		wrapperAdapter.setLoadState(lastItemState);
		listView.setAdapter(wrapperAdapter);
		active=true;
		// set page state
		showPageState(pageState);
	}

	@Override
	protected final int indexOfPackage(String packageName) {
		try {
			if (appList != null && !(TextUtils.isEmpty(packageName))) {
				int n = appList.size();
				AppGeneralData item;
				for (int i = 0; i < n; ++i) {
					item = appList.get(i);
					if (item != null
							&& packageName.compareTo(item.getPkgName()) == 0) {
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
		switch(msg.what) {
		// Single-column lists load icons; grids use the snapshot display options.
		case 1000: // load an image into the given view
			Bundle data = msg.getData();
			ImageView icon = (ImageView) msg.obj;
			if (gridColumns == 1) {
				ImageHostLoader.getInstance().displayImage(
						data.getString("url"), icon,ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
			} else {
				ImageHostLoader.getInstance().displayImage(
						data.getString("url"), icon,ZaldaFenApplication.getInstance().snapshotDisplayOpts, 0);
			}
			break;
		// Sent when the failure view is tapped. It shows loading again and re-runs the whole
		// query.
		case 1001: // retry query
			pageState = PageState.LOADING;
			showPageState(pageState);
			SubjectDetailModel.getInstance().queryAllData();
			break;
		// loadingMore is set before the request so the answer is treated as a next page.
		case 201: // load next page
			loadingMore = true;
			SubjectDetailModel.getInstance().requestSubjectDetailNextPage();
			break;
		case 1003:
			listAdapter.notifyDataSetChanged();
			break;
		case 1005: // refresh footer
			// The footer is the wrapper's last position.
			wrapperAdapter.refreshFooter(wrapperAdapter.getCount() - 1);
			break;
		// appList and lastItemState were already set in querySucceed before this message was
		// posted.
		case 1006: // first page loaded
			pageState = PageState.LOADEDSUCCESS;
			setupContent();
			break;
		case 1007: // next page loaded
			// The footer shows loading when the model has another page and the last-item state
			// otherwise.
			appList = SubjectDetailModel.getInstance().SubjectDetailList();
			if (SubjectDetailModel.getInstance().hasNextPage()) {
				lastItemState = LastItemState.LOADING;
			} else {
				lastItemState = LastItemState.LASTITEM;
			}
			wrapperAdapter.setLoadState(lastItemState);
			listAdapter.notifyDataSetChanged();
			break;
		case 1009: // first page failed
			pageState = PageState.LOADEDFAILED;
			showPageState(pageState);
			break;
		// queryFalied has already set lastItemState to the failed state, so this only applies it
		// and redraws the footer through 1005.
		case 1008: // next page failed
			wrapperAdapter.setLoadState(lastItemState);
			handler.sendEmptyMessage(1005);
			break;
		// arg1 is the row index and arg2 the percent, both set in downloadedSize.
		case 2000: // refresh download progress of one item
			if (listAdapter != null) {
				listAdapter.refreshItem(msg.arg1,msg.arg2);
			}
			break;
		case 1011: // refresh the whole list
			if (listAdapter != null) {
				listAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void dataConstructErr(int codeMarker) {
	}
	@Override
	public void dataChanged() {
		handler.sendEmptyMessage(1011);
	}
	@Override
	public void dateRemoved(String packagename) {
		
	}
	@Override
	public void downloadedSize(String packageName, long downloadedByte) {
		// active stays false until setupContent has built the adapters, so earlier progress
		// callbacks are dropped.
		if (!active)
			return;
		final int index = indexOfPackage(packageName);
		if (index >= 0) {
			int percent = MyUtil.getPercentMax100(downloadedByte,
					appList.get(index).getSize());
			Message msg2 = new Message();
			msg2.what = 2000;
			msg2.arg1 = index;
			msg2.arg2 = percent;
			handler.sendMessage(msg2);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_fragment);
		// The page starts in the loading state; content is shown only once data exists.
		pageState = PageState.LOADING;

		context = this;
		gridColumns = context.getResources().getInteger(R.integer.app_item_row_card_num);
		actionBar = getSupportActionBar();
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setLogo(R.drawable.actionbar_icon);
         actionBar.setDisplayShowHomeEnabled(false);
		listView = (ListView) findViewById(R.id.image_grid_view);
		loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
		loadingTipView = (TextView) findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		loadingLayout.setOnClickListener(this);
		emptyLayout.setOnClickListener(this);
		showPageState(pageState);

		// A saved bundle means the screen was recreated, so the model's existing data is reused
		// instead of starting a new query.
		if (savedInstanceState != null) {
			restored = true;
		} else {
			restored = false;
		}
		subjectData = SubjectDetailModel.getInstance().getSubjectData();
		actionBar.setTitle(subjectData.getName());
		// Registered before any query starts so the callbacks reach this screen; onDestroy
		// unregisters it.
		SubjectDetailModel.getInstance().registeListener(this);
		
		if(!restored) {
			SubjectDetailModel.getInstance().startNewSubjectDetail();
		} else {
			// Cached data exists, so the content is built at once without waiting for callbacks.
			if (SubjectDetailModel.getInstance().SubjectDetailList().size() != 0) {
				appList = SubjectDetailModel.getInstance().SubjectDetailList();
				pageState = PageState.LOADEDSUCCESS;
				if (SubjectDetailModel.getInstance().hasNextPage()) {
					lastItemState = LastItemState.LOADING;
				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				setupContent();
			} else {
				// With an empty list, pending requests mean the screen keeps waiting in the
				// loading state. With no pending requests it shows the failure view, whose tap
				// retries through 1001.
				protocolCount = SubjectDetailModel.getInstance()
						.protocolRequiringCount();
				if (protocolCount != 0) {
					if (SubjectDetailModel.getInstance().SubjectDetailList()
							.size() != 0) {
						appList = SubjectDetailModel.getInstance()
								.SubjectDetailList();
					}
					showPageState(pageState);
				} else {
					showPageState(PageState.LOADEDFAILED);
				}
			}
		}

		
		initGestureDetector(listView,loadingLayout,emptyLayout,null);
	}
	
	@Override
	public boolean onQueryTextChange(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		MyUtil.startSearch(context, searchView, query);
		invalidateOptionsMenu();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and closes the screens
		// above it rather than stacking a new one.
		case android.R.id.home:
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarBack", 0L);
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			overridePendingTransition(0, R.anim.base_slide_right_out);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void queryAllOver() {
	}

	@Override
	public void queryFalied(int codeMarker, int addtion) {
		// Only marker 0 is handled. The failure goes to 1009 for the first page or 1008 for a next
		// page, and loadingMore is reset so the next result is classified correctly.
		switch (codeMarker) {
		case 0:
			lastItemState = LastItemState.LOADINGFAILD;
			if (!loadingMore) {
				handler.sendEmptyMessage(1009);
			} else {
				handler.sendEmptyMessage(1008);
				loadingMore = false;
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void querySucceed(int codeMarker) {
		// The same routing as queryFalied: a first page goes through 1006, which builds the
		// content, and a next page goes through 1007.
		switch (codeMarker) {
		case 0:
			if (!loadingMore) {
				appList = SubjectDetailModel.getInstance().SubjectDetailList();
				if (SubjectDetailModel.getInstance().hasNextPage()) {
					lastItemState = LastItemState.LOADING;
				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				handler.sendEmptyMessage(1006);
			} else {
				handler.sendEmptyMessage(1007);
				loadingMore = false;
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Retry from the footer's error item: switch the footer back to loading, redraw it, then
		// request the next page again.
		if (id == R.id.item_more_m_error) {
			lastItemState = LastItemState.LOADING;
			wrapperAdapter.setLoadState(lastItemState);
			handler.sendEmptyMessage(1005);
			handler.sendEmptyMessage(201);
		} else if (id == R.id.cache_fetch_fail_root) {
			ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent", null, 0L);
			handler.sendEmptyMessage(1001);
		} else if (id == R.id.app_download_menu) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarDownload", 0L);
			Intent intent = new Intent(context, DownloadFragmentAct.class);
			startActivity(intent);
		}

	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key is swallowed here.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate checks only that a saved bundle exists, not this value.
		outState.putInt("size", appList.size());
	}
	
	@Override
	public void onDestroy() {
		// Stops the shared model from calling back into a destroyed screen.
		SubjectDetailModel.getInstance().unregistListener(this);
		super.onDestroy();
	}
}
