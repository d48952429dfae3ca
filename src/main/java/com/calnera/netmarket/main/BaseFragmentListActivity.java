/*
 * Serves as a base for activities that list apps with loading, empty and list states and keep rows
 * in step with download and install changes. onCreate registers the instance with the download
 * model, the update-info source and the local-app source, and onDestroy removes each registration.
 * Callbacks refresh the download-count badge. While active is true, they map the package to a row
 * with indexOfPackage and post a message to handler with what 2000, arg1 the row and arg2 a
 * progress value, for the subclass to handle. The options menu joins a collapsible SearchView with
 * an inflated download item whose badge shows the downloading count.
 */
package com.calnera.netmarket.main;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.CursorAdapter;
import android.text.Html;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.actionbarsherlock.widget.SearchView.OnSuggestionListener;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DataListener;
import com.zenrivo.DownloadListener;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.LocalAppInfoCallBack;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel.DownloadApkModelInitCallback;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.MyUtil;

import java.util.Random;

public abstract class BaseFragmentListActivity extends SwipeBackFragmentActivity implements android.view.View.OnClickListener, OnQueryTextListener, OnSuggestionListener, DataListener, DownloadListener, LocalAppInfoCallBack, DownloadApkModelInitCallback
{
    /**
     * Maps a package name to its list row in the subclass; any negative result means the package
     * is not shown, and no message is posted.
     */
    protected abstract int indexOfPackage(String str);

    private CursorAdapter suggestionsAdapter;
    protected LinearLayout emptyLayout;
    protected LinearLayout loadingLayout;
    protected ListView listView;
    protected SearchView searchView;
    protected TextView loadingTipView;
    private int[] loadingTips;
    protected final Handler handler;
    /**
     * Badge inside the download item's action view; it stays null until onCreateOptionsMenu
     * inflates it, so earlier badge refreshes do nothing.
     */
    private TextView downloadCountView;
    private int phoneOrPadIsLand;
    protected MenuItem downloadMenuItem;
    protected MenuItem extraMenuItem;
    private MenuItem searchMenuItem;
    /**
     * Kept from onCreateOptionsMenu so that onSearchRequested can reach the search item.
     */
    private Menu menu;

    /**
     * Gates row messages: while false, callbacks skip indexOfPackage and post nothing, though
     * download callbacks still refresh the badge.
     */
    protected boolean active;
    protected boolean dataReady;



    protected void refreshDownloadCount()
    {
        if (downloadCountView != null)
        {
            // A count of 0 hides the badge; any other count is shown as its number, for example 3
            // downloads display "3".
            if (ModelCreator.yModelCreator.getDownLoadAPKModel()
                    .downloadingCount() == 0)
                downloadCountView.setVisibility(View.GONE);
            else
            {
                downloadCountView.setVisibility(View.VISIBLE);
                downloadCountView
                        .setText((new StringBuilder())
                                .append(
                                        ModelCreator.yModelCreator
                                                .getDownLoadAPKModel()
                                                .downloadingCount())
                                .toString());
            }
        }
    }

    protected abstract void handleMessage(Message message);

    protected void showPageState(PageState pagestate)
    {
        // Leaves exactly one of the loading, empty and list views visible for the three named
        // states, and any other state changes nothing; the subclass must have set all three view
        // fields first.
        switch (pagestate)
        {
        case LOADING:
            // Picks a new tip each time the loading state is shown.
            showRandomLoadingTip();
            loadingLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            break;
        case LOADEDFAILED:
            loadingLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            break;
        case LOADEDSUCCESS:
            loadingLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }

    protected final void showRandomLoadingTip()
    {
        // The index runs from 0 to length-1 over the ten tip ids; loadingTipView must be set by
        // the subclass before this call.
        int index = new Random().nextInt(loadingTips.length);
        loadingTipView.setText(loadingTips[index]);
    }

    public BaseFragmentListActivity()
    {
        loadingTips = new int[]
        {

        R.string.loading_tip_1, R.string.loading_tip_2,
        R.string.loading_tip_3, R.string.loading_tip_5,
        R.string.loading_tip_6, R.string.loading_tip_7,
        R.string.loading_tip_8, R.string.loading_tip_9,
        R.string.loading_tip_10, R.string.loading_tip_11 };

        // Created in the constructor, so it binds to the constructing thread's Looper; callbacks
        // post row updates here, and the subclass receives them in handleMessage on that thread.
        handler = new Handler()
        {
            public void handleMessage(Message msg)
            {
                BaseFragmentListActivity.this
                        .handleMessage(msg);
            }
        };
        active = false;
        dataReady = false;
        phoneOrPadIsLand = 0;

        // The gesture listener is created but never attached to a detector.
        new GestureDetector.SimpleOnGestureListener() {
            /**
             * @return true if the event is consumed, else false
             */
            public boolean onDown(MotionEvent e) {
                return false;
            }

            /**
             * Fling是单击移动后迅速抬起手指，这时候会产生一个滑动的效果
             */
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                // Horizontal speed must be at least 1000 and at least twice the vertical speed:
                // 1500 with 600 passes (1500 ≥ 1200), but 1500 with 800 fails (1500 < 1600).
                if (Math.abs(velocityX) >= 1000 && Math.abs(velocityX) >= 2 * Math.abs(velocityY)) {
                    // Only a rightward fling, with positive velocityX, finishes the activity; a
                    // leftward one returns false.
                    if (velocityX>0) {
                        BaseFragmentListActivity.this.finish();
                        BaseFragmentListActivity.this.overridePendingTransition(0, R.anim.base_slide_right_out);
                        result = true;
                    }
                }
                return result;
            }

            /**
             * 滚动事件，Touch了滑动一点距离后，初始Down事件就不会触发，
             * 而是认为是滑动事件
             * 在滑动时可以不断侦测并得到通知的事件
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                    float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }
        };
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Acts on key-down only, so the key-up of the same press does not finish again; the event
        // is still passed to the superclass.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        }
        return super.dispatchKeyEvent(event);
    }


    public void downloadApksDataChanged(int operation, String packagename)
    {
        // Only operations 1 and 2 refresh the badge count; any other code leaves it unchanged.
        switch (operation)
        {
        case 1:
            refreshDownloadCount();
            break;
        case 2:
            refreshDownloadCount();
            break;
        }

        if (active)
        {
            int pos = indexOfPackage(packagename);
            if (pos >= 0)
            {
                Message msg = new Message();
                // Operations 1, 2, 3, 4 and 6 all post the same row refresh with progress 0; any
                // other code posts nothing.
                switch (operation)
                {
                case 1:
                    msg.what = 2000;
                    msg.arg1 = pos;
                    msg.arg2 = 0;
                    handler.sendMessage(msg);
                    break;
                case 2:
                    msg.what = 2000;
                    msg.arg1 = pos;
                    msg.arg2 = 0;
                    handler.sendMessage(msg);
                    break;
                case 3:
                    msg.what = 2000;
                    msg.arg1 = pos;
                    msg.arg2 = 0;
                    handler.sendMessage(msg);
                    break;
                case 4:
                    msg.what = 2000;
                    msg.arg1 = pos;
                    msg.arg2 = 0;
                    handler.sendMessage(msg);
                    break;
                case 6:
                    msg.what = 2000;
                    msg.arg1 = pos;
                    msg.arg2 = 0;
                    handler.sendMessage(msg);
                    break;
                }
            }
        }
    }

    public void downloadErr(String packagename, int errorCode)
    {
        refreshDownloadCount();
        if (active)
        {
            int pos = indexOfPackage(packagename);
            if (pos >= 0)
            {
                Message msg = new Message();
                msg.what = 2000;
                msg.arg1 = pos;
                // arg2 is 0 on an error, as for ordinary changes; only downloadFinished sends 100.
                msg.arg2 = 0;
                handler.sendMessage(msg);
            }
        }
    }

    public void downloadFinished(String packagename)
    {
        refreshDownloadCount();
        if (active)
        {
            int pos = indexOfPackage(packagename);
            if (pos >= 0)
            {
                Message msg = new Message();
                msg.what = 2000;
                msg.arg1 = pos;
                // 100 marks a finished download, while every other callback sends 0.
                msg.arg2 = 100;
                handler.sendMessage(msg);
            }
        }
    }

    protected void gestureFinish()
    {
        // Logs a swipe-back close in analytics before handing the close to the superclass.
        ZaldaFenAnalytic.sendEvent("Gesture",
                "ActivityGestureClose", null, 0L);
        super.gestureFinish();
    }

    public void localAppStateChnanged(String packagename, int type)
    {
        if (active)
        {
            // The type argument is not read, so any change to a listed package posts the same
            // refresh with progress 0.
            int pos = indexOfPackage(packagename);
            if (pos >= 0)
            {
                Message msg = new Message();
                msg.what = 2000;
                msg.arg1 = pos;
                msg.arg2 = 0;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Left empty, so a local data update triggers no refresh in this class.
     */
    public void localDataUpdated()
    {
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registers for both download progress and download-list changes; each enqueue here has a
        // matching dequeue in onDestroy.
        ModelCreator.yModelCreator.getDownLoadAPKModel()
                .enqueueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
        UpdateAppInfo.instance().enqueueListener(this);
        LocalAppInfo.getInstance().enqueueDataReadyNotification(this);
        ZaldaFenAnalytic.setContent(this);
        ZaldaFenApplication.getInstance().addActivity(this);
        // Read in onCreate so it is set before onCreateOptionsMenu tests it.
        phoneOrPadIsLand = this.getResources().getInteger(R.integer.phone_or_pad_is_land);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        this.menu = menu;
        // The action bar's themed context makes the view take the action bar's styling.
        this.searchView = new SearchView(this.getSupportActionBar().getThemedContext());
        this.searchView.setQueryHint(Html.fromHtml((new StringBuilder())
                .append("<font color = #d2d2d2>")
                .append(this.getResources().getString(R.string.search_hint))
                .append("</font>").toString()));
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setOnSuggestionListener(this);
        this.searchView.setSubmitButtonEnabled(true);
        SearchManager searchmanager = (SearchManager) this
                .getSystemService(Context.SEARCH_SERVICE);
        // Links the view to this activity's searchable configuration, which supplies the
        // suggestion rows read in onSuggestionClick.
        this.searchView.setSearchableInfo(searchmanager
                .getSearchableInfo(this.getComponentName()));

        // Adding this item before the inflate below makes search index 0 and the first inflated
        // item index 1 when the menu was empty on entry; the getItem calls further down rely on
        // that.
        menu.add("搜索").setIcon(R.drawable.actionbar_search)
                .setActionView(this.searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        this.getSupportMenuInflater().inflate(R.menu.download_menu, menu);
        final MenuItem downloadmenuitem = menu
                .findItem(R.id.menu_download);
        // The download item uses a custom action view, so the click listener goes on the view
        // itself and clicks reach this activity's onClick.
        final View view = downloadmenuitem.getActionView();
        downloadCountView = (TextView) view
                .findViewById(R.id.menuAppDownloadCount);
        // Fills the badge from the current count right away instead of waiting for the next
        // download callback.
        refreshDownloadCount();
        view.setOnClickListener(this);
        if(phoneOrPadIsLand == 0)
        {
            searchMenuItem = menu.getItem(0);
            // downloadMenuItem is assigned only in this branch; for any other resource value it
            // stays null unless a subclass sets it, and no expand listener is installed.
            downloadMenuItem = menu.getItem(1);
            // Hides the download and extra items while the search field is open and shows them
            // again on collapse; returning true lets each change go ahead.
            MenuItem.OnActionExpandListener startSearchListener = new MenuItem.OnActionExpandListener() {

                @Override
                public final boolean onMenuItemActionCollapse(MenuItem item) {
                    if(downloadMenuItem != null)
                    {
                        downloadMenuItem.setVisible(true);
                    }
                    if(extraMenuItem != null)
                    {
                        extraMenuItem.setVisible(true);
                    }
                    return true;
                }

                @Override
                public final boolean onMenuItemActionExpand(MenuItem item) {
                    if(downloadMenuItem != null)
                    {
                        downloadMenuItem.setVisible(false);
                    }
                    if(extraMenuItem != null)
                    {
                        extraMenuItem.setVisible(false);
                    }
                    return true;
                }
                };
            searchMenuItem.setOnActionExpandListener(startSearchListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy()
    {
        // Removes the registrations in reverse order of onCreate, before the application entry and
        // super.onDestroy.
        LocalAppInfo.getInstance().dequeueDataReadyNotification(this);
        UpdateAppInfo.instance().dequeueListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel()
                .dequeueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
        ZaldaFenApplication.getInstance().finishActivity(this);
        super.onDestroy();
    }

    public boolean onSearchRequested()
    {
        if (menu != null)
        {
            MenuItem item = menu.getItem(0);
            if (item != null)
            {
                // Toggles the search item on the search key: an open field is collapsed, and a
                // closed one is expanded.
                if (item.isActionViewExpanded())
                    item.collapseActionView();
                else
                    item.expandActionView();
            }
        }
        // Reports the request as handled, so no system search dialog is started, even while menu
        // is still null.
        return true;
    }

    public void onStart()
    {
        super.onStart();
        ZaldaFenAnalytic.activityStart(this);
    }

    public void onStop()
    {
        ZaldaFenAnalytic.activityStop(this);
        super.onStop();
        // Clears the static flag on every stop, after analytics and the superclass have run.
        ZaldaFenApplication.yActivityStartShowing = false;
    }

    public boolean onSuggestionClick(int position)
    {
        suggestionsAdapter = searchView.getSuggestionsAdapter();
        Cursor cursor = (Cursor) suggestionsAdapter.getItem(position);
        // The suggest_intent_query column of the clicked row holds the query text passed to the
        // search helper.
        String query = cursor.getString(cursor
                .getColumnIndex("suggest_intent_query"));
        MyUtil.startSearch(this, searchView, query);
        // Rebuilds the menu, recreating searchView and the badge view through onCreateOptionsMenu.
        invalidateOptionsMenu();
        // Returning true marks the click as handled, so the SearchView does not fire its own
        // suggestion intent.
        return true;
    }

    public boolean onSuggestionSelect(int position)
    {
        // Returning false keeps the SearchView's default handling of a highlighted suggestion.
        return false;
    }
}
