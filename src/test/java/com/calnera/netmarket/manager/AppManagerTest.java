/*
 * Drives the market's app manager through Robolectric against the server that Host.start returns.
 * setUp resets the market's singletons and fakes three installed packages. open() builds the home
 * activity, waits until the update check reports updateCount updatable apps, taps the manager item
 * and builds the manager from the intent that the tap started. Each test moves the pager to one
 * tab with page(), reads rows through texts() and row(), taps views, and checks either the intents
 * it drains with started() or the download model's records. waitFor covers background work by
 * idling the main looper in a bounded loop.
 */
package com.calnera.netmarket.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarket.main.SearchResultFragmentAct;
import com.calnera.netmarketsdk.R;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.garvibex.flashlight.Host;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.ZaldaFenSQLHelper;
import com.zaldafen.models.GetInfoByPkNameModel;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.data.LocalAppInfoProtocolData;
import com.zenrivo.AppSignatureCache;
import com.zenrivo.DownloadQueueManager;
import com.zenrivo.UpdateDataSyncManager;
import com.zenrivo.AppUpdateManager;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.ClientUpdateModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.PreferenceUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import standin.MarketServer;

/** The app manager A1-A5 from the market home's manager item, with installed apps and the stand-in's updates, and the market's self-update A6. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AppManagerTest {
	/**
	 * Started in every setUp and stopped in every tearDown.
	 */
	private MarketServer server;
	private Application app;
	/**
	 * The updatable-app count that open() waits for. The default fits the three packages setUp
	 * installs, and updatesTabListsExpandsAndUpdatesAll raises it to 5 after installing three more
	 * packages before calling open().
	 */
	private int updateCount = 2;

	@Before
	public void setUp() throws Exception {
		server = Host.start("stubs/data/online-config.properties");
		app = RuntimeEnvironment.getApplication();
		// A new process: the market's singletons start empty (Robolectric keeps static fields).
		Host.freshSingletons(UpdateDataSyncManager.class, LocalAppInfo.class, UpdateAppInfo.class,
				LocalAppInfoProtocolData.class, AppUpdateManager.class, ZaldaFenSQLHelper.class, NetworkStatus.class,
				GetInfoByPkNameModel.class, DownloadQueueManager.class, AppSignatureCache.class);
		// The sort state is a static too, so it is reset here along with the singletons and
		// sorting starts from no chosen order.
		LocalAppInfo.sortState = PageState.NONESTATE;
		// The market gets its application object before any of its activities are built below.
		ZaldaFenApplication.setyMarketApplication(app);
		// A fresh ModelCreator, so getDownLoadAPKModel cannot hand back a model left over from an
		// earlier test.
		ModelCreator.yModelCreator = new ModelCreator();
		// External storage is mounted and removable, for the move tab's SD card entry and for the
		// folder that FileUtil.apkDownPath names.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
		// The three packages differ in location and size: notebook uses auto under /data/app at
		// 3000 bytes, popstar prefers external under /mnt/asec at 9000, and chess is internal-only
		// at 5000. The move tab test expects them in exactly that order under its three headers.
		install("com.example.notebook", "天天记账", 2, "/data/app/", 3000, PackageInfo.INSTALL_LOCATION_AUTO, PUBLISHER);
		install("com.example.popstar", "消灭星星", 4, "/mnt/asec/", 9000, PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL, PUBLISHER);
		install("com.example.chess", "象棋大师", 2, "/data/app/", 5000, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY, PUBLISHER);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The catalogue's apps are signed by this certificate (signMd5 in stubs/data/catalogue.json). */
	private static final String PUBLISHER = "CN=Example Games";

	/**
	 * Registers a package with the shadow package manager. versionName is the versionCode plus
	 * ".0", so 2 gives "2.0". A real file of size bytes in the cache dir becomes publicSourceDir,
	 * while sourceDir is only the path dir + pkg + ".apk" and is never created.
	 */
	private void install(String pkg, String label, int versionCode, String dir, int size, int location, String signer)
			throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.versionName = versionCode + ".0";
		info.installLocation = location;
		// Signing with PUBLISHER matches the catalogue. The updates test uses CN=Repack as the
		// mismatching signer and expects the signature warning only on those rows.
		info.signatures = new Signature[] { new Signature(signer.getBytes()) };
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		File apk = new File(app.getCacheDir(), pkg + ".apk");
		try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
			// setLength gives the file its length without writing any content.
			file.setLength(size);
		}
		info.applicationInfo.publicSourceDir = apk.getPath();
		info.applicationInfo.sourceDir = dir + pkg + ".apk";
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/** Idles the main looper until the condition holds, for up to 10 s of real time. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is measured in real time, because the awaited work runs partly outside the
		// looper.
		long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
		boolean met = condition.call();
		while (!met && System.nanoTime() < end) {
			// Each round advances the looper clock by 100 ms so that due posts run, then sleeps 20
			// ms of real time so other threads can progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			met = condition.call();
		}
		// Fails the test if the condition is still false at the deadline. A condition that already
		// holds costs no idling.
		assertTrue(met);
	}

	/**
	 * Drains the application's queue of started activities until it finds an intent for type, or,
	 * when type is null, an intent with no component, such as a delete or install request. Skipped
	 * intents are consumed, so later calls cannot see them. Returns null once the queue is empty.
	 */
	static Intent started(Class<? extends Activity> type) {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (type == null ? intent.getComponent() == null
					: intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
				return intent;
			}
		}
		return null;
	}

	/** The market home, then its manager item, once the update check has answered. */
	private AppManagerFragmentAct open() throws Exception {
		// setup takes the home activity through to resume. The wait below makes the manager open
		// only after the update count equals updateCount.
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> UpdateAppInfo.instance().updatableAppsCount() == updateCount);
		// onClick receives a bare view that carries nothing but the manager item's id.
		View item = new View(home);
		item.setId(R.id.app_manager_menu);
		home.onClick(item);
		Intent intent = started(AppManagerFragmentAct.class);
		// The manager item asks for tab 0.
		assertEquals(0, intent.getIntExtra("position", -1));
		AppManagerFragmentAct act = Robolectric.buildActivity(AppManagerFragmentAct.class, intent).setup().get();
		// Half a second of looper time lets the pager build its fragments and fill their lists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return act;
	}

	/** The view of a tab, after the pager moved to it. */
	private static View page(AppManagerFragmentAct act, int position) {
		((ViewPager) act.findViewById(R.id.home_pager)).setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>, so
		// position 2 of a pager with id 7 is found as android:switcher:7:2.
		return act.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager + ":" + position)
				.getView();
	}

	/** The texts of the views with this id in the list's rows, top down. */
	static String texts(View root, int id) {
		// Concatenates each shown TextView with this id, one per laid-out row, each followed by
		// ";", so three rows give "a;b;c;". Hidden views, and rows without the id, add nothing.
		String all = "";
		ListView list = (ListView) root.findViewById(R.id.image_grid_view);
		for (int i = 0; i < list.getChildCount(); i++) {
			View view = list.getChildAt(i).findViewById(id);
			if (view instanceof TextView && view.isShown()) {
				all += ((TextView) view).getText() + ";";
			}
		}
		return all;
	}

	/**
	 * Returns the whole row of the first visible title equal to title. A missing app throws
	 * AssertionError, so the test fails right where it looks.
	 */
	static View row(View root, String title) {
		ListView list = (ListView) root.findViewById(R.id.image_grid_view);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView view = (TextView) list.getChildAt(i).findViewById(R.id.item_app_m_title);
			if (view != null && view.isShown() && title.equals(view.getText().toString())) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(title + " not listed");
	}

	/** Taps entry n of a row's popup menu. */
	static void popup(ListView menu, int n) {
		// getView builds a new view for entry n instead of using one on screen, and root_rl
		// receives the click. idle then runs whatever the click posted.
		menu.getAdapter().getView(n, null, menu).findViewById(R.id.root_rl).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void managerShowsItsTabsSortsSearchesAndShowsTheBadge() throws Exception {
		AppManagerFragmentAct act = open();
		ViewPager pager = (ViewPager) act.findViewById(R.id.home_pager);
		String titles = "";
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			titles += pager.getAdapter().getPageTitle(i) + " ";
		}
		assertEquals("更新 卸载 搬家 APK管理 ", titles);
		assertEquals(0, pager.getCurrentItem());
		assertFalse(act.findViewById(R.id.menuAppDownloadCount).isShown());
		View remove = page(act, 1);
		// Alphabetical order is stored as 1 and date order as 0. contains allows other titled rows
		// around the three apps. The date order matches the order setUp installed them.
		shadowOf(act).clickMenuItem(R.id.mgr_menu_sort_type_sort_by_alphbet);
		waitFor(() -> texts(remove, R.id.item_app_m_title).contains("消灭星星;象棋大师;天天记账;"));
		assertEquals(1, PreferenceUtil.getLocalAppListSortTypeInt());
		shadowOf(act).clickMenuItem(R.id.mgr_menu_sort_type_sort_by_date);
		waitFor(() -> texts(remove, R.id.item_app_m_title).contains("天天记账;象棋大师;消灭星星;"));
		assertEquals(0, PreferenceUtil.getLocalAppListSortTypeInt());
		// Submitting a query starts the search activity and leaves the keyword in SearchAppModel's
		// static yKeyWords.
		act.onQueryTextSubmit("象棋");
		waitFor(() -> started(SearchResultFragmentAct.class) != null);
		assertEquals("象棋", SearchAppModel.yKeyWords);
	}

	@Test
	public void updatesTabListsExpandsAndUpdatesAll() throws Exception {
		// Two of the new apps are signed CN=Repack and one by PUBLISHER. Together with setUp's
		// apps, open() must now see 5 updatable apps.
		install("com.example.tinyracer", "Tiny Racer", 11, "/data/app/", 4000, PackageInfo.INSTALL_LOCATION_AUTO, "CN=Repack");
		install("com.example.spaceshooter", "星际射击", 2, "/data/app/", 4000, PackageInfo.INSTALL_LOCATION_AUTO, "CN=Repack");
		install("com.example.musicbox", "音乐盒", 6, "/data/app/", 4000, PackageInfo.INSTALL_LOCATION_AUTO, PUBLISHER);
		updateCount = 5;
		View updates = page(open(), 0);
		assertEquals("消灭星星;Tiny Racer;天天记账;星际射击;音乐盒;", texts(updates, R.id.item_app_m_title));
		assertTrue(row(updates, "Tiny Racer").findViewById(R.id.signature_text).isShown());
		assertFalse(row(updates, "音乐盒").findViewById(R.id.signature_text).isShown());
		assertTrue(((TextView) updates.findViewById(R.id.save_update_size_tv)).getText().toString().startsWith("可节省"));
		// Notebook, installed at versionCode 2, gets a patch URL carrying from=2. Popstar gets no
		// patch URL.
		assertTrue(UpdateAppInfo.instance().getAppData("com.example.notebook").getPatchUrl().contains("from=2"));
		assertNull(UpdateAppInfo.instance().getAppData("com.example.popstar").getPatchUrl());
		View notebook = row(updates, "天天记账");
		// Tapping the row root expands it, and the change log shown must equal the update data's
		// change log.
		notebook.findViewById(R.id.item_app_m_root).performClick();
		assertTrue(notebook.findViewById(R.id.update_ll).isShown());
		assertEquals(((TextView) notebook.findViewById(R.id.changeLog_tv)).getText().toString(),
				((AppGeneralDataUpdate) UpdateAppInfo.instance().getAppData("com.example.notebook")).getChangeLog());
		DownLoadAPKModel model = ModelCreator.yModelCreator.getDownLoadAPKModel();
		// Update-all is tapped only after the model has loaded its saved records.
		waitForRecords(model);
		updates.findViewById(R.id.update_all_rl_root).performClick();
		// Update-all queues the three apps signed like the catalogue. The two CN=Repack apps are
		// held back for the signature dialog, whose type extra is 6.
		waitFor(() -> model.getDownloadApkAttributeByPkgName("com.example.notebook") != null
				&& model.getDownloadApkAttributeByPkgName("com.example.popstar") != null
				&& model.getDownloadApkAttributeByPkgName("com.example.musicbox") != null);
		Intent sign = started(SignDialogFragmentAct.class);
		assertEquals(6, sign.getIntExtra("signDialogType", -1));
		assertNull(model.getDownloadApkAttributeByPkgName("com.example.tinyracer"));
		// Confirming in that dialog queues the two mismatched apps as well.
		dialog(sign, "SignUpdateDialogFragment").findViewById(R.id.confirm_layout).performClick();
		waitFor(() -> model.getDownloadApkAttributeByPkgName("com.example.tinyracer") != null
				&& model.getDownloadApkAttributeByPkgName("com.example.spaceshooter") != null);
	}

	@Test
	public void removeTabUninstallsAndOpensDetails() throws Exception {
		AppManagerFragmentAct act = open();
		View chess = row(page(act, 1), "象棋大师");
		// The uninstall tab's button fires an implicit ACTION_DELETE whose data is the package
		// URI.
		chess.findViewById(R.id.download_app_manager_btn).findViewById(R.id.root_rl).performClick();
		Intent delete = started(null);
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.example.chess", delete.getDataString());
		// The item is two parents above item_app_m_root. Popup entry 0 opens the detail activity.
		popup(((RemoveAppItem) chess.findViewById(R.id.item_app_m_root).getParent().getParent()).lvPopupList, 0);
		waitFor(() -> started(DetailFragmentAct.class) != null);
	}

	@Test
	public void managerClosedBeforeTheAppListNoticeRunsIsSkipped() throws Exception {
		// This manager is built without an intent, unlike in open(). startInit reloads the app
		// list, the manager is destroyed before the looper runs, and the test passes if that idle
		// throws nothing.
		ActivityController<AppManagerFragmentAct> manager = Robolectric.buildActivity(AppManagerFragmentAct.class).setup();
		View remove = page(manager.get(), 1);
		waitFor(() -> texts(remove, R.id.item_app_m_title).length() > 0);
		LocalAppInfo.getInstance().startInit();
		manager.destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moveTabGroupsByLocationAndSendsAMove() throws Exception {
		View move = page(open(), 2);
		// The group headers come in this order: internal memory, SD card, not movable.
		waitFor(() -> texts(move, R.id.title).equals("手机内存;SD卡;不可移动;"));
		assertEquals("天天记账;消灭星星;象棋大师;", texts(move, R.id.item_app_m_title));
		assertEquals("SD卡", ((TextView) move.findViewById(R.id.memory_progressbar_two).findViewById(R.id.memory_name)).getText());
		// Chess is internal-only, so its row shows no move button.
		assertFalse(row(move, "象棋大师").findViewById(R.id.download_app_manager_btn).isShown());
		// Tapping notebook's move button opens the system app-details settings for its package.
		row(move, "天天记账").findViewById(R.id.download_app_manager_btn).findViewById(R.id.root_rl).performClick();
		Intent settings = started(null);
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
		assertEquals("package:com.example.notebook", settings.getDataString());
	}

	@Test
	public void apkTabListsInstallsAndDeletes() throws Exception {
		// Two APKs get archive info. broken.apk has none and notes.txt is not an APK, and the list
		// must leave both out.
		File racer = apk("com.example.tinyracer", "Tiny Racer");
		File notebook = apk("com.example.notebook", "天天记账");
		new File(FileUtil.apkDownPath(), "broken.apk").createNewFile();
		new File(FileUtil.apkDownPath(), "notes.txt").createNewFile();
		AppManagerFragmentAct act = open();
		View apks = page(act, 3);
		waitFor(() -> texts(apks, R.id.item_app_m_title).length() > 0);
		assertEquals("Tiny Racer;天天记账;", texts(apks, R.id.item_app_m_title));
		// Only notebook is installed, so only one version line shows, built from its installed
		// versionName "2.0".
		assertEquals("已安装：2.0;", texts(apks, R.id.version_tv));
		row(apks, "Tiny Racer").findViewById(R.id.download_app_manager_btn).findViewById(R.id.root_rl).performClick();
		Intent install = started(null);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(racer.getPath(), install.getData().getPath());
		// Popup entry 1 deletes notebook's file and drops its row. The delete-all menu then
		// removes the rest, and the empty view shows.
		popup(((LocalApkItem) row(apks, "天天记账").findViewById(R.id.item_app_m_root).getParent().getParent()).lvPopupList, 1);
		assertFalse(notebook.exists());
		assertEquals("Tiny Racer;", texts(apks, R.id.item_app_m_title));
		shadowOf(act).clickMenuItem(R.id.loacl_delete_all_apk);
		assertFalse(racer.exists());
		assertTrue(apks.findViewById(R.id.data_list_null_root).isShown());
	}

	@Test
	public void selfUpdateIsOfferedDownloadedThenIgnored() throws Exception {
		// Clearing the stored and ignored versions lets the offer dialog appear.
		PreferenceUtil.get().setUpdateVersion(null);
		PreferenceUtil.get().setIgnoredUpdateVersion(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		ClientUpdateModel check = new ClientUpdateModel();
		check.registeListener(AppUpdateManager.getInstance());
		// AppUpdateManager listens to the client-update query that freshData sends, and it starts
		// the offer dialog.
		check.freshData(ClientUpdateModel.KPROTOCOL_INDEX_CLIENTUPDATE);
		Intent[] offer = new Intent[1];
		waitFor(() -> (offer[0] = started(SignDialogFragmentAct.class)) != null);
		assertEquals(SignDialogFragmentAct.CLIENTUPDATEDIALOG, offer[0].getIntExtra("signDialogType", -1));
		View body = dialog(offer[0], "UpdateDialogFragment");
		assertEquals("版本：1.1", ((TextView) body.findViewById(R.id.veision_name_tv)).getText().toString());
		DownLoadAPKModel model = ModelCreator.yModelCreator.getDownLoadAPKModel();
		waitForRecords(model);
		body.findViewById(R.id.confirm_layout).performClick();
		waitFor(() -> model.getDownloadApkAttributeByPkgName("com.garvibex.flashlight") != null);
		// A second success after the download has been queued offers the ignore dialog instead.
		// Its neutral button stores 1.1 as the ignored version.
		AppUpdateManager.getInstance().querySucceed(0);
		Intent again = started(SignDialogFragmentAct.class);
		assertEquals(SignDialogFragmentAct.CLIENTUPDATEDIALOGIGNORE, again.getIntExtra("signDialogType", -1));
		dialog(again, "UpdateIgnoreDialogFragment").findViewById(R.id.neutral_layout).performClick();
		assertEquals("1.1", PreferenceUtil.get().getIgnoredUpdateVersion());
		// No intent names android.app.Activity itself, so this call drains the whole queue and the
		// last check sees only new intents.
		started(Activity.class);
		AppUpdateManager.getInstance().querySucceed(0);
		assertNull(started(SignDialogFragmentAct.class));
	}

	/** The download model has loaded its saved records, as it has long before a user can tap. */
	private static void waitForRecords(DownLoadAPKModel model) throws Exception {
		// Reads the private apkAttributes field by reflection. It stays null until the saved
		// records are loaded.
		Field records = DownLoadAPKModel.class.getDeclaredField("apkAttributes");
		records.setAccessible(true);
		waitFor(() -> records.get(model) != null);
	}

	private static View dialog(Intent intent, String tag) {
		// Builds the dialog activity from the intent and returns the view of the fragment under
		// tag. The tag depends on the dialog type the intent carried.
		SignDialogFragmentAct act = Robolectric.buildActivity(SignDialogFragmentAct.class, intent).setup().get();
		return act.getSupportFragmentManager().findFragmentByTag(tag).getView();
	}

	private File apk(String pkg, String label) throws Exception {
		// An empty file in the download folder, with archive info registered for its path:
		// versionName 9.0 and the label the list shows.
		File file = new File(FileUtil.apkDownPath(), pkg + ".apk");
		file.createNewFile();
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.versionName = "9.0";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), info);
		return file;
	}
}
