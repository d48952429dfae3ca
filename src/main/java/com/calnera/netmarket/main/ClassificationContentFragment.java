/*
 * Shows a paged list of apps for one category, using the URL and title passed in the launching
 * intent. The activity registers with the CategoryDetailModel singleton, which reports results
 * through querySucceed and queryFalied. Those callbacks only post message codes: 1006 and 1009 for
 * the first page, and 1007 and 1008 for later pages. handleMessage applies each code to the views
 * and adapters. The loadingNextPage flag tells the callbacks which of the two kinds a result
 * belongs to. Download progress arrives in downloadedSize, is mapped to a row by package name, and
 * is posted as code 2000.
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
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppItemAdapter;
import com.zenrivo.LoadMoreGridAdapter;
import com.zenrivo.QueryListener;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.CategoryDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class ClassificationContentFragment extends BaseFragmentListActivity
		implements QueryListener {

	/**
	 * Replaced in onCreate by a resource integer. It sets the card width in setupAdapter and
	 * decides whether rows use icon or snapshot display options.
	 */
	private int columnCount = 1;
	private ArrayList<AppGeneralData> appList;
	private int protocolCount = 0;
	private String url;
	private String fragmentTitle;
	private AppItemAdapter gridAdapter;
	private Context context;
	/**
	 * Set when code 201 requests another page and cleared by the result callback, so a result is
	 * treated either as the first page or as an appended page.
	 */
	private boolean loadingNextPage = false;
	private ActionBar actionBar;
	private PageState pageState;

	private LastItemState lastItemState;
	/**
	 * True when the activity is recreated from saved state. In that case onCreate reuses the list
	 * already held by the model instead of starting a new query.
	 */
	private boolean restored = false;
	private LoadMoreGridAdapter<BaseAdapter> loadMoreAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_fragment);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		pageState = PageState.LOADING;

		context = this;
		columnCount = context.getResources().getInteger(
				R.integer.app_item_row_card_num);

		listView = (ListView) findViewById(R.id.image_grid_view);

		loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
		loadingLayout.setOnClickListener(this);
		loadingTipView = (TextView) findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		emptyLayout.setOnClickListener(this);
		showPageState(pageState);

		restored = null != savedInstanceState;

		Intent i = getIntent();
		Bundle extras = new Bundle();
		extras = i.getExtras();
		// The URL is only handed to the model when the activity starts fresh; a recreated activity
		// relies on the model's existing data.
		url = extras.getString("url");
		fragmentTitle = extras.getString("fragmentTitle");
		actionBar.setTitle(fragmentTitle);

		// Registering before startNewCategoryDetail lets results from that query reach this
		// activity. onDestroy removes the registration.
		CategoryDetailModel.getInstance().registeListener(this);
		if (restored) {
			/***************** get model **********************/
			if (CategoryDetailModel.getInstance().CategoryDetailList().size() != 0) {
				appList = CategoryDetailModel.getInstance().CategoryDetailList();
				pageState = PageState.LOADEDSUCCESS;
				if (CategoryDetailModel.getInstance().hasNextPage()) {

					lastItemState = LastItemState.LOADING;
				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				setupAdapter();
			} else {
				// With no rows, a nonzero protocolRequiringCount keeps the loading view, since
				// pageState is still LOADING here. Zero shows the failed page, whose click retries
				// through code 1001.
				protocolCount = CategoryDetailModel.getInstance()
						.protocolRequiringCount();
				if (protocolCount != 0) {
					if (CategoryDetailModel.getInstance()
							.CategoryDetailList().size() != 0) {
						appList = CategoryDetailModel.getInstance()
								.CategoryDetailList();
					}
					showPageState(pageState);
				} else {
					showPageState(PageState.LOADEDFAILED);
				}
			}
		} else {
			CategoryDetailModel.getInstance().startNewCategoryDetail(url);
		}
		initGestureDetector(listView, loadingLayout, emptyLayout, null);
	}

	/**
	 * Adds the header divider only once, guarded by dataReady, because each call to addHeaderView
	 * would add another header. The adapters themselves are rebuilt on every call.
	 */
	private void setupAdapter() {
		if (!dataReady) {
			dataReady = true;
			LayoutInflater inflater = LayoutInflater.from(context);
			View headerView = inflater.inflate(R.layout.transparent_divider,
					null);
			listView.addHeaderView(headerView, null, false);
		}
		Context context2 = ClassificationContentFragment.this;
		// Card width is the screen width minus (3 × columns + 1) margins, split by the column
		// count (integer division), minus 4. For example, 720 px wide, 2 columns and an 8 px
		// margin gives (720 − 7×8)/2 − 4 = 328.
		gridAdapter = new AppItemAdapter(context2, listView, appList, true,
				(context.getResources().getDisplayMetrics().widthPixels - (columnCount * 3 + 1)
						* context.getResources().getDimensionPixelSize(
								R.dimen.grid_app_margin))
						/ columnCount - 4, columnCount, handler);
		// Wraps the grid adapter and adds a footer row that shows loading, last-item or failed
		// state. A click on the failed footer comes back to onClick as item_more_m_error.
		loadMoreAdapter = new LoadMoreGridAdapter<BaseAdapter>(
				ClassificationContentFragment.this, gridAdapter, handler,
				listView, ClassificationContentFragment.this, true, columnCount);
		loadMoreAdapter.setLastItemState(lastItemState);
		listView.setAdapter(loadMoreAdapter);
		// Once set, downloadedSize starts posting progress; before this, appList may still be
		// null.
		active = true;
		showPageState(pageState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home: {

			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarBack", 0L);

			// CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes the
			// activities above it in the task, this one included.
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			overridePendingTransition(0, R.anim.base_slide_right_out);
			break;
		}
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The stored value is not read here; onCreate only checks whether the saved bundle is
		// non-null.
		outState.putInt("size", 0);
	}

	@Override
	protected final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001: // reload the whole page
			pageState = PageState.LOADING;
			showPageState(pageState);
			CategoryDetailModel.getInstance().queryAllData();
			break;
		case 1006: // first page loaded
			pageState = PageState.LOADEDSUCCESS;
			setupAdapter();
			break;
		case 1009: // first page failed
			pageState = PageState.LOADEDFAILED;
			showPageState(pageState);
			break;
		// The flag is set before the request so that the callback sends the result to 1007 or 1008
		// rather than the first-page codes.
		case 201: // request the next page
			loadingNextPage = true;
			CategoryDetailModel.getInstance().requestCategoryDetailNextPage();
			break;
		case 1007: // next page loaded
			appList = CategoryDetailModel.getInstance().CategoryDetailList();
			if (CategoryDetailModel.getInstance().hasNextPage()) {
				lastItemState = LastItemState.LOADING;
			} else {
				lastItemState = LastItemState.LASTITEM;
			}
			// The footer state is set before notifying, so the redraw shows "more" or "last".
			loadMoreAdapter.setLastItemState(lastItemState);
			gridAdapter.notifyDataSetChanged();
			break;
		case 1008: // next page failed
			// queryFalied has already set lastItemState to LOADINGFAILD. Code 1005 then redraws
			// the footer row so the failure shows.
			loadMoreAdapter.setLastItemState(lastItemState);
			handler.sendEmptyMessage(1005);
			break;
		case 1000: // image downloaded
			Bundle bundle3 = msg.getData();
			ImageView imageView2 = (ImageView) msg.obj;
			// A single column shows icon display options; any other column count shows snapshot
			// options.
			if (columnCount == 1)
				ImageHostLoader.getInstance().displayImage(
						bundle3.getString("url"), imageView2, ZaldaFenApplication
								.getInstance().iconDisplayOpts, 0);
			else
				ImageHostLoader.getInstance().displayImage(
						bundle3.getString("url"), imageView2, ZaldaFenApplication
								.getInstance().snapshotDisplayOpts, 0);
			break;
		case 1003:
			gridAdapter.notifyDataSetChanged();
			break;
		case 1011: // data changed
			if (null != gridAdapter) {
				gridAdapter.notifyDataSetChanged();
			}
			break;
		case 2000: // download progress changed
			if (null != gridAdapter) {
				gridAdapter.setItemProgress(msg.arg1, msg.arg2);
			}
			break;
		case 1005:
			/***************** update loadmoreadapter **********************/
			loadMoreAdapter.updateLastItemView(loadMoreAdapter.getCount() - 1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.item_more_m_error) {
			// Retrying from the failed footer switches it to LOADING and redraws it before the
			// page request. The handler processes 1005 and 201 in the order they were sent.
			lastItemState = LastItemState.LOADING;
			loadMoreAdapter.setLastItemState(lastItemState);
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
	public boolean onQueryTextSubmit(String query) {
		MyUtil.startSearch(context, searchView, query);
		invalidateOptionsMenu();
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	@Override
	public void downloadedSize(String pkgName, long size) {
		if (active) {
			int pos = indexOfPackage(pkgName);
			if (pos >= 0) {
				// The percent is posted as code 2000, with the row index in arg1 and the percent
				// in arg2, so the row is updated in handleMessage.
				int percent = MyUtil.getPercentMax100(size, appList.get(pos).getSize());
				Message msg = new Message();
				msg.what = 2000;
				msg.arg1 = pos;
				msg.arg2 = percent;
				handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void dateRemoved(String pg) {
	}

	@Override
	protected final int indexOfPackage(String pkgName) {
		// Returns the index of the first entry whose package name equals pkgName, skipping null
		// entries. It returns −1 if the list is null, the name is empty, no entry matches, or any
		// exception is thrown.
		try {
			if (null == appList || TextUtils.isEmpty(pkgName))
				return -1;
			int size = appList.size();
			for (int i = 0; i < size; i++) {
				AppGeneralData appeData = appList.get(i);
				if (null == appeData)
					continue;
				if (pkgName.compareTo(appeData.getPkgName()) == 0)
					return i;

			}
		} catch (Exception e) {
		}
		return -1;
	}

	@Override
	public void dataConstructErr(int id) {
	}

	@Override
	public void querySucceed(int id) {
		// Only id 0, the category detail query, is handled; other ids are ignored.
		switch (id) {
		case 0: // category detail query
			// For the first page the list and footer state are stored here, then 1006 builds the
			// adapter. For a later page, 1007 re-reads the list in handleMessage, and the flag is
			// cleared for the next request.
			if (!loadingNextPage) {
				appList = CategoryDetailModel.getInstance().CategoryDetailList();
				if (CategoryDetailModel.getInstance().hasNextPage()) {
					lastItemState = LastItemState.LOADING;

				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				handler.sendEmptyMessage(1006);
			} else {
				handler.sendEmptyMessage(1007);
				loadingNextPage = false;
			}
			break;
		}
	}

	@Override
	public void queryFalied(int id, int err) {
		switch (id) {
		case 0: // category detail query
			// The footer state is set to failed in both cases. It is shown on the footer only when
			// a later page fails; a failed first page shows the error page instead.
			lastItemState = LastItemState.LOADINGFAILD;
			if (!loadingNextPage) {
				handler.sendEmptyMessage(1009);
			} else {
				handler.sendEmptyMessage(1008);
				loadingNextPage = false;
			}
			break;
		}
	}

	@Override
	public void queryAllOver() {
	}

	@Override
	public void dataChanged() {
		handler.sendEmptyMessage(1011);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key is consumed, so it has no effect here.
		return keyCode == KeyEvent.KEYCODE_MENU ? true : super.onKeyUp(keyCode,
				event);
	}

	@Override
	public void onDestroy() {

		// Unregistering stops the singleton model from calling back into this destroyed activity.
		CategoryDetailModel.getInstance().unregistListener(this);
		super.onDestroy();
	}
}
