/*
 * Runs the home screen: a tabbed ViewPager fed by MainPagerAdapter with a PagerSlidingTabStrip
 * above it, plus action-bar views that open the app manager and the download screen. onCreate
 * first makes sure ZaldaFenApplication is initialised and sets up shared models. It then builds
 * the pager, picks the starting tab and registers this activity with UpdateAppInfo and the
 * download model; onDestroy removes those registrations. Each download callback that reacts at all
 * leads to updateDownloadBadge, which redraws the count on the download menu item. The selected
 * tab survives pause, recreation and new intents through lastPosition and the "position" key.
 */
package com.calnera.netmarket.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarket.viewpagerindicator.PagerSlidingTabStrip;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppConfig;
import com.zenrivo.CrashReporter;
import com.zenrivo.DataListener;
import com.zenrivo.DownloadEventHandler;
import com.zenrivo.DownloadListener;
import com.zenrivo.HandlerHolder;
import com.zenrivo.MainPagerAdapter;
import com.zenrivo.UpdateDataSyncManager;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.AppBarcodeModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.utility.FileUtil;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseSlidingFragmentActivity implements View.OnClickListener, DataListener, DownloadListener, DownLoadAPKModel.DownloadApkModelInitCallback {
    private Context context;
    private MainPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Static, so the delayed runnable in onCreate reaches the strip through the class; it holds
     * the strip of whichever instance ran onCreate last.
     */
    public static PagerSlidingTabStrip tabIndicator;
    /**
     * Tab index recorded in onPause; selectPositionFromIntent falls back to it when neither the
     * intent nor saved state supplies a position.
     */
    private int lastPosition = 0;
    private Menu optionsMenu;
    /**
     * Stays null until onCreateOptionsMenu runs, and updateDownloadBadge does nothing while it is
     * null.
     */
    private TextView downloadCountView;
    /**
     * Starts at 1 so the pager keeps one page on each side of the current one; setViewPagerLimit
     * raises it once to 6.
     */
    private int pageLimit = 1;

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.app_manager_menu) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarManager", 0L);
            Intent intent = new Intent(this.context, AppManagerFragmentAct.class);
            // With no updatable apps the manager opens on tab 1, otherwise on tab 0; for example,
            // 3 updatable apps give position 0.
            if (UpdateAppInfo.instance().updatableAppsCount() == 0) {
                intent.putExtra("position", 1);
            } else {
                intent.putExtra("position", 0);
            }
            startActivity(intent);
        } else if (id == R.id.app_download_menu) {
            ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick", "ActionbarDownload", 0L);
            ZaldaFenAnalytic.sendEvent(this.context, "downloadManagerBtnClick", null, null, null);
            startActivity(new Intent(this.context, DownloadFragmentAct.class));
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // The application and its context are stored before init runs, and hasInit stops init from
        // running again when this activity is recreated.
        ZaldaFenApplication.setyMarketApplication(getApplication());
        ZaldaFenApplication.getInstance();
        ZaldaFenApplication.yContext = getApplication().getApplicationContext();
        if (!ZaldaFenApplication.hasInit) {
            ZaldaFenApplication.getInstance().init(getApplication().getApplicationContext());
        }
        ZaldaFenApplication.setyMarketApplication(getApplication());
        UpdateDataSyncManager.getInstance();
        ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount();
        AppBarcodeModel.getInstance().setContext(this.context);
        // Posted rather than called inline, so DownloadEventHandler is created on the main thread
        // after onCreate returns, while the download directory is prepared through the thread
        // handler.
        HandlerHolder.getMainHandler().post(new Runnable() {
            public void run() {
                DownloadEventHandler.getInstance();
            }
        });
        HandlerHolder.getThreadHandler().post(new Runnable() {
            public void run() {
                FileUtil.initDownloadDir();
            }
        });
        setContentView(R.layout.ui_home_pager);
        tabIndicator = (PagerSlidingTabStrip) findViewById(R.id.home_pager_indicator);
        tabIndicator.setIndicatorColorResource(R.color.app_bg_press);
        tabIndicator.setIndicatorHeight((int) this.context.getResources().getDimension(R.dimen.vpager_indicator_line_height));
        tabIndicator.setTextColorResource(R.color.app_bg_press);
        tabIndicator.setDividerColorResource(R.color.vpager_indicator_divider_line);
        tabIndicator.setUnderlineHeight(0);
        tabIndicator.setShouldExpand(true);
        tabIndicator.setTabPaddingLeftRight((int) this.context.getResources().getDimension(R.dimen.main_tab_padding_lr));
        tabIndicator.setBackgroundResource(R.drawable.tab_indicator_bg);
        this.viewPager = (ViewPager) findViewById(R.id.home_pager);
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Half the screen width is the scroll offset; on a 1080-pixel-wide screen that is 540.
        tabIndicator.setScrollOffset(screenWidth / 2);
        this.pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        // Uses the initial pageLimit of 1 until setViewPagerLimit changes it.
        this.viewPager.setOffscreenPageLimit(this.pageLimit);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The strip is bound only after the pager has its adapter.
        tabIndicator.setViewPager(this.viewPager);
        // Runs after the adapter is attached because the extra is checked against
        // pagerAdapter.getCount().
        selectPositionFromIntent(getIntent(), savedInstanceState);
        // Tab text colours are applied 100 ms later on the main handler rather than during
        // onCreate.
        HandlerHolder.getMainHandler().postDelayed(new Runnable() {
            public void run() {
                MainActivity.tabIndicator.initTextColor();
            }
        }, 100L);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setDisplayShowHomeEnabled(true);
        this.actionBar.setDisplayShowTitleEnabled(false);
        // Each registration here is matched by a dequeue in onDestroy.
        UpdateAppInfo.instance().enqueueListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
        ZaldaFenApplication.yShowMainActivity = true;
    }

    /**
     * Both menu resources go into the same menu, so onSearchRequested's getItem(0) takes whichever
     * item sits first in the combined menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.download_menu, menu);
        View downloadIconView = menu.findItem(R.id.menu_download).getActionView();
        this.downloadCountView = (TextView) downloadIconView.findViewById(R.id.menuAppDownloadCount);
        downloadIconView.setOnClickListener(this);
        getSupportMenuInflater().inflate(R.menu.home, menu);
        menu.findItem(R.id.menu_app_manager).getActionView().setOnClickListener(this);
        // The badge is drawn now and again 2 seconds later, so a count that changes soon after the
        // menu appears is still shown.
        updateDownloadBadge();
        HandlerHolder.getMainHandler().postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.updateDownloadBadge();
            }
        }, 2000L);
        this.optionsMenu = menu;
        return true;
    }

    protected void onDestroy() {
        ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
        UpdateAppInfo.instance().dequeueListener(this);
        // Undoes the setContext(this) made in onCreate.
        AppBarcodeModel.getInstance().setContext(null);
        super.onDestroy();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing no bundle means only the new intent's extra or lastPosition can choose the tab.
        selectPositionFromIntent(intent, null);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes this activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onPause() {
        this.lastPosition = this.viewPager.getCurrentItem();
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        ZaldaFenAnalytic.sendTimeEvent("StartMainActTime");
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "position" key that selectPositionFromIntent reads back from the bundle.
        outState.putInt("position", this.viewPager.getCurrentItem());
    }

    /**
     * Toggles the action view of the first menu item, and returns true in every case, even before
     * the menu exists.
     */
    public boolean onSearchRequested() {
        if (this.optionsMenu != null) {
            MenuItem item = this.optionsMenu.getItem(0);
            if (item != null) {
                if (item.isActionViewExpanded()) {
                    item.collapseActionView();
                } else {
                    item.expandActionView();
                }
            }
        }
        return true;
    }

    protected void onStart() {
        super.onStart();
        CrashReporter.setLogEnabled(false);
        // Opens a reporting session that onStop closes with onEndSession.
        CrashReporter.onStartSession(this, "YOUR_API_KEY");
        // The payload prefix from AppConfig is logged as the channelId event parameter.
        String channelId = AppConfig.getPayloadPrefix();
        Map<String, String> customTopParams = new HashMap();
        customTopParams.put("channelId", channelId);
        CrashReporter.logEvent("channelId", customTopParams);
    }

    protected void onStop() {
        super.onStop();
        CrashReporter.onEndSession(this);
    }

    /**
     * Finished and failed downloads both redraw the badge, so the count drops as soon as a
     * download stops.
     */
    public void downloadFinished(String str) {
        new StringBuilder("download Finsh").append(ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount());
        updateDownloadBadge();
    }

    public void downloadErr(String str, int errCode) {
        updateDownloadBadge();
    }

    /**
     * Only change types 1 and 2 redraw the badge; any other type is ignored.
     */
    public void downloadApksDataChanged(int type, String key) {
        new StringBuilder("type").append(type).append("count").append(ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount());
        switch (type) {
            case 1:
                updateDownloadBadge();
                return;
            case 2:
                updateDownloadBadge();
                return;
            default:
                return;
        }
    }

    /**
     * These listener callbacks are implemented with empty bodies and react to nothing.
     */
    public void dataChanged() {
    }

    public void dateRemoved(String str) {
    }

    public void downloadedSize(String str, long size) {
    }

    public void dataConstructErr(int errCode) {
    }

    /**
     * A count of 0 hides the badge; 1 to 99 show as digits, so 7 shows "7"; 100 or more collapse
     * to "N", so 150 shows "N".
     */
    final void updateDownloadBadge() {
        if (this.downloadCountView != null) {
            int runningDownloadCount = ModelCreator.yModelCreator.getDownLoadAPKModel().downloadingCount();
            if (runningDownloadCount == 0) {
                this.downloadCountView.setVisibility(View.GONE);
            } else {
                this.downloadCountView.setVisibility(View.VISIBLE);
                if (runningDownloadCount < 100) {
                    this.downloadCountView.setText(new StringBuilder(String.valueOf(runningDownloadCount)).toString());
                } else {
                    this.downloadCountView.setText("N");
                }
            }
        }
    }

    /**
     * Priority is a usable intent extra, then the saved bundle, then lastPosition; an extra of 5
     * with 4 pages fails the bound check and falls through to the next source.
     */
    private void selectPositionFromIntent(Intent intent, Bundle savedInstanceState) {
        int index = intent.getIntExtra("position", -1);
        if (index != -1 && index < this.pagerAdapter.getCount()) {
            this.viewPager.setCurrentItem(index);
        } else if (savedInstanceState != null) {
            // Reads -1 when the bundle lacks the key.
            this.viewPager.setCurrentItem(savedInstanceState.getInt("position", -1));
        } else {
            this.viewPager.setCurrentItem(this.lastPosition);
        }
    }

    /**
     * Stops this app's own package through ActivityManager's forceStopPackage, reached by
     * reflection, then calls restartPackage and kills the current process; "activity" is the
     * ActivityManager service name.
     */
    public void exitOblaRix(Context context) {
        ActivityManager activityMgr = (ActivityManager) context.getSystemService("activity");
        try {
            // forceStopPackage is a hidden API, so it is reached through reflection
            Class.forName("android.app.ActivityManager").getMethod("forceStopPackage", String.class)
                    .invoke(activityMgr, context.getPackageName());
        } catch (Exception e) {
            // Reached when the reflective call throws an Exception; it falls back to
            // restartPackage and kill, and ignores a second failure.
            try {
                activityMgr.restartPackage(context.getPackageName());
                Process.killProcess(Process.myPid());
                return;
            } catch (Exception e2) {
                return;
            }
        } catch (Throwable th) {
            // Any other Throwable gets the same fallback before being rethrown.
            try {
                activityMgr.restartPackage(context.getPackageName());
                Process.killProcess(Process.myPid());
            } catch (Exception e3) {
            }
            throw th;
        }
        // Reached only after the reflective call returned normally.
        try {
            activityMgr.restartPackage(context.getPackageName());
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
        }
    }

    /**
     * Raises the limit only from 1 to 6, so any later call does nothing.
     */
    public void setViewPagerLimit() {
        if (this.pageLimit == 1) {
            this.pageLimit = 6;
            this.viewPager.setOffscreenPageLimit(this.pageLimit);
        }
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public void setViewPagerLimitByRecommend() {
    }
}
