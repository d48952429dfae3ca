/*
 * Shows HotSoftModel's app list as a grid of mRowCard columns in a ListView. The fragment
 * registers as the model's query listener in onCreate and unregisters in onDestroy. Model
 * callbacks only set fields and post numbered messages to uiHandler, and handleUiMessage does the
 * view work. A first page arrives as message 1006, which builds the grid and load-more adapters.
 * Later pages are requested by message 201 and reported as 1007 or 1008, with loadingMore telling
 * the two kinds of answer apart.
 */
package com.zenrivo;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zaldafen.models.HotSoftModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class HomeListFragment extends BasePageFragment implements View.OnClickListener, ScrollToTopListener, QueryListener
{
	/**
	 * Points at the model's list once data arrives; it is null before that, which findItemIndex
	 * treats as no match.
	 */
	private ArrayList<AppGeneralData> appList;
	private AppGridAdapter listAdapter;
	/* 一屏显示几列应用 */
	private int mRowCard = 1;
	private LoadMoreGridAdapter<BaseAdapter> loadMoreAdapter;
	private LastItemState lastItemState;
	/**
	 * Read once in onCreate. A restored fragment with no data shows the loading page while this is
	 * nonzero and the failure page when it is zero.
	 */
	private int requiredCount = 0;

	/* 第一次加载数据 */
	private boolean firstLoad = true;
	/**
	 * True from sending a next-page request until its success or failure callback, so each
	 * callback knows which page it answers.
	 */
	private boolean loadingMore = false;
	/* 是否因程序异常重启而恢复,是为true */
	private boolean restoredOrdinals = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		pageState = PageState.LOADING;
		context = getActivity();
		mRowCard = context.getResources().getInteger(R.integer.app_item_row_card_num);
		// 单列时按三列处理
		if (mRowCard == 1)
		{
			mRowCard = 3;
		}

		// Non-null saved state means the fragment was rebuilt, so onCreateView reuses whatever the
		// model still holds instead of reloading.
		if (savedInstanceState != null)
		{
			restoredOrdinals = true;
		}
		else
		{
			restoredOrdinals = false;
		}

		HotSoftModel.getInstance().registeListener(this);
		requiredCount = HotSoftModel.getInstance().protocolRequiringCount();
	}

	/*
	 * 显示界面，根据各pageState状态做相应的显示
	 */
	private void getPageStateOrdinals()
	{
		// visible makes sure each ListView gets the header only once, and onCreateView clears it
		// for a new view. The header is added before setAdapter, which older ListView versions
		// require.
		if (!visible && listView != null)
		{
			visible = true;
			View transparentDivider = LayoutInflater.from(context).inflate(R.layout.transparent_divider, null);
			listView.addHeaderView(transparentDivider, null, false);
		}
		if (listView != null)
		{
			// Both adapters are rebuilt on each call around the current appList, and the footer
			// state is applied before the adapter is attached.
			listAdapter = new AppGridAdapter(context, listView, appList, true, getGridItemWidth(mRowCard), mRowCard,
					uiHandler);
			loadMoreAdapter = new LoadMoreGridAdapter<BaseAdapter>(context, listAdapter, uiHandler, listView, this,
					true, mRowCard);
			loadMoreAdapter.setLastItemState(lastItemState);

			listView.setAdapter(loadMoreAdapter);
			// Setting enabled lets downloadedSize start posting progress now that listAdapter
			// exists.
			enabled = true;

			showPageState(pageState);
			((MainActivity) getActivity()).setViewPagerLimit();
		}
	}

	@Override
	protected final void handleUiMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1003: // 刷新列表
			listAdapter.notifyDataSetChanged();
			break;
		case 201: // 加载下一页
			// Footer binds repeat this while a page is on its way; that request answers them all.
			if (loadingMore)
			{
				break;
			}
			loadingMore = true;
			HotSoftModel.getInstance().requestHotSoftNextPage();
			break;
		case 1005: // 更新最后一项
			// Redraws the last row, so a newly set lastItemState becomes visible.
			loadMoreAdapter.updateLastItemView(loadMoreAdapter.getCount() - 1);
			break;
		case 1001: // 重新加载
			// Shows the loading page before asking the model for all data; the answer comes back
			// through querySucceed or queryFalied.
			pageState = PageState.LOADING;
			showPageState(pageState);
			HotSoftModel.getInstance().queryAllData();
			break;
		case 1006: // 加载成功
			pageState = PageState.LOADEDSUCCESS;

			getPageStateOrdinals();
			break;
		case 1009: // 加载失败
			pageState = PageState.LOADEDFAILED;
			showPageState(pageState);
			break;
		case 2000: // 刷新下载进度
		{
			int position = msg.arg1;
			int percent = msg.arg2;
			if (listAdapter != null)
			{
				listAdapter.refreshItemView(position, percent);
			}
		}
			break;
		case 1000: // 显示图片
		{
			Bundle b = msg.getData();
			ImageView appIcon = (ImageView) msg.obj;
			if (mRowCard == 1)
			{
				ImageHostLoader.getInstance().displayImage(b.getString("url"), appIcon,
						ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
			}
			else
			{
				ImageHostLoader.getInstance().displayImage(b.getString("url"), appIcon,
						ZaldaFenApplication.getInstance().snapshotDisplayOpts, 0);
			}
		}
			break;
		case 1007: // 下一页加载成功
			appList = HotSoftModel.getInstance().hotSoftList();

			if (HotSoftModel.getInstance().hasNextPage())
			{
				lastItemState = LastItemState.LOADING;
			}
			else
			{
				lastItemState = LastItemState.LASTITEM;
			}
			loadMoreAdapter.setLastItemState(lastItemState);
			loadMoreAdapter.refreshLastRow();
			break;
		case 1008: // 下一页加载失败
			// lastItemState was set to LOADINGFAILD in queryFalied, and 1005 then redraws the
			// footer with it.
			loadMoreAdapter.setLastItemState(lastItemState);
			uiHandler.sendEmptyMessage(1005);
			break;
		case 1011: // 数据变化后重绘
			if (listAdapter != null)
			{
				listAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		android.os.Bundle b = getArguments();
		// Arguments must be present and hold position; it registers this page for scroll-to-top
		// when a tab indicator exists.
		int position = b.getInt("position");
		if (MainActivity.tabIndicator != null)
			MainActivity.tabIndicator.registTopListener(position, this);

		View mainView = inflater.inflate(R.layout.main_fragment, null, true);
		listView = (ListView) mainView.findViewById(R.id.image_grid_view);
		loadingLayout = (LinearLayout) mainView.findViewById(R.id.screen_loading_root);
		tipView = (TextView) mainView.findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) mainView.findViewById(R.id.cache_fetch_fail_root);
		emptyLayout.setOnClickListener(this);

		// Only the first view creation decides how to load; later recreations redraw from the kept
		// pageState.
		if (firstLoad)
		{
			if (restoredOrdinals)
			{
				/* 程序被异常重启但有数据 */
				if (HotSoftModel.getInstance().hotSoftList().size() != 0)
				{
					appList = HotSoftModel.getInstance().hotSoftList();
					pageState = PageState.LOADEDSUCCESS;

					if (HotSoftModel.getInstance().hasNextPage())
					{
						lastItemState = LastItemState.LOADING;
					}
					else
					{
						lastItemState = LastItemState.LASTITEM;
					}
					getPageStateOrdinals();
				}
				/* 程序被异常重启但无数据 */
				else if (requiredCount != 0)
				{
					if (HotSoftModel.getInstance().hotSoftList().size() != 0)
					{
						appList = HotSoftModel.getInstance().hotSoftList();
					}

					// Shows the current pageState, which is LOADING as set in onCreate unless a
					// message has changed it, and then waits for the model's callback.
					showPageState(pageState);
				}
				else
				{
					showPageState(PageState.LOADEDFAILED);
				}
			}
			else
			{
				uiHandler.sendEmptyMessage(1001);
			}
		}
		else
		{
			if (pageState == PageState.LOADEDSUCCESS)
			{
				visible = false;
				getPageStateOrdinals();
			}
			else
			{
				showPageState(pageState);
			}

		}
		firstLoad = false;

		return mainView;
	}

	@Override
	public void onDestroy()
	{
		HotSoftModel.getInstance().unregistListener(this);
		super.onDestroy();
	}

	@Override
	public final void scrollToTop()
	{
		if (loadMoreAdapter != null && loadMoreAdapter.getCount() > 0)
		{
			listView.setSelection(0);
		}
	}

	@Override
	public void dataChanged()
	{
		uiHandler.sendEmptyMessage(1011);
		return;
	}

	@Override
	public void querySucceed(int succType)
	{
		switch (succType)
		{
		case 0:
			// loadingMore tells a next-page answer (1007) from a first-page answer (1006); for a
			// first page, the footer state is worked out here before posting.
			if (loadingMore)
			{
				uiHandler.sendEmptyMessage(1007);
				loadingMore = false;
			}
			else
			{
				appList = HotSoftModel.getInstance().hotSoftList();

				if (HotSoftModel.getInstance().hasNextPage())
				{
					lastItemState = LastItemState.LOADING;
				}
				else
				{
					lastItemState = LastItemState.LASTITEM;
				}

				uiHandler.sendEmptyMessage(1006);
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void queryAllOver()
	{

	}

	@Override
	public void queryFalied(int failType, int errCode)
	{
		switch (failType)
		{
		case 0:
			// Set for both kinds of failure; after a first-page failure (1009), the value waits
			// for the footer.
			lastItemState = LastItemState.LOADINGFAILD;

			if (loadingMore)
			{
				uiHandler.sendEmptyMessage(1008);
				loadingMore = false;
			}
			else
			{
				uiHandler.sendEmptyMessage(1009);
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void dateRemoved(String packageName)
	{

	}

	@Override
	public void dataConstructErr(int retCode)
	{

	}

	@Override
	public void downloadedSize(String packageName, long downloadedSize)
	{
		// Skipped until getPageStateOrdinals has built the adapters.
		if (enabled)
		{
			int index = findItemIndex(packageName);
			if (index >= 0)
			{
				int percent = MyUtil
						.getPercentMax100(downloadedSize, appList.get(index).getSize());
				Message msg = new Message();
				msg.what = 2000;
				msg.arg1 = index;
				msg.arg2 = percent;
				uiHandler.sendMessage(msg);
			}
		}
	}

	@Override
	protected final int findItemIndex(final String packageName)
	{
		try
		{
			// Returns -1 for a null list, an empty name or no match; an exception, such as an item
			// with a null package name, also ends the search with -1.
			if (appList != null && !TextUtils.isEmpty(packageName))
			{
				int count = appList.size();
				AppGeneralData apkdata;
				for (int i = 0; i < count; ++i)
				{
					apkdata = appList.get(i);
					if (apkdata != null && packageName.compareTo(apkdata.getPkgName()) == 0)
					{
						return i;
					}
				}
			}
		}
		catch (Exception ex)
		{

		}
		return -1;
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		// 1005 is posted before 201, so the footer shows LOADING before the request goes out.
		if (id == R.id.item_more_m_error)
		{
			lastItemState = LastItemState.LOADING;
			loadMoreAdapter.setLastItemState(lastItemState);
			uiHandler.sendEmptyMessage(1005);
			uiHandler.sendEmptyMessage(201);
		}
		else if (id == R.id.cache_fetch_fail_root)
		{
			ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent", null, Long.valueOf(0L));
			uiHandler.sendEmptyMessage(1001);
		}

	}

}
