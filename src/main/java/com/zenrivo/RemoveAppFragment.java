/*
 * Shows the locally installed apps that can be removed, as a list fed by the LocalAppInfo
 * singleton. The fragment subscribes to LocalAppInfo in onCreate and unsubscribes in onDestroy.
 * Its callbacks only post message codes to a RemoveAppFragmentHandler, which then updates the
 * adapter or calls initList. onCreateView reads the shared sort state to decide whether to build
 * the list at once, wait for a sort already running, or start one. updatePageState then shows
 * exactly one of the loading, failure and list views.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LocalAppInfoType;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.data.LocalAppInfo.LocalAppInfoCallBack;
import com.zaldafen.utility.PreferenceUtil;

import java.util.ArrayList;

public class RemoveAppFragment extends Fragment implements OnClickListener,
		OnQueryTextListener, ScrollToTopListener,
		LocalAppInfoCallBack {

	WrapperAdapter<BaseAdapter> adapter;

	private Context context;

	/**
	 * Created with the fragment, so its messages run on the thread that constructs the fragment;
	 * the handler keeps a reference back to this fragment.
	 */
	private Handler handler = new RemoveAppFragmentHandler(this);

	private ListView listView;

	ArrayList<AppAttributes> appList;

	RemoveAppAdapter removeAdapter;

	PageState pageState;
	
	private LocalAppInfoType sortType = LocalAppInfoType.SIZE;

	private int columnCount = 1;

	private LinearLayout loadingLayout;

	private LinearLayout failLayout;
	
	/**
	 * Ensures the header divider is added to a ListView only once; onCreateView resets it because
	 * each call inflates a new ListView.
	 */
	private boolean headerAdded = false;

	/**
	 * The host activity must be an AppManagerFragmentAct, or the final cast throws. The column
	 * count comes from a resource integer, and the stored sort type is the one a first sort will
	 * use.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		columnCount = this.context.getResources().getInteger(R.integer.search_app_item_num);
		LocalAppInfo.getInstance().enqueueDataReadyNotification(this);
		sortType = PreferenceUtil.getLocalAppListSortType();

		((AppManagerFragmentAct) getActivity()).setRemoveAppFragment(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle argument = getArguments();
		final int position = argument.getInt("position");
		if (AppManagerFragmentAct.tabIndicator != null) {
			AppManagerFragmentAct.tabIndicator.registTopListener(position,
					this);
		}
		View view = inflater.inflate(R.layout.download_fragment_act, null,
				true);
		listView = (ListView) view.findViewById(R.id.image_grid_view);
		headerAdded = false;
		loadingLayout = (LinearLayout) view
				.findViewById(R.id.screen_loading_root);
		failLayout = (LinearLayout) view.findViewById(R.id.cache_fetch_fail_root);
		// NONESTATE means no sort has begun, so this fragment sets the shared state to LOADING and
		// starts one. A fragment created after that takes the LOADING branch and waits for
		// localDataUpdated instead of sorting again.
		switch (LocalAppInfo.getInstance().sortState) {
		case LOADEDSUCCESS: {
			pageState = PageState.LOADEDSUCCESS;
			appList = LocalAppInfo.getInstance().getyLocalAppArrayList();
			initList();
			break;
		}
		case LOADING: {
			pageState = PageState.LOADING;
			updatePageState(pageState);
			break;
		}
		case NONESTATE: {
			pageState = PageState.LOADING;
			updatePageState(pageState);
			LocalAppInfo.sortState = PageState.LOADING;
			LocalAppInfo.getInstance().sortAppList(sortType);
			break;
		}
		default:
			break;
		}
		return view;
	}

	@Override
	public void onDestroy() {
		LocalAppInfo.getInstance().dequeueDataReadyNotification(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	/**
	 * Marks the shared state as loading before asking LocalAppInfo to sort, then shows the
	 * spinner. The list reappears when localDataUpdated posts 1006 and the handler rebuilds it.
	 */
	public final void sortApps(LocalAppInfoType sortType) {
		LocalAppInfo.sortState = PageState.LOADING;
		LocalAppInfo.getInstance().sortAppList(sortType);
		pageState = PageState.LOADING;
		updatePageState(pageState);
	}

	/**
	 * Each call builds new adapters over the current appList and sets them on the list, so it
	 * serves both the first display and every later data reload.
	 */
	final void initList() {

		if(!headerAdded){
			View divider = LayoutInflater.from(context).inflate(R.layout.transparent_divider_for_remove, null);
			listView.addHeaderView(divider, null, false);
			headerAdded = true;
		}
		// item width, computed but not used further
		int itemWidth = (context.getResources().getDisplayMetrics().widthPixels
				- (columnCount * 3 + 1) * ZaldaFenApplication.dip2px(7.5F)) / columnCount - 4;
		removeAdapter = new RemoveAppAdapter(context, listView, appList, true, columnCount, handler);
		adapter = new WrapperAdapter<BaseAdapter>(
				context, removeAdapter, listView, true, columnCount);
		listView.setAdapter(adapter);
		updatePageState(pageState);
	}
	
	/**
	 * Does nothing until initList has created an adapter, or while the list is empty.
	 */
	@Override
	public final void scrollToTop() {
		if (removeAdapter != null) {
			int adcout = removeAdapter.getCount();
			if (adcout > 0) {
				listView.setSelection(0);
			}
		}
	}

	private void updatePageState(PageState pageState) {
		switch (pageState) {
		case LOADEDFAILED: {
			failLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			break;
		}
		case LOADING: {
			loadingLayout.setVisibility(View.VISIBLE);
			failLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			break;
		}
		case LOADEDSUCCESS: {
			loadingLayout.setVisibility(View.GONE);
			failLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Refreshes appList here and leaves the adapter update to message 1003, which the handler
	 * skips if no adapter exists yet.
	 */
	@Override
	public void localAppStateChnanged(String packageName, int state) {
		appList = LocalAppInfo.getInstance().getyLocalAppArrayList();
		handler.sendEmptyMessage(1003);
	}

	@Override
	public void localDataUpdated() {
		handler.sendEmptyMessage(1006);
	}

}
