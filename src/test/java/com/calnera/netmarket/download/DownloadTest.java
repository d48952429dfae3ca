/*
 * Robolectric tests for downloading and installing APKs. Each test starts a MarketServer through
 * Market, builds the download manager activity and waits for the download model to be ready. It
 * then drives downloads through DownLoadAPKModel, DownloadQueueManager, buttons and dialogs.
 * Progress is read back as the yStatus of the model's record: the tests treat 3 as finished and -1
 * as no record, and await polls until the status matches. Finished files are compared byte for
 * byte with what get fetches from the same download URL.
 */
package com.calnera.netmarket.download;

import static com.calnera.netmarket.download.Market.get;
import static com.calnera.netmarket.download.Market.toast;
import static java.util.Arrays.copyOfRange;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.oblarix.flashlight.tools.DensityUtil;
import com.zaldafen.broadcastandsevers.AppChangedReceiver;
import com.zaldafen.broadcastandsevers.GenerateApkMd5Service;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.InstallHelper.InstallStates;
import com.zaldafen.utility.MyUtil;
import com.zaldafen.utility.NotificationUtil;
import com.zaldafen.utility.PreferenceUtil;
import com.zenrivo.DownloadEventHandler;
import com.zenrivo.DownloadQueueManager;
import com.zenrivo.Md5Utils;
import com.zenrivo.RootInstallListener;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import standin.MarketServer;

/** The download and install jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * Download URLs in app records are paths, and the tests append them to this host.
	 */
	private static final String HOST = "http://download.appstore.example";
	private MarketServer server;
	private DownloadFragmentAct act;
	private DownLoadAPKModel model;
	private AppGeneralData popstar;

	@Before
	public void setUp() throws Exception {
		server = Market.start();
		act = Robolectric.buildActivity(DownloadFragmentAct.class).setup().get();
		model = ModelCreator.yModelCreator.getDownLoadAPKModel();
		Market.until(() -> model.getCurDownloadProgress("") == -1);
		popstar = Market.app("popstar");
		// UpdateAppInfo's signature-mismatch set is shared across tests, and
		// installAndUninstallFallBackFromRoot adds to it, so it is cleared before each test.
		UpdateAppInfo.instance().getSignIsNotSameMap().clear();
	}

	@After
	public void tearDown() {
		// finishedDownloadIsInstalledOrNotified turns auto-install off, so it is switched back on
		// after every test.
		PreferenceUtil.get().setAutoInstall(true);
		server.stop();
	}

	/**
	 * Returns -1 when the model holds no record for the package.
	 */
	private int status(AppGeneralData app) {
		DownloadApkAttribute record = model.getDownloadApkAttributeByPkgName(app.getPkgName());
		return record == null ? -1 : record.yStatus;
	}

	/**
	 * The wait does not fail on its own, so the assert reports a status that never arrived.
	 */
	private void await(AppGeneralData app, int status) throws Exception {
		Market.until(() -> status(app) == status);
		assertEquals(status, status(app));
	}

	private byte[] apk(AppGeneralData app) throws Exception {
		return Files.readAllBytes(new File(FileUtil.getApkDownName(app.getPkgName())).toPath());
	}

	/** The next started activity, past the client update dialog (types 4, 5). */
	private Intent started() {
		Intent intent = shadowOf(act.getApplication()).getNextStartedActivity();
		int type = intent == null ? -1 : intent.getIntExtra("signDialogType", -1);
		return type == 4 || type == 5 ? started() : intent;
	}

	/**
	 * Throws NullPointerException when no activity was started.
	 */
	private int type() {
		return started().getIntExtra("signDialogType", -1);
	}

	/**
	 * Collects the text of each TextView followed by "|", depth first. Visibility is checked after
	 * the children are gathered, so a hidden view drops its whole subtree. Example: a visible row
	 * holding texts A and B yields "A|B|".
	 */
	private static String texts(View view) {
		String text = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			text += texts(((ViewGroup) view).getChildAt(i));
		}
		return view.getVisibility() == View.VISIBLE ? text : "";
	}

	private ListView list() {
		ListView list = (ListView) act.findViewById(R.id.image_grid_view);
		// Measures and lays out the list at a fixed 480 x 1600, so it has rows as children before
		// they are searched.
		list.measure(480 | View.MeasureSpec.EXACTLY, 1600 | View.MeasureSpec.EXACTLY);
		list.layout(0, 0, 480, 1600);
		return list;
	}

	/**
	 * Returns null when no laid-out row shows the package. Callers therefore wait for a row with
	 * until.
	 */
	private DownloadAppItem row(AppGeneralData app) {
		ListView list = list();
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);
			if (child instanceof DownloadAppItem && ((DownloadAppItem) child).apkAttribute.packageName().equals(app.getPkgName())) {
				return (DownloadAppItem) child;
			}
		}
		return null;
	}

	@Test
	public void downloadButtonFetchesTheApkIntoTheDownloadFolder() throws Exception {
		DownloadOpBtn button = new DownloadOpBtn(act, null);
		button.setAppStatus(popstar, -101);
		button.findViewById(R.id.root_rl).performClick();
		assertEquals("开始下载消灭星星（当前不是WiFi网络，请注意流量）", toast());
		await(popstar, 3);
		File apk = new File(Environment.getExternalStorageDirectory(), "Download/eoe/com.example.popstar.apk");
		assertArrayEquals(get(HOST + popstar.getDownloadUrl(), null), Files.readAllBytes(apk.toPath()));
	}

	@Test
	public void resumeAsksFromTheTempFileSize() throws Exception {
		// cache records the app. 700 zero bytes in the temp file make the download resume at
		// offset 700. So bytes from 700 on must match the server's file, and byte 699 keeps the
		// zero written locally.
		model.cache(popstar);
		Files.write(new File(FileUtil.getApkDownTempName(popstar.getPkgName())).toPath(), new byte[700]);
		DownloadQueueManager.getInstance().startDownload(popstar);
		await(popstar, 3);
		byte[] whole = get(HOST + popstar.getDownloadUrl(), null);
		assertArrayEquals(copyOfRange(whole, 700, whole.length), copyOfRange(apk(popstar), 700, whole.length));
		assertEquals(0, apk(popstar)[699]);
	}

	@Test
	public void networkLossPausesAndATypeChangeRestarts() throws Exception {
		model.start(popstar);
		// A network type of -1 pauses the running download (status 2). The later change to type 0
		// does not resume popstar, but racer, started in between, runs to the end.
		DownloadQueueManager.getInstance().onNetworkChanged(-1);
		assertEquals(2, status(popstar));
		AppGeneralData racer = Market.app("racer");
		model.start(racer);
		DownloadQueueManager.getInstance().onNetworkChanged(0);
		await(racer, 3);
		assertEquals(2, status(popstar));
	}

	@Test
	public void storageAndNetworkAreChecked() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		DownloadQueueManager.getInstance().startDownload(popstar);
		assertEquals("SD卡不可用，无法下载", toast());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Clearing the active network and broadcasting the change makes NetworkStatus report -1.
		// startDownload then refuses with the network toast.
		shadowOf(act.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		act.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Market.until(() -> NetworkStatus.getNetworkStatusInstance(null).networkType() == -1);
		DownloadQueueManager.getInstance().startDownload(popstar);
		assertEquals("网络不可用，请检查网络设置", toast());
	}

	@Test
	public void opButtonShowsEachStatusAction() {
		DownloadOpBtn button = new DownloadOpBtn(act, null);
		String shown = "";
		// Each status maps to one label. The expected string lists the labels in the same order,
		// each followed by a space.
		for (int status : new int[] { -4, -3, -2, 1, 2, 3, 5, 6, 7, 8 }) {
			button.setAppStatus(null, status);
			shown += ((TextView) button.findViewById(R.id.app_manager_btn_tv)).getText() + " ";
		}
		assertEquals("省流量更新 更新 覆盖安装 暂停 继续 安装 重试 暂停 暂停 继续 ", shown);
	}

	@Test
	public void smartUpdatePatchesTheInstalledApk() throws Exception {
		// Installs version 2 of notebook, asks getApps for updates to that version, and downloads
		// the update it returns. The finished file must equal the full update download, and the
		// progress must equal the update's size.
		Market.install("com.example.notebook", get(HOST + "/app?id=103&vc=2", null));
		String query = "{\"appInfo\":[{\"pkgName\":\"com.example.notebook\",\"versionCode\":\"2\"}]}";
		AppGeneralData update = JSON.parseObject(new String(get("http://v5.market.example/getPhoneApps/getApps", query.getBytes())))
				.getJSONArray("update").getObject(0, AppGeneralData.class);
		model.start(update);
		await(update, 3);
		assertArrayEquals(get(HOST + update.getDownloadUrl(), null), apk(update));
		assertEquals(update.getSize(), model.getCurDownloadProgress(update.getPkgName()));
	}

	@Test
	public void managerShowsSectionsRowsPopupAndCancelAll() throws Exception {
		AppGeneralData racer = Market.app("racer");
		model.start(popstar);
		await(popstar, 3);
		model.cache(racer);
		Market.until(() -> row(racer) != null);
		// Expects racer's row in the first section, with its action, ahead of popstar's row in the
		// second section. Each .* stands for the texts in between.
		assertTrue(texts(list()).matches("下载中\\|继续\\|Tiny Racer\\|.*等待中\\|已完成\\|安装\\|消灭星星\\|.*"));
		row(racer).findViewById(R.id.item_app_m_root).performLongClick();
		Market.until(() -> MyUtil.actionMode);
		assertTrue(MyUtil.actionMode);
		MyUtil.mMode.finish();
		DownloadAppItem finished = row(popstar);
		finished.findViewById(R.id.download_app_more_operate).performClick();
		// Builds the popup's second entry and taps it, which is expected to remove the finished
		// download's record.
		View delete = finished.lvPopupList.getAdapter().getView(1, null, finished.lvPopupList);
		assertEquals("删除APK", ((TextView) delete.findViewById(R.id.popu_text)).getText());
		delete.findViewById(R.id.root_rl).performClick();
		assertEquals(-1, status(popstar));
		row(racer).findViewById(R.id.root_rl).performClick();
		await(racer, 3);
		AppGeneralData cleaner = Market.app("cleaner");
		model.cache(cleaner);
		Market.until(() -> row(cleaner) != null);
		shadowOf(act).clickMenuItem(R.id.cancle_all);
		// A condition that already holds skips every step, so this only idles the looper once and
		// lets the dialog show.
		Market.until(() -> true);
		DialogFragment dialog = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("deltetCacheDialog");
		assertEquals("取消全部", ((TextView) dialog.getView().findViewById(R.id.dialog_title)).getText());
		dialog.getView().findViewById(R.id.confirm_layout).performClick();
		// Cancelling all drops the waiting cleaner download but leaves racer's finished record in
		// place.
		assertEquals(-1, status(cleaner));
		assertEquals(3, status(racer));
	}

	@Test
	public void deletedWaitingDownloadLeavesNewOnesAheadOfFinished() throws Exception {
		AppGeneralData racer = Market.app("racer");
		model.start(popstar);
		await(popstar, 3);
		model.start(racer);
		await(racer, 3);
		AppGeneralData cleaner = Market.app("cleaner");
		model.cache(cleaner);
		// cache adds a waiting download, which downloadingCount counts. Deleting it brings the
		// count back to 0. A new cached app is then expected at the head of downloadApksList,
		// ahead of the finished ones.
		assertEquals(1, model.downloadingCount());
		model.deleteApkData(cleaner.getPkgName());
		assertEquals(0, model.downloadingCount());
		AppGeneralData notebook = Market.app("notebook");
		model.cache(notebook);
		assertEquals(notebook.getPkgName(), model.downloadApksList().get(0).packageName());
	}

	@Test
	public void finishedDownloadIsInstalledOrNotified() throws Exception {
		model.start(popstar);
		await(popstar, 3);
		// With auto-install on, a finished download starts a view intent for the APK with the
		// package-archive MIME type.
		Intent install = started();
		assertEquals(Uri.fromFile(new File(FileUtil.getApkDownName(popstar.getPkgName()))) + " application/vnd.android.package-archive",
				install.getData() + " " + install.getType());
		PreferenceUtil.get().setAutoInstall(false);
		AppGeneralData racer = Market.app("racer");
		model.start(racer);
		await(racer, 3);
		// With auto-install off, no activity starts. Instead a notification is posted under the id
		// NotificationUtil keeps for the package.
		assertNull(started());
		NotificationManager manager = act.getSystemService(NotificationManager.class);
		Notification done = shadowOf(manager).getNotification(NotificationUtil.getInstance().getIdByPkgName(racer.getPkgName()));
		assertEquals("Tiny Racer下载完成 点击安装", shadowOf(done).getContentTitle() + " " + shadowOf(done).getContentText());
		model.cache(popstar);
		// The temp file holds ceil(size / 4) bytes; for example, a size of 1000 gives 250.
		// downloadedSize is passed 0, and the progress notification is still expected to show 25%.
		Files.write(new File(FileUtil.getApkDownTempName(popstar.getPkgName())).toPath(), new byte[(int) (popstar.getSize() + 3) / 4]);
		DownloadEventHandler.getInstance().downloadedSize(popstar.getPkgName(), 0);
		Notification progress = shadowOf(manager).getNotification(NotificationUtil.getInstance().getIdByPkgName(popstar.getPkgName()));
		assertEquals("25%", String.valueOf(progress.extras.getCharSequence(Notification.EXTRA_INFO_TEXT)));
	}

	@Test
	public void packageAddedKeepsTheApkMd5AndDropsTheDownload() throws Exception {
		model.start(popstar);
		await(popstar, 3);
		// Waits until the local app map is loaded before installing, so the package-added handling
		// has it to work with.
		Market.until(() -> LocalAppInfo.getInstance().localAppHashMap() != null);
		File apk = Market.install(popstar.getPkgName(), new byte[] { 1, 2, 3 });
		new AppChangedReceiver().onReceive(act, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.popstar")));
		Intent service = shadowOf(act.getApplication()).getNextStartedService();
		// The receiver only starts GenerateApkMd5Service, so the test builds that service from the
		// recorded intent and runs one start command.
		Robolectric.buildService(GenerateApkMd5Service.class, service).create().startCommand(0, 1);
		String md5 = Md5Utils.toHexString(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(apk.toPath())));
		Market.until(() -> md5.equals(act.getSharedPreferences("yiAppsID", 0).getString(popstar.getPkgName(), null)) && status(popstar) == -1);
		// Checks the stored MD5 hex and the dropped record (-1) in a single assert.
		assertEquals(md5 + -1, act.getSharedPreferences("yiAppsID", 0).getString(popstar.getPkgName(), null) + status(popstar));
	}

	@Test
	public void installAndUninstallFallBackFromRoot() throws Exception {
		// With no APK file on disk, doInstall is expected to open dialog type 3. With a file
		// present but the package in the mismatch set, it opens type 1, and starting a download
		// opens type 0.
		DensityUtil.doInstall(act, popstar);
		assertEquals(3, type());
		Files.write(new File(FileUtil.getApkDownName(popstar.getPkgName())).toPath(), new byte[] { 1 });
		UpdateAppInfo.instance().getSignIsNotSameMap().add(popstar.getPkgName());
		DensityUtil.doInstall(act, popstar);
		assertEquals(1, type());
		DownloadQueueManager.getInstance().startDownload(popstar);
		assertEquals(0, type());
		Market.install(popstar.getPkgName(), new byte[] { 1 });
		DensityUtil.apkUninstall(act, popstar.getPkgName(), popstar.getName());
		assertTrue(started().filterEquals(new Intent(Intent.ACTION_DELETE, Uri.parse("package:com.example.popstar"))));
		// A root install error shows a toast and then falls back to the system installer, started
		// as a view intent on the downloaded file.
		new RootInstallListener(popstar).onInstallStateChanged(InstallStates.ERROR);
		Market.until(() -> true);
		assertEquals("消灭星星 Root安装失败，请使用系统安装", toast());
		assertEquals(Uri.fromFile(new File(FileUtil.getApkDownName(popstar.getPkgName()))), started().getData());
	}

	@Test
	public void rootInstallDoneIsNotifiedForAnIconThatIsNoBitmap() throws Exception {
		Market.install(popstar.getPkgName(), get(HOST + popstar.getDownloadUrl(), null));
		// The icon is set to a drawable resource that is not a bitmap. DONE must still post the
		// install success notification.
		shadowOf(act.getPackageManager()).getInternalMutablePackageInfo(popstar.getPkgName()).applicationInfo.icon = android.R.drawable.progress_horizontal;
		new RootInstallListener(popstar).onInstallStateChanged(InstallStates.DONE);
		Notification done = shadowOf(act.getSystemService(NotificationManager.class)).getNotification(NotificationUtil.getInstance().getIdByPkgName(popstar.getPkgName()));
		assertEquals(popstar.getName() + " 安装成功", shadowOf(done).getContentTitle() + " " + shadowOf(done).getContentText());
	}

	/**
	 * Hosts the dialog of the given type in SignDialogFragmentAct, idles the looper once, and
	 * finds the fragment by its tag.
	 */
	private DialogFragment dialog(int type, String tag) throws Exception {
		Intent intent = new Intent(act, SignDialogFragmentAct.class).putExtra("appGeneralData", popstar).putExtra("signDialogType", type);
		SignDialogFragmentAct host = Robolectric.buildActivity(SignDialogFragmentAct.class, intent).setup().get();
		Market.until(() -> true);
		return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
	}

	/**
	 * Reads the title and confirm text before tapping the button, then checks that the tap
	 * finishes the host activity.
	 */
	private static String click(DialogFragment dialog, int button) {
		String text = ((TextView) dialog.getView().findViewById(R.id.dialog_title)).getText() + " "
				+ ((TextView) dialog.getView().findViewById(R.id.confirm_tv)).getText();
		dialog.getView().findViewById(button).performClick();
		assertTrue(dialog.getActivity().isFinishing());
		return text;
	}

	@Test
	public void signAndRedownloadDialogsDoWhatTheirButtonsSay() throws Exception {
		// Confirming type 0 goes on to finish the download (status 3). Cancelling type 3 leaves
		// popstar with no record. Confirming type 1 for the installed package starts an
		// ACTION_DELETE intent.
		assertEquals("签名不一致 继续", click(dialog(0, "SignUpdateDialogFragment"), R.id.confirm_layout));
		await(popstar, 3);
		assertEquals("即将为你下载消灭星星 确认", click(dialog(7, "SignUpdateDialogFragment"), R.id.cancel_layout));
		assertEquals("安装包不存在 重新下载", click(dialog(3, "DownloadOrDeleteFragment"), R.id.cancel_layout));
		assertEquals(-1, status(popstar));
		Market.install(popstar.getPkgName(), new byte[] { 1 });
		assertEquals("签名不一致 卸载", click(dialog(1, "SignUninstallDialogFragment"), R.id.confirm_layout));
		assertEquals(Intent.ACTION_DELETE, started().getAction());
	}

	@Test
	public void signDialogCancelledAfterAPauseFinishesItsHost() throws Exception {
		Intent intent = new Intent(act, SignDialogFragmentAct.class).putExtra("appGeneralData", popstar).putExtra("signDialogType", 1);
		ActivityController<SignDialogFragmentAct> host = Robolectric.buildActivity(SignDialogFragmentAct.class, intent).setup();
		// Takes the host through pause, save, stop, restart and resume before the dialog is
		// cancelled. The cancel must still finish the host.
		host.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
		((DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("SignUninstallDialogFragment")).getDialog().cancel();
		Market.until(() -> true);
		assertTrue(host.get().isFinishing());
	}
}
