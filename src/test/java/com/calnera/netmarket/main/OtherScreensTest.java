/*
 * Tests the market's secondary screens under Robolectric against a local MarketServer: favourites,
 * feedback, label customisation, categories, subjects, banners, essentials, barcode links and
 * package lookup. setUp resets the static application state, clears the listed singletons and
 * rebuilds the models through freshModels(), which waits until the download records are loaded.
 * Screens are started with Robolectric controllers and driven by clicks, synthetic touch events
 * and timed idling of the main looper. until() and settle() pump the looper for about three
 * seconds at most, and texts() reads the visible text of a view tree for the assertions. Downloads
 * are checked through DownLoadAPKModel's per-package records, and persistence by rebuilding
 * singletons or models and reading again.
 */
package com.calnera.netmarket.main;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.installnecessary.InstalledNecessaryFragmentAct;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarket.ui.BannerLandLayout;
import com.calnera.netmarket.ui.BannerLayout;
import com.calnera.netmarket.ui.ClassificationItem;
import com.calnera.netmarket.ui.CustomFieldItem;
import com.calnera.netmarketsdk.R;
import com.garvibex.flashlight.Host;
import com.zaldafen.data.FavoriteApksInfo;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LabelsData;
import com.zaldafen.models.AppBarcodeModel;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.CategoryDetailModel;
import com.zaldafen.models.CategoryModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.models.InstallNecessaryModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.network.HttpRequest;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.CarouseFigureData;
import com.zaldafen.ui.LabelCustomizeActivity;
import com.zaldafen.data.ZaldaFenSQLHelper;
import com.zaldafen.models.FeedbackModel;
import com.zaldafen.models.LabelsDetailModel;
import com.zaldafen.models.SubjectDetailModel;
import com.zaldafen.network.NetworkStatus;
import com.zenrivo.DownloadQueueManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.MarketServer;

/** Favourites, feedback, labels, categories, subjects and banners, essentials, barcode and package lookup. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
	/**
	 * Started fresh in each setUp and stopped in tearDown.
	 */
	private MarketServer server;

	@Before
	public void setUp() throws Exception {
		server = Host.start("stubs/data/online-config.properties");
		// The download and favourite code finds an SD card mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Host.freshSingletons(ZaldaFenSQLHelper.class, LabelsData.class, FeedbackModel.class, LabelsDetailModel.class,
				CategoryModel.class, CategoryDetailModel.class, SubjectDetailModel.class, AppBarcodeModel.class,
				InstallNecessaryModel.class, GetInfoByPkNameModel.class, NetworkStatus.class, DownloadQueueManager.class);
		Application app = RuntimeEnvironment.getApplication();
		// Clearing instance and the start flag, then calling init(app), makes the application set
		// itself up again for this test.
		ZaldaFenApplication.instance = null;
		ZaldaFenApplication.yActivityStartShowing = false;
		ZaldaFenApplication.setyMarketApplication(app);
		ZaldaFenApplication.yContext = app;
		ZaldaFenApplication.getInstance().init(app);
		// NONESTATE makes LabelsData request the labels again instead of keeping the last test's
		// state.
		LabelsData.requestState = PageState.NONESTATE;
		freshModels();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The models as a new market process makes them, the download records loaded before any screen. */
	static void freshModels() throws Exception {
		ModelCreator.yModelCreator = new ModelCreator();
		// apkAttributes is private, so it is read by reflection. It stays null until the download
		// records have been loaded from storage.
		final Field loaded = DownLoadAPKModel.class.getDeclaredField("apkAttributes");
		loaded.setAccessible(true);
		// Does not assert: if loading takes longer than until()'s three seconds, the test goes on
		// regardless.
		until(() -> loaded.get(ModelCreator.yModelCreator.getDownLoadAPKModel()) != null);
	}

	@Test
	public void favouritesListsStoredAppsDownloadsAndUnfavourites() throws Exception {
		final FavoriteApksInfo stored = ModelCreator.yModelCreator.getFavoriteMode();
		// The favourites must finish loading first, or the records saved below could be replaced
		// by the load.
		until(() -> stored.pageState == PageState.LOADEDSUCCESS);
		stored.saveRecord(app("popstar"));
		stored.saveRecord(app("racer"));
		// Rebuilding the models makes the screen read the favourites back from storage, not from
		// the saved objects in memory.
		freshModels();
		FavouriteFragmentAct act = start(FavouriteFragmentAct.class, new Intent());
		final ListView list = (ListView) act.findViewById(R.id.image_grid_view);
		// Three rows for the two saved apps, and row 1 is the first app saved.
		assertTrue(until(() -> list.getChildCount() == 3));
		assertTrue(texts(list).containsAll(asList("消灭星星", "Tiny Racer")));
		list.getChildAt(1).findViewById(R.id.download_root).performClick();
		assertTrue(until(() -> downloading("com.example.popstar")));
		// Tapping the row's root unfavourites it, which leaves two rows with Tiny Racer the only
		// app.
		list.getChildAt(1).findViewById(R.id.root_rl).performClick();
		assertTrue(until(() -> list.getChildCount() == 2));
		assertEquals("Tiny Racer", texts(list).get(1));
		act.finish();
		// A new model reads the store again, proving the removal was written and not only shown.
		freshModels();
		final FavoriteApksInfo reread = ModelCreator.yModelCreator.getFavoriteMode();
		until(() -> reread.pageState == PageState.LOADEDSUCCESS);
		assertEquals("com.example.tinyracer", reread.apksInfoList().get(0).packageName());
	}

	@Test
	public void feedbackListsTheTalkRefusesEmptyTextAndSends() throws Exception {
		FeedbackFragmentAct act = start(FeedbackFragmentAct.class, new Intent());
		final ViewGroup talk = (ViewGroup) act.findViewById(R.id.fb_line);
		// The opening talk has four rows; the greeting text is the second visible TextView.
		until(() -> talk.getChildCount() == 4);
		assertEquals("您好，欢迎提出意见和建议！", texts(talk).get(1));
		act.findViewById(R.id.fb_send).performClick();
		settle();
		assertEquals("内容不能为空", toast());
		// The empty message is refused with a toast and adds no rows.
		assertEquals(4, talk.getChildCount());
		EditText input = (EditText) act.findViewById(R.id.fb_input);
		input.setText("希望增加夜间模式");
		act.findViewById(R.id.fb_send).performClick();
		// Sending adds two rows and clears the input field.
		until(() -> talk.getChildCount() == 6);
		assertEquals("希望增加夜间模式", texts(talk).get(2));
		assertEquals("", input.getText().toString());
	}

	@Test
	public void feedbackAndSearchRecreatedLoadOrOfferRetry() throws Exception {
		final ActivityController<FeedbackFragmentAct> feedback = Robolectric.buildActivity(FeedbackFragmentAct.class,
				new Intent()).setup();
		assertTrue(until(() -> ((ViewGroup) feedback.get().findViewById(R.id.fb_line)).getChildCount() == 4));
		// NONESTATE makes the recreated screen load the talk again, and it must show the same four
		// rows.
		FeedbackModel.pageState = PageState.NONESTATE;
		feedback.recreate();
		assertTrue(until(() -> ((ViewGroup) feedback.get().findViewById(R.id.fb_line)).getChildCount() == 4));

		SearchAppModel.yKeyWords = "example";
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// Unlike MarketHomeTest.setOnline, the receiver is reached through a real broadcast here,
		// hence the wait for NetworkStatus to report -1.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		until(() -> NetworkStatus.getNetworkStatusInstance(RuntimeEnvironment.getApplication()).networkType() == -1);
		final ActivityController<SearchResultFragmentAct> search = Robolectric.buildActivity(SearchResultFragmentAct.class,
				new Intent()).setup();
		// Offline search shows the retry view. It must still show after a recreate, with the state
		// kept or reset to NONESTATE.
		assertTrue(until(() -> search.get().findViewById(R.id.cache_fetch_fail_root).isShown()));
		search.recreate();
		assertTrue(search.get().findViewById(R.id.cache_fetch_fail_root).isShown());
		SearchAppModel.pageState = PageState.NONESTATE;
		search.recreate();
		assertTrue(search.get().findViewById(R.id.cache_fetch_fail_root).isShown());
	}

	@Test
	public void labelsMoveByTapReorderByDragAreKeptAndListTheirApps() throws Exception {
		LabelCustomizeActivity act = start(LabelCustomizeActivity.class, new Intent());
		final GridView shown = (GridView) act.findViewById(R.id.grdv_mycustomize);
		until(() -> shown.getChildCount() == 3);
		assertEquals(asList("装机必备", "单机游戏", "Tools"), texts(shown));
		// Tapping a shown label moves it to the "more" grid, and the two grids are checked after
		// the move.
		shown.performItemClick(shown.getChildAt(0), 0, 0);
		settle();
		assertEquals(asList("单机游戏", "Tools"), texts(shown));
		assertEquals(asList("装机必备"), texts(act.findViewById(R.id.grdv_morecustomize)));
		// Dragging cell 0 onto cell 1 swaps them.
		drag(shown, 0, 1);
		assertEquals(asList("Tools", "单机游戏"), texts(shown));
		act.finish();
		// A fresh LabelsData in NONESTATE reloads from storage, so the reopened screen must keep
		// the customised order and the hidden label.
		Host.freshSingletons(LabelsData.class);
		LabelsData.requestState = PageState.NONESTATE;
		act = start(LabelCustomizeActivity.class, new Intent());
		final GridView again = (GridView) act.findViewById(R.id.grdv_mycustomize);
		until(() -> again.getChildCount() == 2);
		assertEquals(asList("Tools", "单机游戏"), texts(again));
		assertEquals(asList("装机必备"), texts(act.findViewById(R.id.grdv_morecustomize)));
		// A standalone tile tagged with the first shown label, Tools here, opens that label's
		// detail screen when its view is tapped.
		CustomFieldItem tile = new CustomFieldItem(act, null);
		tile.setTag(LabelsData.instance().showList().get(0));
		tile.findViewById(R.id.appItemView).performClick();
		CustomFieldDetailFragAct detail = start(CustomFieldDetailFragAct.class, shadowOf(act).getNextStartedActivity());
		final ListView apps = (ListView) detail.findViewById(R.id.image_grid_view);
		until(() -> texts(apps).contains("Quick Cleaner"));
		assertEquals("Tools", detail.getSupportActionBar().getTitle());
		// The cancel menu item hides the label; it goes first in the hide list, ahead of the label
		// hidden earlier.
		shadowOf(detail).clickMenuItem(R.id.cancle_lable);
		assertEquals(asList("Tools", "装机必备"), names(LabelsData.instance().hideList()));
		assertEquals(asList("单机游戏"), names(LabelsData.instance().showList()));
	}

	@Test
	public void labelsPressOrDragCancelledLeaveTheGridsShownAndUsable() throws Exception {
		LabelCustomizeActivity act = start(LabelCustomizeActivity.class, new Intent());
		final GridView shown = (GridView) act.findViewById(R.id.grdv_mycustomize);
		until(() -> shown.getChildCount() == 3);
		View cell = shown.getChildAt(0), more = act.findViewById(R.id.grdv_morecustomize);
		ShadowWindowManagerImpl windows = Shadow.extract(act.getSystemService(Context.WINDOW_SERVICE));
		int open = windows.getViews().size();
		// A short press of 100 ms and a press of 700 ms, both ended by CANCEL. Neither may leave a
		// cell or the other grid hidden, or add a window that stays open.
		for (long held : new long[] { 100, 700 }) {
			long t = SystemClock.uptimeMillis();
			shown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.getLeft() + 5, cell.getTop() + 5, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
			// The CANCEL event keeps the down time t and is timed at t + held, at the same spot as
			// the down.
			shown.dispatchTouchEvent(MotionEvent.obtain(t, t + held, MotionEvent.ACTION_CANCEL, cell.getLeft() + 5, cell.getTop() + 5, 0));
			settle();
			assertEquals(asList(View.VISIBLE, View.VISIBLE, open), asList(cell.getVisibility(), more.getVisibility(),
					windows.getViews().size()));
		}
		// After both cancels a normal drag still swaps the first two labels.
		drag(shown, 0, 1);
		assertEquals(asList("单机游戏", "装机必备", "Tools"), texts(shown));
	}

	@Test
	public void labelDraggedIntoTheBottomRowStaysWhereItWasDropped() throws Exception {
		LabelCustomizeActivity act = start(LabelCustomizeActivity.class, new Intent());
		final GridView shown = (GridView) act.findViewById(R.id.grdv_mycustomize);
		until(() -> shown.getChildCount() == 3);
		LabelArribute fourth = new LabelArribute();
		fourth.setName("影音");
		LabelsData.instance().addLabelToShowList(fourth);
		// onSuccess() makes the screen rebuild its grid with the added label.
		act.onSuccess();
		until(() -> shown.getChildCount() == 4);
		// Drops 5 px above the bottom edge of the fourth cell and rests 100 ms before the up. The
		// dragged label ends up last and the others move up one place.
		drag(shown, 0, 3, shown.getChildAt(3).getBottom() - 5, 100);
		assertEquals(asList("单机游戏", "Tools", "影音", "装机必备"), texts(shown));
	}

	@Test
	public void labelsTheServerDroppedLeaveBothLists() throws Exception {
		loadLabels();
		// The same objects go into both lists, under names the server does not send.
		for (String stale : new String[] { "旧栏目一", "旧栏目二" }) {
			LabelArribute label = new LabelArribute();
			label.setName(stale);
			LabelsData.instance().addLabelToShowList(label);
			LabelsData.instance().addLabelToHideList(label);
		}
		// Lets any save of the changed lists finish before the singleton is cleared.
		settle();
		Host.freshSingletons(LabelsData.class);
		loadLabels();
		assertEquals(asList("装机必备", "单机游戏", "Tools"), names(LabelsData.instance().showList()));
		// After a reload from the server, neither list keeps the dropped names.
		assertEquals(0, LabelsData.instance().hideList().size());
	}

	@Test
	public void categoryItemOpensItsAppsPagedByUrl() throws Exception {
		final CategoryModel categories = CategoryModel.getInstance();
		// Categories are queried before any screen, and the test waits for the game category.
		categories.queryAllData();
		until(() -> categories.gameCategory() != null);
		Activity host = start(Activity.class, new Intent());
		// The item is built by hand on a plain activity, so the click's intent can be read from
		// that host.
		ClassificationItem item = new ClassificationItem(host, null, new Handler(Looper.getMainLooper()));
		item.freshData(categories.categoryList().get(0), 0);
		assertEquals("休闲益智", item.titleText.getText().toString());
		item.performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		// The URL carries the category id and page 1; the detail screen pages by changing this
		// URL.
		assertEquals("http://v5.market.example/?m=category&a=apps&cid=1&page=1", next.getStringExtra("url"));
		ClassificationContentFragment act = start(ClassificationContentFragment.class, next);
		final ListView list = (ListView) act.findViewById(R.id.image_grid_view);
		until(() -> texts(list).contains("象棋大师"));
		assertEquals(4, CategoryDetailModel.getInstance().CategoryDetailList().size());
		assertEquals("休闲益智", act.getSupportActionBar().getTitle());
	}

	@Test
	public void categoriesQueriedAgainLeaveNoneOutstanding() throws Exception {
		final CategoryModel categories = CategoryModel.getInstance();
		categories.queryAllData();
		// After the first query finishes no request is outstanding; a second query must also leave
		// zero once settled.
		assertTrue(until(() -> categories.gameCategory() != null && categories.protocolRequiringCount() == 0));
		categories.queryAllData();
		settle();
		assertEquals(0, categories.protocolRequiringCount());
	}

	@Test
	public void bannerOpensItsSubjectAndItsApp() throws Exception {
		Activity host = start(Activity.class, new Intent());
		BannerLayout banner = new BannerLayout(host, null);
		host.setContentView(banner);
		// The first figure carries an app and the second a subject with its own list URL.
		banner.showBanner(null, JSON.parseArray("[{imgPath:'/banner/1.png',appInfo:" + JSON.toJSONString(app("popstar"))
				+ "},{imgPath:'/banner/2.png',subInfo:{name:'经典游戏',desc:'好玩的游戏',pvCount:'1200',banner:'/s/1.png',"
				+ "url:'http://v5.market.example/?m=subject&a=apps&sid=1&page=1'}}]", CarouseFigureData.class), null, null);
		settle();
		// After settling, the banner shows figure 1, the subject, which the next click opens.
		assertEquals(1, banner.selected);
		current((ViewPager) banner.findViewById(R.id.banner)).performClick();
		SubjectContentFragment subject = start(SubjectContentFragment.class, shadowOf(host).getNextStartedActivity());
		final ListView list = (ListView) subject.findViewById(R.id.image_grid_view);
		until(() -> texts(list).contains("星际射击"));
		// The subject screen lists its description and view count along with the apps from its
		// URL.
		assertTrue(texts(list).containsAll(asList("好玩的游戏", "1200", "消灭星星", "Tiny Racer")));
		assertEquals("经典游戏", subject.getSupportActionBar().getTitle());
		// Reset here as in setUp, so the second banner click below can start its screen too.
		ZaldaFenApplication.yActivityStartShowing = false;
		// Each 5.1 s step is a little past one five-second page turn; two steps at most bring it
		// back to figure 0.
		for (int i = 0; i < 2 && banner.selected != 0; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
		}
		assertEquals(0, banner.selected);
		current((ViewPager) banner.findViewById(R.id.banner)).performClick();
		// Figure 0 carries an app, so its click opens the detail screen with that app loaded.
		assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("DetailFragmentAct"));
		assertEquals("com.example.popstar", AppDetailModel.getInstance().getAppGeneralData().getPkgName());
	}

	@Test
	public void bannerPagesEveryFiveSecondsRoundTheFigures() throws Exception {
		Activity host = start(Activity.class, new Intent());
		BannerLandLayout banner = new BannerLandLayout(host, null);
		host.setContentView(banner);
		banner.showBanner(null, JSON.parseArray("[{imgPath:'/1.png'},{imgPath:'/2.png'},{imgPath:'/3.png'}]",
				CarouseFigureData.class), null, null);
		// Six children for three figures.
		assertEquals(6, ((ViewGroup) banner.findViewById(R.id.line_container)).getChildCount());
		List<Integer> shown = new ArrayList<Integer>();
		for (int i = 0; i < 3; i++) {
			shown.add(banner.selected);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
		}
		// Right after showBanner the banner shows figure 1; each 5.1 s step advances one, wrapping
		// from 2 to 0.
		assertEquals(asList(1, 2, 0), shown);
	}

	@Test
	public void essentialsShowTheServerListAndDownloadOneOrAll() throws Exception {
		final InstallNecessaryModel model = InstallNecessaryModel.getInstance();
		model.queryAllData();
		// The server list is loaded before the screen opens, so the grid shows it rather than the
		// bundled one.
		until(() -> model.protocolRequiringCount() == 0);
		InstalledNecessaryFragmentAct act = start(InstalledNecessaryFragmentAct.class, new Intent());
		GridView grid = (GridView) act.findViewById(R.id.image_grid_view);
		settle();
		assertTrue(texts(grid).containsAll(asList("天天记账", "Quick Cleaner")));
		// The one-tap install button counts two apps, matching the two entries shown.
		assertEquals("一键安装（2）", ((TextView) act.findViewById(R.id.confirm_tv)).getText().toString());
		// Tapping the first cell starts that app's download alone.
		grid.getChildAt(0).findViewById(R.id.root_rl).performClick();
		assertTrue(until(() -> downloading("com.example.notebook")));
		act.findViewById(R.id.confirm_layout).performClick();
		// The one-tap install queues the rest, finishes this screen and opens MainActivity.
		assertTrue(until(() -> downloading("com.example.cleaner")) && act.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void essentialsWithoutTheServerListShowTheBundledOne() throws Exception {
		InstalledNecessaryFragmentAct act = start(InstalledNecessaryFragmentAct.class, new Intent());
		// No query was made, so the list comes from what the app bundles, checked only as more
		// than ten entries.
		int bundled = InstallNecessaryModel.getInstance().installNecessaryList().size();
		assertTrue(bundled > 10);
		assertEquals(bundled, ((GridView) act.findViewById(R.id.image_grid_view)).getAdapter().getCount());
	}

	@Test
	public void barcodeFetchesTheAppAndStartsItsDownload() throws Exception {
		Activity host = start(Activity.class, new Intent());
		AppBarcodeModel.getInstance().setContext(host);
		// A barcode URL with an id resolves to that app, starts its download and opens the
		// downloads screen.
		AppBarcodeModel.getInstance().startNewAppBarcodeModel("http://v5.appmarket.example/id/105/orderId/1/coId/0");
		assertTrue(until(() -> downloading("com.example.musicbox")));
		assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("DownloadFragmentAct"));
		// Without an id the URL cannot be resolved, and a toast says so.
		AppBarcodeModel.getInstance().startNewAppBarcodeModel("http://v5.appmarket.example/orderId/1");
		assertEquals("软件无法下载", toast());
	}

	@Test
	public void packageLookupOpensTheDetailFromTheManager() throws Exception {
		final AppManagerFragmentAct manager = start(AppManagerFragmentAct.class, new Intent());
		GetInfoByPkNameModel.getInstance().startNewAppBarcodeModel("com.example.tinyracer");
		// peek leaves the intent in place, so the get below still finds it.
		until(() -> shadowOf(manager).peekNextStartedActivity() != null);
		assertTrue(shadowOf(manager).getNextStartedActivity().getComponent().getClassName().endsWith("DetailFragmentAct"));
		assertEquals("Tiny Racer", AppDetailModel.getInstance().getAppGeneralData().getName());
	}

	static void loadLabels() throws Exception {
		LabelsData.requestState = PageState.NONESTATE;
		// NONESTATE lets the query run even if an earlier load already finished.
		LabelsData.instance().queryLabelsData();
		until(() -> LabelsData.requestState == PageState.LOADEDSUCCESS);
	}

	/** A long press on one cell, then a move onto another and up. */
	static void drag(GridView grid, int from, int to) throws Exception {
		// Drops 5 px below the top of the target cell with no rest.
		drag(grid, from, to, grid.getChildAt(to).getTop() + 5, 0);
	}

	/** The same drag, onto height y of the other cell, resting there for the given ms before the up. */
	static void drag(GridView grid, int from, int to, int y, long rest) throws Exception {
		View a = grid.getChildAt(from), b = grid.getChildAt(to);
		long t = SystemClock.uptimeMillis();
		// Down 5 px inside the source cell, then 700 ms of looper time, long enough to count as a
		// long press.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.getLeft() + 5, a.getTop() + 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		// The MOVE and UP event times, t + 800 and t + 900, are set directly and not taken from
		// the clock.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, b.getLeft() + 5, y, 0));
		if (rest > 0) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest));
		}
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, b.getLeft() + 5, y, 0));
		// Lets the grid finish its reorder and any save before the caller reads it.
		settle();
	}

	/** The banner cell the pager shows once its scroll has run (frames drive it: computeScroll). */
	static View current(ViewPager pager) {
		// Fifty computeScroll() calls with 20 ms idles, about 1 s, let the page scroll end.
		for (int i = 0; i < 50; i++) {
			pager.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The shown cell is the child whose left edge equals the pager's scroll position; null
			// if none lines up.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i).findViewById(R.id.banner_item);
			}
		}
		return null;
	}

	static AppGeneralData app(String keyword) {
		HttpRequest request = new HttpRequest();
		request.request("http://v5.market.example/?m=search&a=apps&keyword=" + keyword, null);
		// Decodes the reply with the default charset and maps the first appInfo entry, so a
		// keyword with no hits throws.
		return JSON.parseObject(new String(request.bufferedCached())).getJSONArray("appInfo").getObject(0,
				AppGeneralData.class);
	}

	static boolean downloading(String pkg) {
		// A download counts as started once DownLoadAPKModel holds a record for the package.
		return ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(pkg) != null;
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Texts of the TextViews shown under the view, in order. */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		// isShown() needs every ancestor visible and the view attached. A GONE TextView adds
		// nothing, yet its children are still searched when it is a group.
		if (view instanceof TextView && view.isShown()) {
			out.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return out;
	}

	static List<String> names(List<LabelArribute> labels) {
		List<String> out = new ArrayList<String>();
		// A null list throws here.
		for (LabelArribute label : labels) {
			out.add(label.getName());
		}
		return out;
	}

	static String toast() {
		// With no toast shown getLatestToast() is null and this throws.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
	}

	static void settle() throws Exception {
		// The condition is never true, so this always runs all 30 rounds: about 3 s of looper time
		// and 0.6 s of real sleep.
		until(() -> false);
	}

	/** Runs the main looper until the condition holds or about three seconds pass. */
	static boolean until(Callable<Boolean> condition) throws Exception {
		// Each round is 100 ms of looper time and 20 ms of real sleep, which lets background
		// requests finish.
		for (int i = 0; i < 30 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the condition checked once more after the final idle, so callers can assert on
		// it or ignore it.
		return condition.call();
	}
}
