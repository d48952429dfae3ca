/*
 * Runs the app-manager screen, which is a tabbed ViewPager of page fragments from
 * AppManagerPagerAdapter under an action bar with a search view, a download-count badge and menus
 * for each page. selectManagerType maps the current page index to a ManagerType, and that type
 * decides which menu resources onCreateOptionsMenu inflates, so every page change rebuilds the
 * menu. The page fragments are handed in through the setters so that menu actions can reach them.
 * The activity registers itself with the download model and the package-info model in onCreate and
 * removes itself in onDestroy. Download events refresh the badge, and query results open a detail
 * screen. Action-mode state lives in static MyUtil fields that the fragments share.
 */
package com.calnera.netmarket.manager;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CursorAdapter;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LocalAppInfoType;
import com.calnera.netmarket.bean.ManagerType;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarket.viewpagerindicator.PagerSlidingTabStrip;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppManagerPagerAdapter;
import com.zenrivo.ApkManageFragment;
import com.zenrivo.DownloadListener;
import com.zenrivo.HandlerHolder;
import com.zenrivo.QueryListener;
import com.zenrivo.RemoveAppFragment;
import com.zenrivo.UpdateAppsFragment;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.MyUtil;
import com.zaldafen.utility.PreferenceUtil;

/**
 * Implements the listener interfaces itself, so the one instance can be registered with the search
 * view and with both models.
 */
public class AppManagerFragmentAct extends SherlockFragmentActivity implements
        View.OnClickListener, SearchView.OnQueryTextListener, SearchView.OnSuggestionListener,
        DownloadListener, QueryListener,
        DownLoadAPKModel.DownloadApkModelInitCallback {

    private AppManagerPagerAdapter pagerAdapter;
    private ActionBar actionBar;
    private ViewPager viewPager;
    private TextView downloadCountView;
    private UpdateAppsFragment updateFragment;
    private ApkManageFragment localApkFragment;
    private RemoveAppFragment removeFragment;
    private Menu optionsMenu;
    private Context context;
    /**
     * Public and static, so it is shared by every instance of this activity, and each onCreate
     * overwrites it.
     */
    public static PagerSlidingTabStrip tabIndicator;
    private CursorAdapter suggestionAdapter;
    public SearchView searchView;
    private MenuItem searchMenuItem;
    MenuItem downloadMenuItem;
    MenuItem moreMenuItem;
    /**
     * Page index saved by onPause. restorePage falls back to it when neither the intent nor saved
     * state gives a page. It starts at 0.
     */
    private int currentPage = 0;
    /**
     * Kind of page now shown. It starts as REMOVE and is reset by selectManagerType, and both
     * onCreateOptionsMenu and onSearchRequested branch on it.
     */
    private ManagerType managerType = ManagerType.REMOVE;
    private int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Set in onCreate and true only when the storage check passes and the SD card is available.
     * When it is true, selectManagerType maps four pages instead of three or two.
     */
    private boolean useExternalStorage = false;
    private boolean sdCardReady = true;
    /**
     * Read from an integer resource in onCreate. A value of 0 turns on the listener that hides the
     * other action items while search is expanded.
     */
    private int phoneOrPadType = 0;

    @Override
    public void onClick(View v) {
        // Only the download badge's action view is given this listener, in onCreateOptionsMenu.
        if (v.getId() == R.id.app_download_menu) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "ActionbarDownload", 0L);
            startActivity(new Intent(context, DownloadFragmentAct.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ZaldaFenAnalytic.setContent(context);
        setContentView(R.layout.ui_home_pager);

        // Clears the static selection state shared with the fragments, so this screen starts with
        // no action mode and no checked items.
        MyUtil.actionMode = false;
        MyUtil.checkedItems.clear();

        // From Gingerbread on, the platform reports whether external storage is removable, and on
        // Froyo it is taken as removable. Below Froyo the flag stays false. In every case it is
        // then ANDed with SD-card availability.
        if (sdkVersion >= android.os.Build.VERSION_CODES.FROYO) {
            if (sdkVersion >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                useExternalStorage = Environment.isExternalStorageRemovable();
            } else {
                useExternalStorage = true;
            }

            useExternalStorage = useExternalStorage && MyUtil.isSDCardAvailable();
        }

        // Set from card availability alone, independent of removability, which gives
        // selectManagerType its middle case.
        if (MyUtil.isSDCardAvailable()) {
            sdCardReady = true;
        } else {
            sdCardReady = false;
        }

        // Set up the tab indicator
        tabIndicator = (PagerSlidingTabStrip) findViewById(R.id.home_pager_indicator);
        tabIndicator.setIndicatorColorResource(R.color.app_bg_press);
        tabIndicator.setIndicatorHeight((int) (context.getResources()
                .getDimension(R.dimen.vpager_indicator_line_height)));
        tabIndicator.setDividerColorResource(R.color.vpager_indicator_divider_line);
        tabIndicator.setUnderlineHeight(0);
        tabIndicator.setTextColorResource(R.color.app_bg_press);
        tabIndicator.setShouldExpand(false);
        tabIndicator.setBackgroundResource(R.drawable.tab_indicator_bg);
        tabIndicator.setShouldExpand(true);

        viewPager = (ViewPager) findViewById(R.id.home_pager);
        // Keeps up to four pages on each side alive, so with this adapter's few pages no manager
        // fragment is destroyed while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Half the screen width, for example 360 px on a 720 px wide screen, is passed to the
        // strip as its scroll offset.
        tabIndicator.setScrollOffset(screenWidth / 2);
        pagerAdapter = new AppManagerPagerAdapter(this,
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);

        // Must run after setAdapter, because restorePage reads pagerAdapter.getCount() and sets
        // the pager's current item.
        restorePage(getIntent(), savedInstanceState);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setTitle("应用管理");

        // Posted to the main handler with a 100 ms delay, so it runs after onCreate has returned,
        // not inline.
        HandlerHolder.getMainHandler().postDelayed(new Runnable() {
            public final void run() {
                tabIndicator.initTextColor();
            }
        }, 100);

        tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // On each page change this recomputes managerType, rebuilds the menu for it, and ends
            // any open action mode along with its checked items.
            public final void onPageSelected(int position) {
                selectManagerType(position);
                invalidateOptionsMenu();
                if (MyUtil.mMode != null) {
                    MyUtil.mMode.finish();
                    MyUtil.checkedItems.clear();
                    MyUtil.mMode = null;
                }
            }

            public final void onPageScrollStateChanged(int state) {
            }
        });

        // Each registration here has a matching removal in onDestroy. The download model takes
        // this instance both as an APK-download listener and as a plain listener.
        GetInfoByPkNameModel.getInstance().registeListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel()
                .enqueueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);

        ZaldaFenApplication.getInstance().addActivity(this);
        phoneOrPadType = this.getResources().getInteger(
                R.integer.phone_or_pad_is_land);
    }

    /**
     * A "position" extra in the intent wins, but only when it is a valid page index. Otherwise the
     * saved state is used, defaulting to page 1. With neither, the pager and the type go to
     * currentPage, which onPause keeps up to date.
     */
    private void restorePage(Intent intent, Bundle savedInstanceState) {
        int ntfType = intent.getIntExtra("position", -1);
        // With a three-page adapter, for example, a position of 2 is used, while 3 or the default
        // of -1 falls through to the saved state.
        if (ntfType != -1 && ntfType < pagerAdapter.getCount()) {
            selectManagerType(ntfType);
            viewPager.setCurrentItem(ntfType);
        } else if (savedInstanceState != null) {
            // If the saved bundle has no "position" key, page 1 is chosen.
            int type = savedInstanceState.getInt("position", 1);
            selectManagerType(type);
            viewPager.setCurrentItem(type);
        } else {
            selectManagerType(currentPage);
            viewPager.setCurrentItem(currentPage);
        }
    }

    /**
     * Both accessors read flags that onCreate fixes and nothing later changes.
     */
    public static boolean isExternalStorageUsable(AppManagerFragmentAct act) {
        return act.useExternalStorage;
    }

    public static boolean isSdCardReady(AppManagerFragmentAct act) {
        return act.sdCardReady;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new SearchView is built on every call, so each invalidateOptionsMenu replaces the
        // search state with a fresh view.
        searchView = new SearchView(getSupportActionBar().getThemedContext());
        // Only REMOVE inflates its sort menu ahead of the search item, which is why the search
        // item's index below depends on the type.
        switch (managerType) {
            case REMOVE:
                getSupportMenuInflater().inflate(R.menu.software_mgr_menu, menu);
                moreMenuItem = menu.findItem(R.id.mgr_menu_sort_type);
                // A stored index of 0 checks the date entry and 1 checks the alphabet entry. Any
                // other value leaves both unchecked.
                int sortIndex = PreferenceUtil.getLocalAppListSortTypeInt();
                switch (sortIndex) {
                    case 0:
                        menu.findItem(R.id.mgr_menu_sort_type_sort_by_date)
                                .setChecked(true);
                        break;
                    case 1:
                        menu.findItem(R.id.mgr_menu_sort_type_sort_by_alphbet)
                                .setChecked(true);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // The hint text is wrapped in an HTML font tag so it is drawn in light grey.
        searchView.setQueryHint(Html.fromHtml("<font color = #d2d2d2>"
                + getResources().getString(R.string.search_hint) + "</font>"));
        searchView.setOnQueryTextListener(this);
        searchView.setOnSuggestionListener(this);
        searchView.setSubmitButtonEnabled(true);

        // Searchable configuration is looked up for this activity's own component, which is what
        // supplies the suggestions.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView
                .setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Added after any REMOVE menu, so the code takes it as item 1 when the sort menu is
        // present and item 0 otherwise. onSearchRequested relies on the same indexes.
        menu.add("搜索")
                .setIcon(R.drawable.actionbar_search)
                .setActionView(searchView)
                .setShowAsAction(
                        MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
                                | MenuItem.SHOW_AS_ACTION_ALWAYS);
        if (phoneOrPadType == 0) {
            /*
             * hides downloadMenuItem and moreMenuItem while the search view
             * is expanded
             */
            if (managerType == ManagerType.REMOVE) {
                // This index has to match the number of top-level items that the REMOVE menu
                // placed before the search item.
                searchMenuItem = menu.getItem(1);
            } else {
                searchMenuItem = menu.getItem(0);
            }
            searchMenuItem
                    .setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

                        @Override
                        public boolean onMenuItemActionExpand(MenuItem item) {
                            if (downloadMenuItem != null) {
                                downloadMenuItem.setVisible(false);
                            }

                            if (moreMenuItem != null) {
                                moreMenuItem.setVisible(false);
                            }
                            // Returning true lets the expand or collapse go ahead. The null checks
                            // cover items that were not created for the current page.
                            return true;
                        }

                        @Override
                        public boolean onMenuItemActionCollapse(MenuItem item) {
                            if (downloadMenuItem != null) {
                                downloadMenuItem.setVisible(true);
                            }

                            if (moreMenuItem != null) {
                                moreMenuItem.setVisible(true);
                            }
                            return true;
                        }

                    });
        }

        // download menu
        getSupportMenuInflater().inflate(R.menu.download_menu, menu);
        // Stored so the search expand listener can hide and show it.
        downloadMenuItem = menu.findItem(R.id.menu_download);
        View downloadAction = menu.findItem(R.id.menu_download).getActionView();
        downloadCountView = (TextView) downloadAction
                .findViewById(R.id.menuAppDownloadCount);
        // Filled right away so the badge shows the current count before any download event
        // arrives.
        updateDownloadBadge();
        downloadAction.setOnClickListener(this);

        // UPDATE and APK add their own overflow menu after the download item. REMOVE already set
        // moreMenuItem from its sort menu, and other types add nothing here.
        switch (managerType) {
            case UPDATE:
                getSupportMenuInflater().inflate(R.menu.update_menu, menu);
                moreMenuItem = menu.findItem(R.id.update_menu_more);
                break;
            case APK:
                getSupportMenuInflater().inflate(R.menu.local_apk_menu, menu);
                moreMenuItem = menu.findItem(R.id.local_apk_menu_more);
                break;
            default:
                break;
        }

        // Kept for onKeyUp and onSearchRequested, which look up items in the most recently built
        // menu.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes
            // the activities above it, instead of stacking a new one.
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "ActionbarBack", 0L);
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        if (item.getItemId() == 2) {
            startActivity(new Intent(context, DownloadFragmentAct.class));
        }

        // Each branch sends an analytics event and then acts on a page fragment stored by the
        // setters. Update-all and delete-all are skipped when their fragment has not been handed
        // in.
        int i = item.getItemId();
        if (i == R.id.mgr_menu_sort_type_sort_by_date) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "SubActionbarAppSortByName", 0L);
            // The sort is applied to the list now and saved in preferences, which
            // onCreateOptionsMenu reads to decide which entry to check.
            removeFragment.sortApps(LocalAppInfoType.NAME);
            item.setChecked(true);
            PreferenceUtil.setLocalAppListSortType(LocalAppInfoType.NAME);
        } else if (i == R.id.mgr_menu_sort_type_sort_by_alphbet) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "SubActionbarAppSortBySize", 0L);
            removeFragment.sortApps(LocalAppInfoType.SIZE);
            item.setChecked(true);
            PreferenceUtil.setLocalAppListSortType(LocalAppInfoType.SIZE);
        } else if (i == R.id.update_all_app) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "SubActionbarAppUpdateAll", 0L);
            if (updateFragment != null) {
                updateFragment.updateAll();
            }
        } else if (i == R.id.loacl_delete_all_apk) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
                    "SubActionbarApkDeleteAll", 0L);
            if (localApkFragment != null) {
                localApkFragment.deleteAllApks();
            }
        }

        // The superclass still sees every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page order depends on storage. With usable removable storage the pages are UPDATE, REMOVE,
     * MOVE, APK; with only an SD card ready they are UPDATE, REMOVE, APK; otherwise they are
     * UPDATE and REMOVE. For example, index 2 gives MOVE in the first case and APK in the second,
     * and an index outside the range leaves managerType unchanged.
     */
    private void selectManagerType(int type) {
        if (useExternalStorage) {
            switch (type) {
                case 0:
                    managerType = ManagerType.UPDATE;
                    break;
                case 1:
                    managerType = ManagerType.REMOVE;
                    break;
                case 2:
                    managerType = ManagerType.MOVE;
                    break;
                case 3:
                    managerType = ManagerType.APK;
                    break;
                default:
                    break;
            }
        } else if (sdCardReady) {
            switch (type) {
                case 0:
                    managerType = ManagerType.UPDATE;
                    break;
                case 1:
                    managerType = ManagerType.REMOVE;
                    break;
                case 2:
                    managerType = ManagerType.APK;
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    managerType = ManagerType.UPDATE;
                    break;
                case 1:
                    managerType = ManagerType.REMOVE;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each of these setters stores a page fragment for onOptionsItemSelected to act on, replacing
     * any earlier one.
     */
    public void setUpdateAppFragment(UpdateAppsFragment updateAppFragment) {
        this.updateFragment = null;
        this.updateFragment = updateAppFragment;
    }

    public void setLocalApkFrag(ApkManageFragment localApkFragment) {
        this.localApkFragment = null;
        this.localApkFragment = localApkFragment;
    }

    public void setRemoveAppFragment(RemoveAppFragment moveAppFragment) {
        this.removeFragment = null;
        this.removeFragment = moveAppFragment;
    }

    @Override
    protected void onPause() {
        // Saved here so a later restorePage that has neither an extra nor saved state returns to
        // the page last shown.
        currentPage = viewPager.getCurrentItem();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch reapplies a valid "position" extra. Without one, and with a null bundle, it
        // returns to currentPage.
        restorePage(intent, null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only a menu-key release with a built menu is handled here. It opens the page's overflow
        // submenu, trying the update one first and then the local-APK one, and otherwise leaves
        // the key to default handling.
        if ((keyCode != KeyEvent.KEYCODE_MENU)
                || (event.getAction() != KeyEvent.ACTION_UP)
                || optionsMenu == null) {
            return super.onKeyUp(keyCode, event);
        }

        if (optionsMenu.findItem(R.id.update_menu_more) != null) {
            optionsMenu.performIdentifierAction(R.id.update_menu_more, 0);
            return true;
        }

        if (optionsMenu.findItem(R.id.local_apk_menu_more) != null) {
            optionsMenu.performIdentifierAction(R.id.local_apk_menu_more, 0);
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "position" key that restorePage reads back.
        outState.putInt("position", viewPager.getCurrentItem());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets a static flag on the application object each time the screen becomes visible.
        ZaldaFenApplication.yClickOnce = false;
        ZaldaFenAnalytic.activityStart(this);
    }

    @Override
    protected void onStop() {
        ZaldaFenAnalytic.activityStop(this);
        super.onStop();
    }

    /**
     * Starts a contextual action mode only while MyUtil.actionMode is false. Types 0, 1 and 2 only
     * pick the analytics label, and other types start the mode without an event. The mode is kept
     * in MyUtil.mMode so that page changes and onDestroy can finish it.
     */
    public void startActionMode(Fragment fragment, int type) {
        if (MyUtil.actionMode == false) {
            switch (type) {
                case 0:
                    ZaldaFenAnalytic.sendEvent("Gesture", "LongOnClick",
                            "UpdateLongOnClick", 0L);
                    break;
                case 1:
                    ZaldaFenAnalytic.sendEvent("Gesture", "LongOnClick",
                            "ApkLongOnClick", 0L);
                    break;
                case 2:
                    ZaldaFenAnalytic.sendEvent("Gesture", "LongOnClick",
                            "UninstallLongOnClick", 0L);
                    break;
            }

            MyUtil.mMode = startActionMode(new AnActionModeOfEpicProportions(
                    type, fragment));
        }
    }

    @Override
    protected void onDestroy() {
        // Ends any open action mode and clears the shared selection before this screen goes away,
        // since that state outlives the activity in static fields.
        if (MyUtil.mMode != null) {
            MyUtil.mMode.finish();
            MyUtil.checkedItems.clear();
            MyUtil.mMode = null;
        }

        // Undoes the onCreate registrations, so the models stop calling back into a destroyed
        // activity.
        GetInfoByPkNameModel.getInstance().unregistListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel()
                .dequeueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
        super.onDestroy();
    }

    /**
     * DownloadListener start
     */

    private void updateDownloadBadge() {
        // The count view is null until the menu is built, so download events that arrive earlier
        // change nothing.
        if (null != downloadCountView) {
            int count = ModelCreator.yModelCreator.getDownLoadAPKModel()
                    .downloadingCount();
            // For example, 0 hides the badge, 5 shows "5", 99 shows "99", and 100 or more shows
            // "N".
            if (count == 0) {
                downloadCountView.setVisibility(View.GONE);
            } else {
                downloadCountView.setVisibility(View.VISIBLE);
                if (count < 100) {
                    downloadCountView.setText(count + "");
                } else {
                    downloadCountView.setText("N");
                }
            }
        }
    }

    @Override
    public void downloadApksDataChanged(int status, String packageName) {

        // Statuses 1 and 2 refresh the badge, and any other status is ignored.
        switch (status) {
            case 1:
                updateDownloadBadge();
                break;
            case 2:
                updateDownloadBadge();
                break;
        }
    }

    /**
     * Progress updates are ignored, because the badge shows only how many downloads are active.
     */
    @Override
    public void downloadedSize(String packageName, long downLoadSize) {
    }

    @Override
    public void downloadFinished(String packageName) {
        // A finished download and a failed one both refresh the count.
        updateDownloadBadge();
    }

    @Override
    public void downloadErr(String packageName, int errorCode) {
        updateDownloadBadge();
    }

    /** search callbacks **/
    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the search view's default handling, such as
        // showing suggestions.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query is handed to MyUtil.startSearch, and then the menu is rebuilt, which puts a
        // new SearchView in place.
        MyUtil.startSearch(context, searchView, query);
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        // Reads the SUGGEST_COLUMN_QUERY value from the suggestion cursor's row at the clicked
        // position. Returning true stops the view's default suggestion action.
        suggestionAdapter = searchView.getSuggestionsAdapter();
        Cursor cursor = (Cursor) suggestionAdapter.getItem(position);
        String query = cursor.getString(cursor
                .getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY));
        MyUtil.startSearch(this, searchView, query);
        invalidateOptionsMenu();
        return true;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    @Override
    public boolean onSearchRequested() {
        // Picks the search item by the same index rule as onCreateOptionsMenu and toggles it open
        // or closed. The menu must already be built, and returning true consumes the request.
        int itemNum = 0;
        switch (managerType) {
            case REMOVE:
                itemNum = 1;
                break;
            default:
                itemNum = 0;
                break;
        }
        MenuItem item = optionsMenu.getItem(itemNum);
        if (null != item) {
            if (item.isActionViewExpanded()) {
                item.collapseActionView();
            } else {
                item.expandActionView();
            }
        }
        return true;
    }

    /**
     * queryListener
     */
    @Override
    public void querySucceed(int queryType) {
        // Only query type 0 is handled. A null or empty result list shows a toast and stops, and
        // otherwise the first entry is stored in AppDetailModel before the detail screen starts.
        if (queryType == 0) {
            if (GetInfoByPkNameModel.getInstance().getAppGeneralDataList() == null
                    || GetInfoByPkNameModel.getInstance()
                    .getAppGeneralDataList().size() == 0) {
                Conjunction.makeToastCover("该应用未收录");
                return;
            }

            AppDetailModel.getInstance().setAppGeneralData(
                    GetInfoByPkNameModel.getInstance().getAppGeneralDataList()
                            .get(0));
            Intent intent = new Intent(context, DetailFragmentAct.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void queryFalied(int queryType, int failId) {
        // Every failure shows the same toast, whatever the query type or failure id.
        Conjunction.makeToastCover("网络不给力");
    }

    @Override
    public void queryAllOver() {

    }
}
