/*
 * Shows the recommended-apps page, backed by the RecommondModel singleton. onCreate registers the
 * fragment as that model's listener. onCreateView either starts a load or reuses data the model
 * already holds. Results come back through querySucceed or queryFalied, which post numbered
 * messages to uiHandler. handleUiMessage then builds the AppGridAdapter inside a
 * LoadMoreGridAdapter, updates the footer, and forwards download progress. loadingMore decides
 * whether a result belongs to the first load or to a next page, and it stops a second page request
 * while one is pending.
 */
package com.zenrivo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.RecommondModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class RecommendFragment extends BasePageFragment implements
OnClickListener, ScrollToTopListener, QueryListener {

	private LoadMoreGridAdapter<BaseAdapter> loadMoreAdapter;
	private AppGridAdapter appAdapter;
	/**
	 * Cells per row, read from resources in onCreate; handleUiMessage also uses it to pick icon or
	 * snapshot display options.
	 */
	private int gridColumns = 1;
	/**
	 * Footer state for the load-more adapter: LOADING while the model has more pages, LASTITEM
	 * when it has none, LOADINGFAILD after a failed query.
	 */
	private LastItemState lastItemState;
	/**
	 * Reference to the model's list, shared with the AppGridAdapter and searched by findItemIndex.
	 */
	private ArrayList<AppGeneralData> recommendList;
	/**
	 * Read in onCreate. On a restore with an empty model list, zero sends the page straight to its
	 * failure state.
	 */
	private int requiredProtocolCount = 0;
	/**
	 * Cleared after the first onCreateView, so later calls rebuild from pageState instead of
	 * reloading.
	 */
	private boolean firstLoad = true;
    private boolean loadingMore = false;
    private boolean restoredFromState = false;

	@Override
	protected final void handleUiMessage(Message msg) {
		// 1001 begins the first load and 1006 or 1009 reports it. 201 requests another page and
		// 1007 or 1008 reports that. 1005 redraws the footer. 2000 has the item index in arg1 and
		// the percent in arg2. 1000 has an ImageView in obj and its url in the data bundle.
		switch (msg.what) {
		case 1001: // initial load of the page data
			pageState = PageState.LOADING;
			showPageState(pageState);
			RecommondModel.getInstance().queryAllData();
			break;
			
		case 1011: // model data changed
			if (appAdapter != null) {
				appAdapter.notifyDataSetChanged();
			}
			break;
			
		case 1000: // image ready to be displayed
			Bundle data = msg.getData();
			ImageView imageView = (ImageView) msg.obj;
			if (gridColumns == 1) {
				ImageHostLoader.getInstance().displayImage(
						data.getString("url"), imageView,
						ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
			} else {
				ImageHostLoader.getInstance().displayImage(
						data.getString("url"), imageView,
						ZaldaFenApplication.getInstance().snapshotDisplayOpts,
						0);
			}
			break;
			
		case 2000: // download progress of a single item
			if (appAdapter != null) {
				appAdapter.refreshItemView(msg.arg1, msg.arg2);
			}
			break;
			
		// Needs appAdapter to exist, so it is only valid after setupAdapter has run.
		case 1003:
			appAdapter.notifyDataSetChanged();
			break;
			
		case 1007: // next page loaded
			// Re-reads the model's list so that later progress lookups include the new page's
			// items.
			recommendList = RecommondModel.getInstance().recommendList();
			if (RecommondModel.getInstance().hasNextPage()) {
				lastItemState = LastItemState.LOADING;
			} else {
				lastItemState = LastItemState.LASTITEM;
			}
			loadMoreAdapter.setLastItemState(lastItemState);
			loadMoreAdapter.refreshLastRow();
			break;
			
		case 1009: // initial load failed
			pageState = PageState.LOADEDFAILED;
			showPageState(pageState);
			break;
			
		case 1006: // initial load succeeded
			pageState = PageState.LOADEDSUCCESS;
			setupAdapter();
			break;
			
		case 201: // request the next page
			// Footer binds repeat this while a page is on its way; that request answers them all.
			if (loadingMore) {
				break;
			}
			loadingMore = true;
			RecommondModel.getInstance().requestRecommendNextPage();
			break;
			
		case 1008: // next page failed
			// queryFalied set lastItemState to LOADINGFAILD before posting this message, so the
			// footer shows its error form when 1005 redraws it.
			loadMoreAdapter.setLastItemState(lastItemState);
			uiHandler.sendEmptyMessage(1005);
			break;
			
		case 1005: // refresh the last row
			// The footer is the last row of the wrapping adapter, hence getCount() - 1.
			loadMoreAdapter.updateLastItemView(loadMoreAdapter.getCount() - 1);
			break;
			
		default:
			break;
		}
	}

	@Override
	public final void scrollToTop() {
		if (loadMoreAdapter != null) {
			if (loadMoreAdapter.getCount() > 0) {
				listView.setSelection(0);
			}
		}
	}

	@Override
	public void queryAllOver() {
	}

	@Override
	public void querySucceed(int queryDataType) {
		switch (queryDataType) {
		case 0:
			if (!loadingMore) {
				recommendList = RecommondModel.getInstance().recommendList();
				if (RecommondModel.getInstance().hasNextPage()) {
					lastItemState = LastItemState.LOADING;
				} else {
					lastItemState = LastItemState.LASTITEM;
				}
				uiHandler
						.sendEmptyMessage(1006);
			} else {
				uiHandler
						.sendEmptyMessage(1007);
				loadingMore = false;
			}
			
		default:
			break;
		}
	}

	@Override
	public void queryFalied(int queryDataType, int code) {
		switch (queryDataType) {
		case 0:
			lastItemState = LastItemState.LOADINGFAILD;
			if (!loadingMore) {
				uiHandler.sendEmptyMessage(1009);
			} else {
				uiHandler.sendEmptyMessage(1008);
				loadingMore = false;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Footer retry first shows the loading footer through 1005, then asks for the page through
		// 201. The empty-page root logs a retry event and restarts the first load through 1001.
		if (v.getId() == R.id.item_more_m_error) {
			lastItemState = LastItemState.LOADING;
			loadMoreAdapter.setLastItemState(lastItemState);
			uiHandler.sendEmptyMessage(1005);
			uiHandler.sendEmptyMessage(201);
				
		} else if (v.getId() == R.id.cache_fetch_fail_root){
			ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent", null, 0l);
			uiHandler.sendEmptyMessage(1001);
		}
	}

	/*
	 * Update the UI, situated in the case that all the data has already
	 * prepared
	 */
	@SuppressWarnings("unchecked")
	private void setupAdapter() {
		// Adds the spacer header once per ListView. onCreateView resets visible before rebuilding,
		// so a re-created ListView gets its header again. The method returns early before any
		// ListView exists.
		if (!visible && listView != null) {
			visible = true;
			View view = LayoutInflater.from(context).inflate(
					R.layout.transparent_divider, null);
			listView.addHeaderView(view, null, false);
		}
		if (listView == null) {
			return;
		}
		// The true tells the grid adapter that the header occupies the first row, shifting item
		// slots by one row.
		appAdapter = new AppGridAdapter(context, listView, recommendList, true,
				getGridItemWidth(gridColumns), gridColumns, uiHandler);
		loadMoreAdapter = new LoadMoreGridAdapter<BaseAdapter>(context,
				appAdapter, uiHandler, listView, this, true, gridColumns);
		loadMoreAdapter.setLastItemState(lastItemState);
		listView.setAdapter(loadMoreAdapter);
		// Lets downloadedSize start posting progress now that the adapter exists.
		enabled = true;
		showPageState(pageState);
		((MainActivity) getActivity()).setViewPagerLimit();
	}

	/**
	 * Scales the downloaded byte count against the item's size with MyUtil.getPercentMax100 and
	 * posts it as 2000. Nothing is sent before setupAdapter has run or when the package is not in
	 * the list.
	 */
	@Override
	public void downloadedSize(String url, long progress) {
		if (enabled) {
			int index = findItemIndex(url);
			if (index >= 0) {
				progress = MyUtil.getPercentMax100(progress, recommendList.get(index)
						.getSize());
				Message msg = new Message();
				msg.what = 2000;
				msg.arg1 = index;
				msg.arg2 = (int) progress;
				uiHandler.sendMessage(msg);
			}
		}
	}

	@Override
	public void dataChanged() {
		uiHandler.sendEmptyMessage(1011);
	}

	@Override
	public void dataConstructErr(int dataType) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		
		Bundle bundle = getArguments();
		int pageIndex = bundle.getInt("position");
		// Uses the page index from the pager's bundle to register for scroll-to-top.
		if(MainActivity.tabIndicator != null){
			MainActivity.tabIndicator.registTopListener(pageIndex, this);
		}
		
		View view = inflater.inflate(R.layout.main_fragment, null, true);
		listView = (ListView) view.findViewById(R.id.image_grid_view);
		loadingLayout = (LinearLayout) view
				.findViewById(R.id.screen_loading_root);
		tipView = (TextView) view.findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) view
				.findViewById(R.id.cache_fetch_fail_root);
		emptyLayout.setOnClickListener(this);
		
		// On the first view, a fresh start requests data. A restore reuses the model's list when
		// it is not empty. If the list is empty, the page shows failure when requiredProtocolCount
		// is 0, or otherwise its current state, which is LOADING from onCreate.
		if (firstLoad) {
			if (!restoredFromState) {
				uiHandler.sendEmptyMessage(1001);
			} else {
				if (RecommondModel.getInstance().recommendList().size() != 0) {
					recommendList = RecommondModel.getInstance().recommendList();
					pageState = PageState.LOADEDSUCCESS;
					if (RecommondModel.getInstance().hasNextPage()) {
						lastItemState = LastItemState.LOADING;
					} else {
						lastItemState = LastItemState.LASTITEM;
					}
					setupAdapter();
				} else {
					if (requiredProtocolCount == 0) {
						showPageState(PageState.LOADEDFAILED);
					} else {
						if (RecommondModel.getInstance().recommendList().size() != 0) {
							recommendList = RecommondModel.getInstance().recommendList();
						}
						showPageState(pageState);
					}
				}
			}
		} else {
			// On later view re-creations, the adapter is rebuilt from the kept list only if the
			// load had already succeeded.
			if (pageState == PageState.LOADEDSUCCESS) {
				visible = false;
				setupAdapter();
			} else {
				showPageState(pageState);
			}
		}
		firstLoad = false;
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageState = PageState.LOADING;
		context = getActivity();
		gridColumns = context.getResources().getInteger(
				R.integer.app_item_row_card_num);
		// A resource value of 1 is raised to 3 columns; other values, such as 2 or 4, are kept.
		if (gridColumns == 1) {
			gridColumns = 3;
		}
		if (savedInstanceState != null) {
            restoredFromState = true;
        } else {
            restoredFromState = false;
        }
		// Matched by unregistListener in onDestroy, so the singleton model no longer calls back
		// into this fragment once it is gone.
		RecommondModel.getInstance().registeListener(this);
		requiredProtocolCount = RecommondModel.getInstance()
				.protocolRequiringCount();
	}

	@Override
	public void onDestroy() {
		RecommondModel.getInstance().unregistListener(this);
		super.onDestroy();
	}

	/**
	 * Walks recommendList and compares url with each card's package name. Returns the index of the
	 * first match, or -1 for a null list, an empty url, no match or an exception.
	 */
	@Override
	protected int findItemIndex(String url) {
		try {
			if (recommendList != null && !TextUtils.isEmpty(url)) {
				int count = recommendList.size();
				for (int i = 0; i < count; i++) {
					AppGeneralData card = recommendList.get(i);
					if (card != null) {
						if (url.compareTo(card.getPkgName()) == 0) {
							return i;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return -1;
	}

	@Override
	public void dateRemoved(String packageName) {
		
	}
}
