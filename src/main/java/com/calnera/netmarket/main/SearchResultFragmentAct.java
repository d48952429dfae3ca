/*
 * Shows the app search results for one keyword, held in the shared SearchAppModel, as a paged list
 * with loading, failed and empty views. onCreate either rebuilds from a saved Bundle and the
 * model's pageState or asks the model for page one through message 1001. The model answers through
 * the QueryListener callbacks, which post message codes that handleMessage turns into list and
 * view updates. A new query from the action bar SearchView snapshots this page's paging and state,
 * unregisters it from the model and starts a fresh instance of this activity. onResume and
 * onSaveInstanceState use that snapshot to put this page's data back into the model.
 */
package com.calnera.netmarket.main;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Message;
import android.provider.SearchRecentSuggestions;
import android.support.v4.widget.CursorAdapter;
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
import com.actionbarsherlock.widget.SearchView;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ImageHostLoader;
import com.zenrivo.LoadMoreGridAdapter;
import com.zenrivo.QueryListener;
import com.zenrivo.SearchAppAdapter;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

/**
 * Registers with SearchAppModel as its listener in onCreate and unregisters in onDestroy, doSearch
 * and saveSearchState; onResume registers again only while a snapshot is pending.
 */
public class SearchResultFragmentAct extends BaseFragmentListActivity 
	implements QueryListener{
	private LinearLayout nullDataRoot;
	Context context;	
	private SearchView searchView2;
	private CursorAdapter suggestionsAdapter2;
	private MenuItem searchMenuItem2;
	private TextView nullDataText;
	private ActionBar actionBar;
	/**
	 * Replaced in onCreate by SearchAppModel.yKeyWords, then used as the title, preset in the
	 * SearchView and compared in doSearch to skip a repeat of the same search.
	 */
	private  String keyWords = "示例商店";
	private SearchAppAdapter appListAdapter;
	private LoadMoreGridAdapter<BaseAdapter> footerAdapter;
	/**
	 * Read from resources in onCreate and handed to both list adapters as the number of items per
	 * row.
	 */
	private int columnCount = 1;
	private LastItemState  lastItemState;
	/**
	 * Refilled in place with clear then addAll from the model's list each time a page arrives,
	 * rather than swapped for a new list.
	 */
	private ArrayList<AppGeneralData> appList = new ArrayList<AppGeneralData>();
	/**
	 * Set by message 201 while a next page is requested, so the query callbacks can tell a
	 * next-page answer from a first-page answer.
	 */
	private boolean loadingMore = false;
	private boolean hasSavedState = false;
	/**
	 * True once this page has left for a newer search or called saveSearchState, meaning nextPage,
	 * totalPage and savedPageState hold a snapshot that onResume and onSaveInstanceState must use.
	 */
	private boolean needRestore = false;
	private int nextPage;
	private int totalPage;
	private PageState savedPageState;
	
	
	
	
	@Override
	public boolean onSuggestionSelect(int position) {
		return false;
	}

	@Override
	public boolean onSuggestionClick(int position) {
		// Each suggestion row is a Cursor, and its SUGGEST_COLUMN_QUERY column holds the text to
		// search; returning true stops the SearchView's own handling of the click.
		suggestionsAdapter2 = searchView2.getSuggestionsAdapter();
		Cursor cursor =(Cursor)suggestionsAdapter2.getItem(position);		
		doSearch(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));		
		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Returning true with no other work means typing does nothing until the query is
		// submitted.
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		doSearch(query);
		return true;
	}
	
	private void doSearch(String keyword){
		// The same keyword as this page only records the suggestion and drops focus, so no
		// duplicate page is opened.
		if(keyWords.equals(keyword)){
			SearchRecentSuggestions suggestions = new SearchRecentSuggestions(SearchResultFragmentAct.this, 
					"com.calnera.netmarketsdk.provider.YiSearchRecentSuggestionProvider", 1);
			suggestions.saveRecentQuery(keyword, null);
			searchView2.clearFocus();	
			return;
		}
		ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "GetSearchResult",0l);
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions(SearchResultFragmentAct.this, 
				"com.calnera.netmarketsdk.provider.YiSearchRecentSuggestionProvider", 1);
		suggestions.saveRecentQuery(keyword, null);
		searchView2.clearFocus();
		// The model is static and shared, so its paging and state are copied out before the new
		// page overwrites them, and this instance is unregistered so it gets no callbacks meant
		// for the new keyword.
		SearchAppModel.yKeyWords = keyword;
		needRestore  = true;
		SearchAppModel.getInstance().unregistListener(this);
		nextPage = SearchAppModel.getInstance().getCommentListNextPage();
		totalPage = SearchAppModel.getInstance().getCommentListTotalPage();
		savedPageState = SearchAppModel.pageState;
		// open a new result page for the new keyword
		HandlerHolder.getMainHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent mIntent = new Intent(context,SearchResultFragmentAct.class);
				startActivity(mIntent);
				overridePendingTransition(R.anim.base_stay_orig, R.anim.base_stay_orig);
			}
		}, 200);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The search view is built in the themed action bar context, expanded at once and filled
		// with the current keyword; passing false to setQuery fills it without submitting it
		// again.
		searchView2 = new SearchView(getSupportActionBar().getThemedContext());
		searchView2.setOnQueryTextListener(this);
		searchView2.setOnSuggestionListener(this);
		searchView2.setSubmitButtonEnabled(true);

		SearchManager manager = (SearchManager) getSystemService(context.SEARCH_SERVICE);
		searchView2.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
		menu.add("Search").setIcon(R.drawable.actionbar_search)
				.setActionView(searchView2).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		searchMenuItem2 = menu.getItem(0);
		searchMenuItem2.expandActionView();
		searchView2.setIconified(false);		
		searchView2.clearFocus();		
		searchView2.setQuery(keyWords, false);
		return true;	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.search_fragment_activity);			
		context = this;	
		columnCount = context.getResources().getInteger(R.integer.search_app_item_num);
		SearchAppModel.getInstance().registeListener(this);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setLogo(R.drawable.actionbar_icon);
		listView = (ListView) findViewById(R.id.image_grid_view);
		loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
		loadingTipView = (TextView) loadingLayout.findViewById(R.id.loading_text);
		emptyLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);		
		nullDataRoot = (LinearLayout) findViewById(R.id.data_list_null_root);
		emptyLayout.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		nullDataRoot.setOnClickListener(this);
		nullDataText = (TextView)nullDataRoot.findViewById(R.id.data_null_text);
		nullDataText.setText(R.string.text_search_data_null);		
		// needRestore can only become true here when a Bundle exists, so reading from
		// savedInstanceState below cannot happen on null.
		if(savedInstanceState!=null){
			needRestore = savedInstanceState.getBoolean("isNeedRestoreInstance");
			hasSavedState = true;
		}
		else
			hasSavedState = false;
		// Puts the saved keyword, list, page state and paging back into the shared model before
		// anything reads it, since the model may by now hold another search.
		if(needRestore){
			SearchAppModel.yKeyWords = savedInstanceState.getString("keyWords");
			appList = (ArrayList<AppGeneralData>) savedInstanceState.getSerializable("searchAppList");
			SearchAppModel.pageState = (PageState) savedInstanceState.getSerializable("pageState");
			SearchAppModel.getInstance().restoreSearchAppModelState(appList, savedInstanceState.getInt("commentListNextPage"), savedInstanceState.getInt("commentListTotalPage"));
			needRestore = false;
		}
		keyWords = SearchAppModel.yKeyWords;
		actionBar.setTitle(keyWords);		
		// A recreated page is rebuilt from the model's pageState without a new request; a first
		// start instead resets the model and requests page one.
		if(hasSavedState){
			switch(SearchAppModel.pageState){
			// NONESTATE and LOADEDFAILED both show the failure view, from which a tap retries.
			case NONESTATE:
			case LOADEDFAILED:
				savedPageState = PageState.LOADEDFAILED;
				showPageState(savedPageState);
				break;
			case DATAISNULL:
				appList.clear();
				appList.addAll(SearchAppModel.getInstance().SearchAppList());	
				savedPageState = PageState.DATAISNULL;
				// The footer shows a loading item while more pages remain and a last item
				// otherwise; the LOADEDSUCCESS case below does the same.
				if(SearchAppModel.getInstance().hasNextPage()){
					lastItemState = LastItemState.LOADING;
				}else{
					lastItemState = LastItemState.LASTITEM;
				}
				showPageState(SearchAppModel.pageState);
				setupListView();
				break;
			case LOADEDSUCCESS:
				appList.clear();
				appList.addAll(SearchAppModel.getInstance().SearchAppList());	
				savedPageState = PageState.LOADEDSUCCESS;
				if(SearchAppModel.getInstance().hasNextPage()){
					lastItemState = LastItemState.LOADING;
				}else{
					lastItemState = LastItemState.LASTITEM;
				}
				showPageState(SearchAppModel.pageState);
				setupListView();
				break;
			// A request still running only shows the loading view; no new request is sent here.
			case LOADING:	
				savedPageState = PageState.LOADING;
				showPageState(SearchAppModel.pageState);
				break;
			}			
		}else{
			SearchAppModel.getInstance().startNewAppDetail();
			handler.sendEmptyMessage(1001);
		}		
		initGestureDetector(listView, loadingLayout, emptyLayout, nullDataRoot);		
	
	}
	
	
	private void setupListView(){
		// dataReady makes sure the header divider is added only once, even though setupListView
		// runs again after each first-page load.
		if(!dataReady){		
			dataReady = true;
			View headerView = LayoutInflater.from(context).inflate(R.layout.transparent_divider, null);
			listView.addHeaderView(headerView, null, false);
		}		

		int itemWidth = (context.getResources().getDisplayMetrics().widthPixels
				- (columnCount * 3 + 1) * context.getResources().getDimensionPixelSize(R.dimen.grid_app_margin)) / columnCount - 4;
		appListAdapter = new SearchAppAdapter(context, listView, appList,true,columnCount,handler);		
		footerAdapter = new LoadMoreGridAdapter<BaseAdapter>(context, appListAdapter, handler, 
				listView, this,true,columnCount);	
		footerAdapter.setLastItemState(lastItemState);
		listView.setAdapter(footerAdapter);
		active = true;
		// Called last so the page state set just before, LOADEDSUCCESS or DATAISNULL, picks which
		// view is visible.
		showPageState(SearchAppModel.pageState);
	}

	@Override
	protected void onDestroy() {
		SearchAppModel.getInstance().unregistListener(this);
		super.onDestroy();
	}

	@Override
	public void querySucceed(int dataType) {
		switch(dataType){
		case 0:
			// Only data type 0 is handled. A first-page answer copies the list, sets the footer
			// state and posts 1006; a next-page answer posts 1007, which copies the list itself,
			// and clears loadingMore.
			if(!loadingMore){
				appList.clear();
				appList.addAll(SearchAppModel.getInstance().SearchAppList());	
				if(SearchAppModel.getInstance().hasNextPage()){
					lastItemState = LastItemState.LOADING;
				}else{
					lastItemState = LastItemState.LASTITEM;
				}
				handler.sendEmptyMessage(1006);
			}else{
				handler.sendEmptyMessage(1007);
				loadingMore = false;
			}
			break;
		}
	}

	@Override
	public void queryFalied(int dataType, int errCode) {
		switch(dataType){
		case 0:
			// The footer is set to failed in both cases; a first-page failure posts 1009 for the
			// failure view, a next-page failure posts 1008 to redraw only the footer.
			lastItemState = LastItemState.LOADINGFAILD;
			if(!loadingMore)
			{
				handler.sendEmptyMessage(1009);
			}
			else
			{	
				handler.sendEmptyMessage(1008);		
				loadingMore = false;
			}
		}
	}

	@Override
	public void queryAllOver() {
	}

	@Override
	public void downloadedSize(String packageName, long size) {
		// A progress update counts only while the list is active and the package is in appList;
		// the row index and percent ride in arg1 and arg2 of message 2000.
		int packageIndex = -1;
		if (active) {
			packageIndex = indexOfPackage(packageName);
			if (packageIndex >= 0) {
				int percent = MyUtil.getPercentMax100(size, appList.get(packageIndex).getSize()); 
				Message aMessage = new Message();
				aMessage.what = 2000;
				aMessage.arg1 = packageIndex;
				aMessage.arg2 = percent;
				handler.sendMessage(aMessage);
			}
		}

	}

	@Override
	public void dataChanged() {		
		// Posted as message 1011 so the adapter refresh runs in handleMessage, like the other
		// updates.
		handler.sendEmptyMessage(1011);
	}

	@Override
	public void dateRemoved(String packageName) {

	}

	@Override
	public void dataConstructErr(int errCode) {

	}
	
	@Override
	protected final void handleMessage(Message aMessage) {
		switch (aMessage.what) {
		case 1011: // data changed
			if(appListAdapter!=null)
				appListAdapter.notifyDataSetChanged();			
			break;
		// Sets LOADING before calling freshData(0) so the loading view shows while page one is
		// fetched; onCreate and the retry tap both start here.
		case 1001: // (re)load the first page
			SearchAppModel.pageState = PageState.LOADING;	
			showPageState(SearchAppModel.pageState);
			SearchAppModel.getInstance().freshData(0);
			break;
		case 2000: // download progress of one item
			if(appListAdapter!=null)
				appListAdapter.refreshItem(aMessage.arg1, aMessage.arg2);
			break;
		case 1000: // load an icon into the given view
			Bundle imageDownLoadTaskToken = aMessage.getData();
			ImageView imageView = (ImageView) aMessage.obj;
			ImageHostLoader.getInstance().displayImage(imageDownLoadTaskToken.getString("url"),imageView, 
					ZaldaFenApplication.getInstance().iconDisplayOpts,0);		
			break;
		case 1003:
			appListAdapter.notifyDataSetChanged();
			break;
		// loadingMore must be set before the request so the answer is routed to 1007 or 1008
		// rather than treated as a new first page.
		case 201: // request the next page
			loadingMore = true;
			SearchAppModel.getInstance().requestSearchAppNextPage();
			break;
		case 1007: // next page loaded
			if(SearchAppModel.getInstance().hasNextPage()){
				lastItemState = LastItemState.LOADING;
			}else{
				lastItemState = LastItemState.LASTITEM;
			}
			footerAdapter.setLastItemState(lastItemState);
			appList.clear();
			appList.addAll(SearchAppModel.getInstance().SearchAppList());
			appListAdapter.notifyDataSetChanged();
			break;
		// lastItemState is already LOADINGFAILD from queryFalied; 1005 then redraws the footer,
		// the adapter's last position.
		case 1008: // next page failed
			footerAdapter.setLastItemState(lastItemState);
			handler.sendEmptyMessage(1005);
			break;
		case 1005: // refresh the footer item
			footerAdapter.updateLastItemView(footerAdapter.getCount() - 1);
			break;
		// A first page with no items becomes DATAISNULL, so for example zero results show the
		// null-data view instead of an empty list.
		case 1006: // first page loaded
			SearchAppModel.pageState = PageState.LOADEDSUCCESS;
			if(appList.size()==0){
				SearchAppModel.pageState = PageState.DATAISNULL;
			}
			setupListView();
			break;
		case 1009: // first page failed
			// Stored both locally and in the model so a later snapshot or saved Bundle keeps the
			// failed state.
			savedPageState = PageState.LOADEDFAILED;
			SearchAppModel.pageState = PageState.LOADEDFAILED;
			showPageState(savedPageState);
			break;	
		default:
		}
	}

	@Override
	protected final int indexOfPackage(String packageName) {
		try {
			// Linear search by package name; it returns -1 for a null list, an empty name, no
			// match, or any exception during the scan.
			if (appList != null && !TextUtils.isEmpty(packageName)) {
				AppGeneralData aData = null;
				int mSize = appList.size();
				for (int i = 0; i < mSize; i++) {
					aData = appList.get(i);
					if (aData != null && packageName.compareTo(aData.getPkgName()) == 0) {
						return i;
					}
				}
			}
		} catch (Exception aException) {
		}
		return -1;
	}

	@Override
	protected final void refreshDownloadCount() {		
	}
	
	@Override
	protected final void showPageState(PageState pageState) {
		// Each case makes exactly one of the four views visible; NONESTATE leaves them as they
		// are.
		switch(pageState){
		case NONESTATE:
			break;
		case LOADING:
			showRandomLoadingTip();  
			loadingLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			nullDataRoot.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			nullDataRoot.setVisibility(View.GONE);
			break;
		case LOADEDSUCCESS:
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			nullDataRoot.setVisibility(View.GONE);
			break;
		case DATAISNULL:
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			nullDataRoot.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Returning from a newer search: that page changed the shared model, so this page's
		// keyword, state, list and paging are written back and the listener registered again.
		if(needRestore){
			SearchAppModel.pageState = savedPageState;
			SearchAppModel.yKeyWords = keyWords;
			SearchAppModel.getInstance().registeListener(this);
			SearchAppModel.getInstance().restoreSearchAppModelState(appList, nextPage, totalPage);
			needRestore = false;
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {	
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
    public boolean onOptionsItemSelected(final com.actionbarsherlock.view.MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
        	ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarBack",0l);
        	
        	Intent mIntent = new Intent();
			mIntent.setClass(context, MainActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and removes
			// the activities above it; this one also finishes.
			mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(mIntent);
			finish();
			overridePendingTransition(0, R.anim.base_slide_right_out);
            break;
        }
        return super.onOptionsItemSelected(item);		
    }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The full snapshot is written only when needRestore is set, using the same keys onCreate
		// reads; otherwise just the false flag is stored.
		if(needRestore){
			outState.putSerializable("searchAppList", appList);
			outState.putString("keyWords", keyWords);
			outState.putSerializable("pageState", savedPageState);
			outState.putInt("commentListNextPage", nextPage);
			outState.putInt("commentListTotalPage", totalPage);
			outState.putBoolean("isNeedRestoreInstance", true);
		}else{
			outState.putBoolean("isNeedRestoreInstance", false);
		}
	}	
	
	@Override
	public boolean onSearchRequested() {
		if(searchMenuItem2 != null){
			// Toggles the search view open or closed and returns true to consume the search key.
			if(searchMenuItem2.isActionViewExpanded()){
				searchMenuItem2.collapseActionView();
			}else{
				searchMenuItem2.expandActionView();
			}
		}
		return true;
	}
	
	public final void saveSearchState(boolean needRestore_){
		// The parameter is not read; the flag is always set to true and the same snapshot as in
		// doSearch is taken.
		needRestore  = true;
		nextPage = SearchAppModel.getInstance().getCommentListNextPage();
		totalPage = SearchAppModel.getInstance().getCommentListTotalPage();
		savedPageState = SearchAppModel.pageState;
		SearchAppModel.getInstance().unregistListener(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// When this page has been left for a newer search, its search view is collapsed.
		if(needRestore){
			searchMenuItem2.collapseActionView();
		}
	}	
	
	@Override
	protected void gestureFinish() {
		ZaldaFenAnalytic.sendEvent("Gesture", "ActivityGestureClose", null,0l);
		super.gestureFinish();
	}
	
	@Override
	public void onClick(View v) {
		// Only the failure view retries, by posting 1001; the loading and null-data views are
		// registered for clicks but ignored here.
		if (v.getId() == R.id.cache_fetch_fail_root) {
			ZaldaFenAnalytic.sendEvent("ViewEvent", "RetryVEvent", null,0l);
			handler.sendEmptyMessage(1001);
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// Back is handled on key down only and consumed; the exit animation depends on whether the
		// parent activity is a search activity.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (ZaldaFenApplication.getInstance().parentActIsSearchAct()) {
				finish();
				overridePendingTransition(R.anim.base_stay_orig, R.anim.base_stay_orig);
			} else {
				finish();
				overridePendingTransition(0, R.anim.base_slide_right_out);
			}
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}
}
