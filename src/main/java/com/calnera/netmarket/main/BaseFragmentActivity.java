/*
 * Serves as a base for activities with search. It builds a SearchView in the action bar with
 * system suggestions. A back-key press finishes the activity with a right slide-out, and a
 * swipe-back close is logged before the superclass handles it. Each lifecycle step is reported to
 * the analytics helper, and each instance is added to the application object in onCreate and
 * removed in onDestroy. Messages posted to handler reach the subclass's handleMessage.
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
import android.view.KeyEvent;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.actionbarsherlock.widget.SearchView.OnSuggestionListener;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.utility.MyUtil;

import java.util.Random;

public abstract class BaseFragmentActivity extends SwipeBackFragmentActivity
        implements android.view.View.OnClickListener,
        OnQueryTextListener, OnSuggestionListener
{
    protected SearchView searchView;
    protected CursorAdapter suggestionsAdapter;
    public TextView tipText;
    private int[] loadingTips;
    /**
     * Built in the constructor, so it binds to the Looper of the thread that constructs the
     * activity and passes every message to the abstract handleMessage.
     */
    protected final Handler handler;
    protected abstract void handleMessage(Message message);

    /**
     * Holds the integer resource phone_or_pad_is_land, read in onCreate; only the value 0 installs
     * the search expand listener.
     */
    private int phoneOrPadIsLand;

    protected MenuItem toggleMenuItem;
    private MenuItem searchMenuItem;

    public BaseFragmentActivity()
    {
        this.loadingTips = new int[] { R.string.loading_tip_1,
        R.string.loading_tip_2, R.string.loading_tip_3,
        R.string.loading_tip_5, R.string.loading_tip_6,
        R.string.loading_tip_7, R.string.loading_tip_8,
        R.string.loading_tip_9, R.string.loading_tip_10,
        R.string.loading_tip_11 };
        this.phoneOrPadIsLand = 0;
        this.handler = new Handler()
        {
            public void handleMessage(Message msg)
            {
                BaseFragmentActivity.this
                        .handleMessage(msg);
            }
        };
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down half of a back press finishes, so the key-up of the same press does
        // not call finish again; the event still goes on to the superclass.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            finish();
            // Uses no enter animation for the activity underneath, while this one leaves with a
            // right slide.
            overridePendingTransition(0, R.anim.base_slide_right_out);
        }
        return super.dispatchKeyEvent(event);
    }

    protected void gestureFinish()
    {
        ZaldaFenAnalytic.sendEvent("Gesture", "ActivityGestureClose",
                null, 0L);
        super.gestureFinish();
    }

    public final void showRandomLoadingTip()
    {
        // nextInt returns 0 to length-1, so with ten ids any index from 0 to 9 is valid; tipText
        // must be set by the subclass before this call.
        int index = new Random()
                .nextInt(this.loadingTips.length);
        this.tipText.setText(this.loadingTips[index]);
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ZaldaFenAnalytic.setContent(this);
        ZaldaFenApplication.getInstance().addActivity(this);
        phoneOrPadIsLand = this.getResources().getInteger(R.integer.phone_or_pad_is_land);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The action bar's themed context makes the view take the action bar's styling.
        this.searchView = new SearchView(this.getSupportActionBar().getThemedContext());
        // Wraps the hint in an HTML font tag so it shows in light grey.
        this.searchView.setQueryHint(Html.fromHtml((new StringBuilder()).append("<font color = #d2d2d2>")
                        .append(this.getResources().getString(R.string.search_hint))
                        .append("</font>").toString()));
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setOnSuggestionListener(this);
        this.searchView.setSubmitButtonEnabled(true);
        SearchManager searchmanager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        // Links the view to this activity's searchable configuration, which supplies the
        // suggestion rows read in onSuggestionClick.
        this.searchView.setSearchableInfo(searchmanager.getSearchableInfo(this.getComponentName()));

        // 10 is SHOW_AS_ACTION_ALWAYS (2) plus SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW (8), so the
        // item stays in the bar and opens into the field when tapped.
        menu.add("搜索").setIcon(R.drawable.actionbar_search)
                .setActionView(this.searchView)
                .setShowAsAction(10);

        if(phoneOrPadIsLand == 0)
        {
            // Item 0 is the search item only when the menu had no items before the add above.
            searchMenuItem = menu.getItem(0);
            MenuItem.OnActionExpandListener startSearchListener = new MenuItem.OnActionExpandListener() {
                @Override
                public final boolean onMenuItemActionCollapse(MenuItem item) {
                    if(toggleMenuItem != null)
                    {
                        toggleMenuItem.setVisible(true);
                    }
                    // Returning true in both callbacks lets the collapse or expand go ahead.
                    return true;
                }

                @Override
                public final boolean onMenuItemActionExpand(MenuItem item) {
                    if(toggleMenuItem != null)
                    {
                        toggleMenuItem.setVisible(false);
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
        ZaldaFenApplication.getInstance().finishActivity(this);
        super.onDestroy();
    }

    protected void onPause()
    {
        super.onPause();
        ZaldaFenAnalytic.activityPause(this);
    }

    protected void onResume()
    {
        super.onResume();
        ZaldaFenAnalytic.activityResume(this);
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
        ZaldaFenApplication.yActivityStartShowing = false;
    }

    public boolean onSuggestionClick(int position)
    {
        this.suggestionsAdapter = this.searchView.getSuggestionsAdapter();
        Cursor cursor = (Cursor) this.suggestionsAdapter.getItem(position);
        // The suggest_intent_query column of the clicked row holds the query text handed to the
        // search helper.
        String uri = cursor.getString(cursor.getColumnIndex("suggest_intent_query"));
        MyUtil.startSearch(this, this.searchView, uri);
        // Rebuilds the menu, which runs onCreateOptionsMenu again and replaces searchView with a
        // new instance.
        invalidateOptionsMenu();
        // Returning true marks the click as handled, so the SearchView does not launch its own
        // suggestion intent.
        return true;
    }

    public boolean onSuggestionSelect(int position)
    {
        // Returning false keeps the SearchView's default handling of a highlighted suggestion.
        return false;
    }
}
