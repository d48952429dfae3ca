/*
 * Drives MainActivity, the market home, through Robolectric against a local MarketServer and
 * checks the tabs, paging, retry views, filtering of installed apps, action bar and analytics
 * logging. Each test resets the market's singletons in setUp, optionally registers fake packages
 * or switches connectivity, starts the activity and then polls with waitFor, which advances the
 * main looper and sleeps so the app's background requests can finish. Views are found by the
 * fragment tags of the home pager and walked recursively by texts(), so assertions see only what
 * is actually visible. The server is stopped after every test.
 */
package com.calnera.netmarket.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.download.DownloadFragmentAct;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarketsdk.R;
import com.garvibex.flashlight.Host;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LabelsData;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.data.ZaldaFenSQLHelper;
import com.zaldafen.models.HotGameModel;
import com.zaldafen.models.HotSoftModel;
import com.zaldafen.models.RecommondModel;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.HostListProtocolData;
import com.zaldafen.protocols.data.LocalAppInfoProtocolData;
import com.zenrivo.AppUpdateManager;
import com.zenrivo.QueryListener;
import com.zenrivo.UpdateDataSyncManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.MarketServer;

/** The market home as the flashlight opens it, against the stand-in server (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1200dp")
public class MarketHomeTest {
	/**
	 * Started fresh in each setUp and stopped in tearDown, so no test sees another's requests.
	 */
	private MarketServer server;

	@Before
	public void setUp() throws Exception {
		server = Host.start("stubs/data/online-config.properties");
		// A new process: the market's singletons start empty.
		Host.freshSingletons(UpdateDataSyncManager.class, LocalAppInfo.class, UpdateAppInfo.class, LabelsData.class,
				LocalAppInfoProtocolData.class, AppUpdateManager.class, RecommondModel.class, HotGameModel.class,
				HotSoftModel.class, HostListProtocolData.class, ZaldaFenSQLHelper.class, NetworkStatus.class);
		// Set after the singletons are cleared so that, once rebuilt, they find this test's
		// application.
		ZaldaFenApplication.setyMarketApplication(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		// Runs even when a test fails, so the next setUp can start its own server.
		server.stop();
	}

	@Test
	public void startUpStoresHostsTagsInstalledAppsAndUpdates() throws Exception {
		// Registered before the activity starts so the first scan of installed apps sees it;
		// version 30 is read back from LocalAppInfo below.
		install("com.example.cleaner", 30);
		MainActivity activity = start();
		// All four conditions come from separate startup requests, so all of them are awaited
		// together before anything is asserted.
		waitFor(() -> UpdateAppInfo.instance().appUpdatable("com.example.cleaner") && names(LabelsData.instance().showList()).size() == 3
				&& AppUpdateManager.getInstance().getUpdateData() != null && labelsRow("show") != null);
		// Each call removes one recorded start, so this drains every intent from startup and the
		// next one read is the click's.
		while (shadowOf(activity).getNextStartedActivity() != null) {
		}
		activity.findViewById(R.id.app_manager_menu).performClick();
		// With an updatable app installed the manager is asked to open at position 0; the action
		// bar test, with nothing installed, expects 1.
		assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
		assertEquals(Arrays.asList("http://c11.appstore.example/"), HostListProtocolData.yHostListProtocolData.imgHostList());
		assertEquals(Arrays.asList("http://download.appstore.example/"), HostListProtocolData.globalDownloadHostist());
		assertEquals(Arrays.asList("装机必备", "单机游戏", "Tools"), names(LabelsData.instance().showList()));
		// The stored row is Base64 text; flag 0 is Base64.DEFAULT, and the decoded UTF-8 holds the
		// label names.
		assertTrue(new String(android.util.Base64.decode(labelsRow("show"), 0), "UTF-8").contains("单机游戏"));
		assertEquals(30, LocalAppInfo.getInstance().localAppHashMap().get("com.example.cleaner").yVersionCode);
		assertEquals("com.garvibex.flashlight", AppUpdateManager.getInstance().getUpdateData().getPkgName());
	}

	@Test
	public void recommendTabShowsFirstPageThenFooterLoadsSecond() throws Exception {
		MainActivity activity = start();
		ListView list = list(activity, 0);
		// The last-tip footer appears only after every page is in, so waiting for it covers both
		// pages of the recommend tab.
		waitFor(() -> shown(list, R.id.item_lasttip_m_root));
		assertEquals(Arrays.asList("消灭星星", "Tiny Racer", "天天记账", "音乐盒", "象棋大师"), texts(list, R.id.item_app_m_title));
		assertEquals(2, RecommondModel.getInstance().pageCount());
		// The icon key has a double slash because the image host ends in '/' and the icon path
		// starts with one.
		assertTrue(com.nostra13.universalimageloader.core.ImageLoader.getInstance().getMemoryCache().keys().toString()
				.contains("http://c11.appstore.example//app0/108/icon.png"));
	}

	@Test
	public void failedLoadsShowRetryViewsThatReloadOnceOnline() throws Exception {
		// Offline from the start, so the first load fails and the retry view shows instead of the
		// list.
		setOnline(false);
		MainActivity activity = start();
		View fail = page(activity, 0).findViewById(R.id.cache_fetch_fail_root);
		ListView list = list(activity, 0);
		waitFor(() -> fail.getVisibility() == View.VISIBLE);
		// The network goes again as soon as the first page is in, before its footer asks for the second.
		RecommondModel.getInstance().registeListener(new QueryListener() {
			// Only the first success takes the network away; without the flag every later page
			// load would fail as well.
			private boolean first = true;

			public void querySucceed(int type) {
				if (first) {
					first = false;
					setOnline(false);
				}
			}

			public void queryFalied(int type, int code) {
			}

			public void queryAllOver() {
			}
		});
		setOnline(true);
		fail.performClick();
		// The second page is asked for by the footer while offline, so it fails and the footer
		// shows its error row over the three apps of page one.
		waitFor(() -> shown(list, R.id.item_more_m_error));
		assertEquals(Arrays.asList("消灭星星", "Tiny Racer", "天天记账"), texts(list, R.id.item_app_m_title));
		setOnline(true);
		list.findViewById(R.id.item_more_m_error).performClick();
		// Five titles means the second page has been appended after the retry.
		waitFor(() -> texts(list, R.id.item_app_m_title).size() == 5);
	}

	@Test
	public void installedAppsOfSameOrNewerVersionAreLeftOut() throws Exception {
		install("com.example.popstar", 5);
		install("com.example.tinyracer", 13);
		install("com.example.notebook", 2);
		// Waits until the installed list is read, so the lists built after start() can filter
		// against it.
		waitFor(() -> LocalAppInfo.getInstance().getyLocalAppArrayList() != null);
		MainActivity activity = start();
		waitFor(() -> shown(list(activity, 0), R.id.item_lasttip_m_root) && shown(list(activity, 1), R.id.item_lasttip_m_root));
		// Against the full recommend list of five, the two apps installed at 5 and 13 are gone,
		// while the one installed at version 2 is still offered.
		assertEquals(Arrays.asList("天天记账", "音乐盒", "象棋大师"), titles(RecommondModel.getInstance().recommendList()));
		assertEquals(Arrays.asList("星际射击", "象棋大师"), titles(HotGameModel.getInstance().hotGameList()));
	}

	@Test
	public void singlePageShowsLastTipWithoutAskingForMore() throws Exception {
		MainActivity activity = start();
		// Tab index 2 is the third page of the pager.
		waitFor(() -> shown(list(activity, 2), R.id.item_lasttip_m_root));
		assertEquals(Arrays.asList("天天记账", "Quick Cleaner", "音乐盒"), texts(list(activity, 2), R.id.item_app_m_title));
		assertEquals(1, HotSoftModel.getInstance().pageCount());
		// One page and no next page means the footer shows the last tip at once, with no load-more
		// request.
		assertFalse(HotSoftModel.getInstance().hasNextPage());
	}

	@Test
	@Config(qualifiers = "w320dp-h320dp")
	public void tabsSelectPagesAndTappingTheShownTabScrollsToTop() throws Exception {
		MainActivity activity = start();
		ListView list = list(activity, 0);
		// On this short screen the list scrolls, so either the footer or a third visible row shows
		// the first page has been laid out.
		waitFor(() -> shown(list, R.id.item_lasttip_m_root) || list.getLastVisiblePosition() >= 2);
		list.setSelection(3);
		waitFor(() -> list.getFirstVisiblePosition() > 1);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_pager_indicator)).getChildAt(0);
		tabs.getChildAt(0).performClick();
		// The header row above the first apps takes no selection.
		waitFor(() -> list.getFirstVisiblePosition() == 1);
		tabs.getChildAt(1).performClick();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.home_pager);
		int selected = activity.getResources().getColor(R.color.app_bg_press);
		// The selected tab turns app_bg_press while the other goes back to tab_text_normal.
		waitFor(() -> pager.getCurrentItem() == 1 && ((TextView) tabs.getChildAt(1)).getCurrentTextColor() == selected);
		assertEquals(activity.getResources().getColor(R.color.tab_text_normal), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
	}

	@Test
	public void actionBarOpensDownloadsAndManagerAndScreensReportToAnalytics() throws Exception {
		// The controller is kept so the activity can be paused later and its end-of-page calls
		// logged.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		waitFor(() -> activity.findViewById(R.id.app_manager_menu) != null);
		// No download is queued, so the count badge stays hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.menuAppDownloadCount).getVisibility());
		activity.findViewById(R.id.app_download_menu).performClick();
		assertEquals(DownloadFragmentAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.app_manager_menu).performClick();
		Intent manager = shadowOf(activity).getNextStartedActivity();
		assertEquals(AppManagerFragmentAct.class.getName(), manager.getComponent().getClassName());
		// With nothing installed the manager opens at position 1, unlike the 0 in the startup
		// test.
		assertEquals(1, manager.getIntExtra("position", -1));
		// Pausing logs the end-of-page and pause calls checked below.
		controller.pause();
		List<String> calls = new ArrayList<String>();
		// The analytics calls are read back from Robolectric's captured log lines under this tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			calls.add(item.msg);
		}
		assertTrue(calls.toString(), calls.containsAll(Arrays.asList("onPageStart RecommendFragment", "onPageStart HotGameFragment",
				"onEvent downloadManagerBtnClick", "onPageEnd RecommendFragment", "onPageEnd HotGameFragment")));
		// The activity's toString() is part of the logged message, so both lines name this very
		// instance.
		assertTrue(calls.contains("onResume " + activity) && calls.contains("onPause " + activity));
	}

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The tab's page; null until the pager has made it. */
	private static View page(MainActivity activity, int page) {
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
		// page 0 is the first tab's fragment.
		android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + page);
		return fragment == null ? null : fragment.getView();
	}

	/**
	 * Null when the page is not built yet, which lets waitFor conditions treat a missing list as
	 * not ready.
	 */
	private static ListView list(MainActivity activity, int page) {
		View view = page(activity, page);
		return view == null ? null : (ListView) view.findViewById(R.id.image_grid_view);
	}

	/** Connectivity as the device reports it, refreshed in NetworkStatus as its receiver does. */
	private static void setOnline(boolean online) {
		// A connected Wi-Fi NetworkInfo means online; null means no active network.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		NetworkStatus status = NetworkStatus.getNetworkStatusInstance(RuntimeEnvironment.getApplication());
		// The receiver is called directly instead of through a broadcast, so NetworkStatus is
		// updated without waiting for delivery.
		new com.calnera.netmarket.BroadcastReceiver.NetworkReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Polls up to 500 × 10 ms until NetworkStatus agrees; -1 stands for offline, so the loop
		// continues while (type == -1) still equals online.
		for (int i = 0; i < 500 && (status.networkType() == -1) == online; i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				break;
			}
		}
		// Fails the test if the status never matched within about 5 s.
		assertEquals(online, status.networkType() != -1);
	}

	private static void install(String pkg, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.applicationInfo = new android.content.pm.ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// No file exists at this path; only the package record and its versionCode are needed
		// here.
		info.applicationInfo.publicSourceDir = "/data/app/" + pkg + ".apk";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	private static String labelsRow(String name) {
		// Reads the raw data column for one label name; null when no row exists, and the cursor is
		// closed by try-with-resources.
		try (Cursor c = ZaldaFenSQLHelper.getInstance(null).getReadableDatabase()
				.rawQuery("select data from labels where name = ?", new String[] { name })) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	private static List<String> names(List<LabelArribute> labels) {
		List<String> names = new ArrayList<String>();
		// A null list gives an empty result, so waitFor can call this before the labels load.
		for (int i = 0; labels != null && i < labels.size(); i++) {
			names.add(labels.get(i).getName());
		}
		return names;
	}

	private static List<String> titles(List<AppGeneralData> apps) {
		List<String> titles = new ArrayList<String>();
		// Unlike names(), a null list throws here.
		for (AppGeneralData app : apps) {
			titles.add(app.getName());
		}
		return titles;
	}

	private static boolean shown(View root, int id) {
		// A matching view with no text still counts, because texts() adds "" for it.
		return !texts(root, id).isEmpty();
	}

	/** Texts of the shown views with this id, in layout order. */
	private static List<String> texts(View view, int id) {
		List<String> found = new ArrayList<String>();
		// Each view checks only its own visibility, so a hidden parent drops its whole subtree;
		// for example, a GONE footer yields nothing even if its child is VISIBLE.
		if (view != null && view.getVisibility() == View.VISIBLE) {
			if (view.getId() == id) {
				found.add(view instanceof TextView ? ((TextView) view).getText().toString() : "");
			}
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
			}
		}
		return found;
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of 50 ms looper time plus 20 ms real sleep, about 25 s simulated and 10
		// s real.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		// Checked again after the loop, so a timeout fails the test.
		assertTrue(done.getAsBoolean());
	}
}
