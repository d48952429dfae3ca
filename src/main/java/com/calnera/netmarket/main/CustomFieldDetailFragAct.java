/*
 * Shows a paged grid of apps for one label, which LabelsDetailModel supplies through getItemData.
 * The activity registers with that model, and its callbacks post message codes that handleMessage
 * applies. The codes are 1006 and 1009 for the first page and 1007 and 1008 for later pages, and
 * loadingNextPage tells the two apart. The action-bar menu moves the label between the show and
 * hide lists of LabelsData and swaps between two menu resources. The menu key opens the submenu of
 * whichever resource is inflated. Download progress is posted as code 2000 and drawn through
 * refreshItemView.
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
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.ScrollToTopListener;
import com.zenrivo.AppGridAdapter;
import com.zenrivo.LoadMoreGridAdapter;
import com.zenrivo.QueryListener;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LabelsData;
import com.zaldafen.models.LabelsDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class CustomFieldDetailFragAct extends BaseFragmentListActivity
		implements QueryListener, ScrollToTopListener {

	/**
	 * Starts empty so onSaveInstanceState can call size() before any page has loaded.
	 */
	private int columnCount = 1;
	private ArrayList<AppGeneralData> appList = new ArrayList<AppGeneralData>();
	private int protocolCount = 0;
	private AppGridAdapter gridAdapter;
	private Context context;
	private LabelArribute label;
	private boolean loadingNextPage = false;
	private ActionBar actionBar;
	private PageState pageState;
	private Menu menu2;
	/**
	 * Chooses which menu resource onCreateOptionsMenu inflates. The cancel and add items toggle it
	 * and then rebuild the menu.
	 */
	private boolean inLabelList = true;

	private LastItemState lastItemState;
	private boolean restored = false;
	private LoadMoreGridAdapter<BaseAdapter> loadMoreAdapter;

	@Override
	protected final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001: // reload the whole page
			pageState = PageState.LOADING;
			showPageState(pageState);
			LabelsDetailModel.getInstance().queryAllData();
			break;
		case 1006: // first page loaded
			pageState = PageState.LOADEDSUCCESS;
			setupAdapter();
			break;
		case 1009: // first page failed
			pageState = PageState.LOADEDFAILED;
			showPageState(pageState);
			break;
		case 201: // request the next page
			// The flag is set before the request so the result callback routes the outcome to 1007
			// or 1008.
			loadingNextPage = true;
			LabelsDetailModel.getInstance().requestLabelsNextPage();
			break;
		case 1007: // next page loaded
			appList = LabelsDetailModel.getInstance().LabelsList();
			if (LabelsDetailModel.getInstance().hasNextPage()) {
				lastItemState = LastItemState.LOADING;
			} else {
				lastItemState = LastItemState.LASTITEM;
			}
			// The footer state is updated before notifying, so the redraw shows whether more pages
			// remain.
			loadMoreAdapter.setLastItemState(lastItemState);
			gridAdapter.notifyDataSetChanged();
			break;
		case 1008: // next page failed
			// lastItemState already holds LOADINGFAILD from queryFalied, and 1005 redraws the
			// footer row.
			loadMoreAdapter.setLastItemState(lastItemState);
			handler.sendEmptyMessage(1005);
			break;
		case 1000: // image downloaded
			Bundle bundle3 = msg.getData();
			ImageView imageView2 = (ImageView) msg.obj;
			// Snapshot display options are always used here, since the grid has more than one
			// column unless the resource gives something else.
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
				// arg1 is the row index and arg2 the percent, both filled in by downloadedSize.
				gridAdapter.refreshItemView(msg.arg1, msg.arg2);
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageState = PageState.LOADING;
		context = this;
		columnCount = context.getResources().getInteger(
				R.integer.app_item_row_card_num);
		// A single-column resource value is raised to 3, so this screen stays a grid; any other
		// value is kept.
		if (columnCount == 1) {
			columnCount = 3;
		}

		setContentView(R.layout.main_fragment);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		listView = (ListView) findViewById(R.id.image_grid_view);

		loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
		loadingTipView = (TextView) findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		emptyLayout.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		showPageState(pageState);

		restored = null != savedInstanceState;

		// The label comes from the model's current item. It sets the title and is the object the
		// menu actions move between the lists.
		label = LabelsDetailModel.getInstance().getItemData();
		actionBar.setTitle(label.getName());
		LabelsDetailModel.getInstance().registeListener(this);

		if (restored) {
			/***************** get model **********************/
			if (LabelsDetailModel.getInstance().LabelsList().size() != 0) {
				appList = LabelsDetailModel.getInstance().LabelsList();
				pageState = PageState.LOADEDSUCCESS;
				if (LabelsDetailModel.getInstance().hasNextPage()) {
					lastItemState = LastItemState.LOADING;

				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				// Restored with rows already present: the grid is built at once, with the footer
				// state taken from hasNextPage.
				setupAdapter();
			} else {
				protocolCount = LabelsDetailModel.getInstance()
						.protocolRequiringCount();
				// With no rows, a nonzero count keeps the loading view, since pageState is still
				// LOADING. Zero shows the failed page, which retries on click.
				if (protocolCount != 0) {
					if (LabelsDetailModel.getInstance().LabelsList().size() != 0) {
						appList = LabelsDetailModel.getInstance()
								.LabelsList();
					}
					showPageState(pageState);
				} else {
					showPageState(PageState.LOADEDFAILED);
				}
			}
		} else {
			LabelsDetailModel.getInstance().startNewLabels();
		}
		initGestureDetector(listView, loadingLayout, emptyLayout, null);
	}

	private void setupAdapter() {
		// dataReady keeps the header divider from being added again when setupAdapter runs a
		// second time.
		if (!dataReady) {
			dataReady = true;
			LayoutInflater inflater = LayoutInflater.from(context);
			View headerView = inflater.inflate(R.layout.transparent_divider,
					null);
			listView.addHeaderView(headerView, null, false);
		}
		Context context2 = CustomFieldDetailFragAct.this;
		// Card width with 3 columns, a 1080 px screen and a 10 px margin: (1080 − 10×10)/3 − 4 =
		// 326 − 4 = 322, using integer division.
		gridAdapter = new AppGridAdapter(context2, listView, appList, true,
				(context.getResources().getDisplayMetrics().widthPixels - (columnCount * 3 + 1)
						* context.getResources().getDimensionPixelSize(
								R.dimen.grid_app_margin))
						/ columnCount - 4, columnCount, handler);
		loadMoreAdapter = new LoadMoreGridAdapter<BaseAdapter>(
				CustomFieldDetailFragAct.this, gridAdapter, handler,
				listView, CustomFieldDetailFragAct.this, true, columnCount);
		loadMoreAdapter.setLastItemState(lastItemState);
		listView.setAdapter(loadMoreAdapter);
		// From here on downloadedSize posts progress for matching rows.
		active = true;
		showPageState(pageState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			if (inLabelList) {
				getSupportMenuInflater().inflate(R.menu.lable_detail_menu, menu);
			} else {
				getSupportMenuInflater().inflate(R.menu.lable_detail_menu_add,
						menu);
			}
			this.menu2 = menu;
			// menu2 is kept for onKeyUp, and extraMenuItem is set to the third item. Any
			// exception, such as a menu with fewer than three items, is swallowed, and true is
			// still returned so the menu is shown.
			extraMenuItem = menu.getItem(2);
		} catch (Exception e) {
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarBack", 0L);

			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			overridePendingTransition(0, R.anim.base_slide_right_out);

		} else if (id == R.id.cancle_lable) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarCancleLable", 0L);

			// The label is removed from the show list and added to the hide list. inLabelList then
			// flips, and invalidateOptionsMenu re-inflates the menu in its "add" form.
			LabelsData.instance().delLabelFromShowList(label);
			LabelsData.instance().addLabelToHideList(label);
			inLabelList = false;
			invalidateOptionsMenu();

		} else if (id == R.id.add_lable) {
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"SubActionbarAddLabel", 0L);

			// The reverse of cancel: the label leaves the hide list, joins the show list, and the
			// menu returns to its first resource.
			LabelsData.instance().delLabelFromHideList(label);
			LabelsData.instance().addLabelToShowList(label);
			inLabelList = true;
			invalidateOptionsMenu();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// On menu-key release, the code opens the "more" item of whichever menu form is inflated.
		// It falls back to the default handling when the menu has not been created or neither item
		// is present.
		if (keyCode == KeyEvent.KEYCODE_MENU
				&& event.getAction() == KeyEvent.ACTION_UP && null != menu2) {
			if (null != menu2.findItem(R.id.lable_detail_more))
				menu2.performIdentifierAction(R.id.lable_detail_more, 0);
			else if (null != menu2.findItem(R.id.lable_detail_more_add))
				menu2.performIdentifierAction(R.id.lable_detail_more_add, 0);
			else
				return super.onKeyUp(keyCode, event);
			return true;

		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the non-null saved bundle matters to onCreate; the stored size is not read here.
		outState.putInt("size", appList.size());
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.item_more_m_error) {
			// The footer shows LOADING and is redrawn before the next-page request; the two
			// messages are handled in the order sent.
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
				// The percent is handed to the handler as code 2000, with the row index in arg1
				// and the percent in arg2.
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
		// Returns the first index whose entry's package name equals pkgName, skipping null
		// entries. It returns −1 for an empty name, no match, or any exception.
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
		switch (id) {
		case 0: // labels detail query
			// First page: the list and footer state are stored, then 1006 builds the grid. Later
			// page: 1007 re-reads the list in handleMessage, and the flag is cleared.
			if (!loadingNextPage) {
				appList = LabelsDetailModel.getInstance().LabelsList();
				if (LabelsDetailModel.getInstance().hasNextPage()) {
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
		case 0: // labels detail query
			// The failed footer state is shown only for a later page; a failed first page shows
			// the error page through 1009.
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
	public final void scrollToTop() {
		// Before the first page loads, loadMoreAdapter is null, so the jump to the top is skipped.
		// It is also skipped when there are no rows.
		if (null != loadMoreAdapter && loadMoreAdapter.getCount() > 0) {
			listView.setSelection(0);
		}
	}

	@Override
	public void onDestroy() {
		// Removes this activity from the singleton model's listeners so no callbacks arrive after
		// it is destroyed.
		LabelsDetailModel.getInstance().unregistListener(this);
		super.onDestroy();
	}
}
