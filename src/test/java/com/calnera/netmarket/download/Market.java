/*
 * Gives download tests under Robolectric a fresh process each time. start() brings up the market
 * server and rebuilds the app's static state, and it must run before the other helpers. The other
 * helpers fetch search results through the app's HttpRequest, register a package backed by a real
 * file, read the latest custom toast and pump the main looper.
 */
package com.calnera.netmarket.download;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.garvibex.flashlight.Host;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.network.HttpRequest;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zenrivo.HandlerHolder;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.ZaldaFenSQLHelper;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.utility.NotificationUtil;
import com.zenrivo.AppSignatureCache;
import com.zenrivo.DownloadEventHandler;
import com.zenrivo.DownloadQueueManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.MarketServer;

/** Per test: the stand-in server, an SD card, and the app's singletons made anew (Robolectric keeps statics). */
final class Market {

	/**
	 * Waits for the HandlerHolder thread to run the tasks already posted to it, so none of them
	 * can touch the singletons replaced below. If post() returns false the handler takes no
	 * messages and await() would block forever, so the wait is skipped.
	 */
	static MarketServer start() throws Exception {
		CountDownLatch idle = new CountDownLatch(1);
		if (HandlerHolder.getThreadHandler().post(idle::countDown)) {
			idle.await();
		}
		MarketServer server = Host.start("stubs/data/online-config.properties");
		Host.freshSingletons(DownloadQueueManager.class, DownloadEventHandler.class, NotificationUtil.class,
				AppSignatureCache.class, LocalAppInfo.class, ZaldaFenSQLHelper.class, NetworkStatus.class);
		// Clearing hasInit and instance lets the application initialise again instead of keeping
		// the last test's state.
		ZaldaFenApplication.hasInit = false;
		ZaldaFenApplication.instance = null;
		ZaldaFenApplication.setyMarketApplication(RuntimeEnvironment.getApplication());
		ZaldaFenApplication.yContext = ZaldaFenApplication.get();
		ModelCreator.yModelCreator = new ModelCreator();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return server;
	}

	static byte[] get(String url, byte[] body) {
		HttpRequest request = new HttpRequest();
		request.request(url, body);
		return request.bufferedCached();
	}

	/**
	 * Decodes the reply with the default charset and maps the first appInfo entry. A keyword with
	 * no hits makes this throw rather than return null.
	 */
	static AppGeneralData app(String keyword) {
		return JSON.parseObject(new String(get("http://v5.market.example/?m=search&a=apps&keyword=" + keyword, null)))
				.getJSONArray("appInfo").getObject(0, AppGeneralData.class);
	}

	/**
	 * The package's sourceDir and publicSourceDir both point at the written file, so code reading
	 * the installed APK gets these bytes. versionCode stays at 0.
	 */
	static File install(String pkgName, byte[] bytes) throws Exception {
		File apk = new File(ZaldaFenApplication.get().getFilesDir(), pkgName + ".apk");
		Files.write(apk.toPath(), bytes);
		PackageInfo info = new PackageInfo();
		info.packageName = pkgName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkgName;
		info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
		shadowOf(ZaldaFenApplication.get().getPackageManager()).installPackage(info);
		return apk;
	}

	static String toast() {
		// Works only for toasts built from the layout holding toast_tv; with no toast shown this
		// throws.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
	}

	/** Idles the main looper until the condition holds. */
	static void until(Callable<Boolean> condition) throws Exception {
		// At most 200 rounds of 100 ms looper time plus 20 ms real sleep, which gives background
		// threads time to run; a timeout raises nothing, so callers check the condition
		// themselves.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
