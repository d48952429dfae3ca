package com.garvibex.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.MarketServer;

/**
 * The app's start here: starts the stand-in market server, points the app's fixed hosts at it through the
 * JVM's proxy setting, launches the launcher activity (or, with -Dapp.start=market, the market's StartActivity;
 * with -Dapp.start=CLASS, that activity by its intent, as the system starts an exported screen) under
 * Robolectric, taps the views named in -Dapp.tap (resource ids, comma separated) one after another, and after each step writes a screenshot of each screen shown to target/ (numbered in order) and prints the texts shown.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.start=market] [-Dapp.tap=home]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

	@Test
	public void start() throws Exception {
		MarketServer server = Host.start(System.getProperty("umeng.online.config",
				"stubs/data/online-config.properties"));
		// The device's apps: 音乐盒 signed as the market's catalogue says, the other two signed otherwise.
		install("com.example.musicbox", "音乐盒", 6, "CN=Example Games");
		install("com.example.tinyracer", "Tiny Racer", 11, "CN=Repack");
		install("com.example.spaceshooter", "星际射击", 2, "CN=Repack");
		String start = System.getProperty("app.start", "");
		Class<? extends Activity> first = start.isEmpty() ? com.oblarix.flashlight.activity.MainActivity.class
				: "market".equals(start) ? com.oblarix.netmarket.StartActivity.class
				: Class.forName(start).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(first).setup().get();
		show(activity);
		activity = follow(activity);
		for (String name : System.getProperty("app.tap", "").split(",")) {
			if (name.trim().isEmpty()) {
				continue;
			}
			int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
			View dialog = shownDialog(activity);
			View view = dialog != null ? dialog.findViewById(id) : activity.getWindow().getDecorView().findViewById(id);
			System.out.println("== tap " + name + (view == null ? " (not shown)" : ""));
			if (view != null) {
				long now = SystemClock.uptimeMillis();
				float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
				view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
			}
			show(activity);
			activity = follow(activity);
		}
		server.stop();
	}

	private static void install(String pkg, String label, int versionCode, String signer) throws java.io.IOException {
		android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
		info.packageName = pkg;
		info.versionCode = versionCode;
		info.versionName = versionCode + ".0";
		info.signatures = new android.content.pm.Signature[] { new android.content.pm.Signature(signer.getBytes()) };
		info.applicationInfo = new android.content.pm.ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), pkg + ".apk");
		apk.createNewFile();
		info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Opens the screen that the last step started, if any, as the system would. */
	private static Activity follow(Activity activity) throws Exception {
		android.content.Intent started = null;
		for (android.content.Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			if (started == null && next.getComponent() != null) {
				started = next;
			} else {
				// another screen, or another app's (the installer's, say: it is not part of this app)
				System.out.println("== also started: " + (next.getComponent() != null ? next.getComponent().getClassName() : next));
			}
		}
		if (started == null) {
			return activity;
		}
		Activity next = Robolectric.buildActivity(nextClass(started), started).setup().get();
		show(next);
		return next;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> nextClass(android.content.Intent intent) throws ClassNotFoundException {
		return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
	}

	private static void settle() {
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Screenshots taken so far: each gets its own number, so that no screen's picture overwrites another's. */
	private static int shots;

	private static void show(Activity activity) throws Exception {
		settle();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		View dialogRoot = shownDialog(activity);
		if (dialogRoot != null) {
			canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
			dialogRoot.draw(canvas);
		}
		File file = new File("target", "screen-" + shots++ + "-" + activity.getClass().getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== " + activity.getClass().getName() + " -> " + file);
		printTexts(root);
		if (dialogRoot != null) {
			printTexts(dialogRoot);
		}
		if (ShadowToast.getLatestToast() != null) {
			String text = ShadowToast.getTextOfLatestToast();
			System.out.println("(toast) " + (text != null ? text : ""));
			if (text == null) {
				printTexts(ShadowToast.getLatestToast().getView());
			}
		}
		ShadowToast.reset();
	}

	/** The window of the dialog on top of the screen, if one is showing: it takes the touches. */
	private static View shownDialog(Activity activity) {
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() && !activity.isFinishing() ? dialog.getWindow().getDecorView() : null;
	}

	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
