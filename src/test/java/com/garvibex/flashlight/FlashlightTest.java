/*
 * Tests the flashlight app through Robolectric. setUp starts the market server, adds an
 * accelerometer, creates YyyService, and routes binding to that same service, so the activity and
 * the test share its camera, whose parameters support off and torch. launch writes its arguments
 * as lines of a temporary properties file, puts the file's path in a system property, then builds
 * MainActivity. Tests touch or click views and check state through drawable levels, background
 * resource ids, flash mode, toasts and started intents. The last two tests time the market splash
 * screen on the looper clock.
 */
package com.garvibex.flashlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarix.flashlight.activity.MainActivity;
import com.oblarix.flashlight.activity.ScreenActivity;
import com.oblarix.flashlight.service.YyyService;
import com.oblarix.netmarket.StartActivity;
import com.zenrivo.MainActivityPoller;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import standin.MarketServer;

/** The flashlight's jobs F1-F8 from the launcher, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
	/**
	 * A config line with two banner entries. Tests expect the second entry to download tool.apk
	 * from its URL and to name 工具 in the toast.
	 */
	private static final String BANNER = "imgList={\"imgList\":["
			+ "{\"imgUrl\":\"http://c11.appstore.example/banner/1.png\",\"downloadUrl\":\"http://download.appstore.example/d/game\",\"name\":\"游戏\"},"
			+ "{\"imgUrl\":\"http://c11.appstore.example/banner/2.png\",\"downloadUrl\":\"http://download.appstore.example/d/tool\",\"name\":\"工具\"}]}";
	private MarketServer server;
	private Application app;
	private SensorManager sensors;
	/**
	 * Parameters of the service's camera. Tests read the torch state from their flash mode.
	 */
	private Camera.Parameters flash;
	private YyyService service;
	/**
	 * The activity currently launched. tearDown closes it unless a test has already destroyed it
	 * and set it to null.
	 */
	private ActivityController<MainActivity> controller;

	@Before
	public void setUp() throws Exception {
		server = Host.start("stubs/data/online-config.properties");
		app = RuntimeEnvironment.getApplication();
		sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		service = Robolectric.buildService(YyyService.class).create().get();
		flash = YyyService.getCamera(service).getParameters();
		shadowOf(flash).setSupportedFlashModes("off", "torch");
		// Binding YyyService returns the binder of the instance created above.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, YyyService.class),
				service.onBind(null));
	}

	@After
	public void tearDown() {
		if (controller != null) {
			// Pause, stop and destroy follow the lifecycle order.
			controller.pause().stop().destroy();
		}
		server.stop();
		// Removes the config path that launch set, so the next test starts without it.
		System.clearProperty("umeng.online.config");
	}

	private MainActivity launch(String... config) throws Exception {
		// Each argument becomes one line. With no arguments the file is empty.
		File file = File.createTempFile("online", ".properties");
		Files.write(file.toPath(), String.join("\n", config).getBytes("UTF-8"));
		System.setProperty("umeng.online.config", file.getPath());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// idle(0) runs only the posts that are already due.
		idle(0);
		return controller.get();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(View v, int action) {
		// An event whose times and coordinates are all zero, carrying only the action.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static int level(View v) {
		return ((ImageButton) v).getDrawable().getLevel();
	}

	private static int bg(View v) {
		// The resource id the background was inflated from, so backgrounds can be compared by
		// R.drawable id.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	private void shake() {
		// A single reading of 30 on the x axis. The tests expect it to count as a shake only while
		// shake mode is on.
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] { 30, 0, 0 }).build());
		idle(0);
	}

	@Test
	public void mainScreenGuideSelectionAndRestart() throws Exception {
		MainActivity a = launch();
		View guide = a.findViewById(R.id.userDirect), gotIt = a.findViewById(R.id.iGotIt);
		View toggle = a.findViewById(R.id.toggleButton), red = a.findViewById(R.id.redButton);
		assertEquals(View.VISIBLE, guide.getVisibility());
		assertEquals(1, level(toggle));
		assertEquals(R.drawable.flashlight_background_selector, bg(toggle));
		gotIt.performClick();
		assertEquals(View.GONE, guide.getVisibility());
		assertEquals(View.GONE, gotIt.getVisibility());
		// Pressing red sets its level to 1 on down and 2 on up, and the up also moves the toggle
		// to level 0.
		touch(red, MotionEvent.ACTION_DOWN);
		assertEquals(1, level(red));
		touch(red, MotionEvent.ACTION_UP);
		assertEquals(2, level(red));
		assertEquals(0, level(toggle));
		assertEquals(R.drawable.selector_indicator, bg(toggle));
		assertEquals(R.drawable.close_large, bg(a.findViewById(R.id.text_view_ssid)));
		// The light is switched through the binder before the restart. The new launch must keep
		// the guide dismissed and restore the red selection and both indicators.
		MainActivity.getBinder(a).toggleLight();
		controller.pause().stop().destroy();
		a = launch();
		assertEquals(View.GONE, a.findViewById(R.id.userDirect).getVisibility());
		assertEquals(2, level(a.findViewById(R.id.redButton)));
		assertEquals(0, level(a.findViewById(R.id.toggleButton)));
		assertEquals(R.drawable.bright_large, bg(a.findViewById(R.id.text_view_ssid)));
		assertEquals(R.drawable.greenled_large, bg(a.findViewById(R.id.text_view_transfer)));
	}

	@Test
	public void colourScreen() throws Exception {
		MainActivity a = launch();
		// A green touch followed by the screen button opens ScreenActivity in green at full
		// brightness, 1f.
		touch(a.findViewById(R.id.greenButton), MotionEvent.ACTION_UP);
		a.findViewById(R.id.screenButton).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(ScreenActivity.class.getName(), intent.getComponent().getClassName());
		ScreenActivity s = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
		assertEquals(Color.GREEN, ((ColorDrawable) s.findViewById(R.id.screen).getBackground()).getColor());
		assertEquals(1f, s.getWindow().getAttributes().screenBrightness, 0f);
		s.findViewById(R.id.screenCancelButton).performClick();
		assertTrue(s.isFinishing());
	}

	@Test
	public void torchFollowsScreenButtonAndColourTouchSwitchesItOff() throws Exception {
		MainActivity a = launch();
		View screen = a.findViewById(R.id.screenButton);
		screen.performClick();
		assertEquals("torch", flash.getFlashMode());
		assertEquals(R.drawable.light_on, bg(screen));
		screen.performClick();
		assertEquals("off", flash.getFlashMode());
		assertEquals(R.drawable.light_off, bg(screen));
		// Switching the torch on and then touching a colour turns it off again.
		screen.performClick();
		touch(a.findViewById(R.id.blueButton), MotionEvent.ACTION_DOWN);
		assertEquals("off", flash.getFlashMode());
		assertEquals(R.drawable.light_off, bg(screen));
	}

	@Test
	public void shakeModeTogglesTorchOnlyWhileOn() throws Exception {
		MainActivity a = launch();
		View shakeButton = a.findViewById(R.id.shakeButton);
		// With shake mode off, a shake leaves the flash mode unchanged.
		String before = flash.getFlashMode();
		shake();
		assertEquals(before, flash.getFlashMode());
		shakeButton.performClick();
		assertEquals("开启摇一摇开灯", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.rocker_on, bg(shakeButton));
		assertEquals(YyyService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
		shake();
		assertEquals("torch", flash.getFlashMode());
		assertTrue(shadowOf(YyyService.getVibrator(service)).isVibrating());
		assertEquals(R.drawable.lightfq, bg(a.findViewById(R.id.screenButton)));
		shakeButton.performClick();
		assertEquals(R.drawable.rocker_off, bg(shakeButton));
		// Turning shake mode off stops the service the toggle had started.
		assertNotNull(shadowOf(a).getNextStoppedService());
	}

	@Test
	public void bannerShowsImagesAndDotsAndPollerMovesItUntilDestroyed() throws Exception {
		// The pollers alive before launch, so the one this launch adds can be singled out.
		List<Thread> pollers = pollers();
		MainActivity a = launch(BANNER);
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
		LinearLayout dots = (LinearLayout) a.findViewById(R.id.dots_layout);
		assertEquals(View.VISIBLE, a.findViewById(R.id.theGiftPrize).getVisibility());
		assertEquals(2, dots.getChildCount());
		assertTrue(dots.getChildAt(0).isEnabled());
		int first = pager.getCurrentItem();
		// The pager starts on an even item, and with two images an even item shows image 0.
		assertEquals(0, first % 2);
		// Up to 100 rounds of 100 ms of real and looper time, until the poller has advanced the
		// page and the first image has loaded.
		for (int i = 0; i < 100 && (pager.getCurrentItem() == first
				|| ((ImageView) pager.getChildAt(0)).getDrawable() == null); i++) {
			Thread.sleep(100);
			idle(100);
		}
		assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
		assertEquals(first + 1, pager.getCurrentItem());
		assertTrue(dots.getChildAt(1).isEnabled());
		assertFalse(dots.getChildAt(0).isEnabled());
		List<Thread> mine = pollers();
		mine.removeAll(pollers);
		assertEquals(1, mine.size());
		controller.pause().stop().destroy();
		controller = null;
		// Destroying the activity must end its poller within 2 s.
		mine.get(0).join(2000);
		assertFalse(mine.get(0).isAlive());
	}

	private static List<Thread> pollers() {
		List<Thread> list = new ArrayList<Thread>();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof MainActivityPoller) {
				list.add(t);
			}
		}
		return list;
	}

	@Test
	public void bannerTapDownloadsTheShownApkOncePerName() throws Exception {
		MainActivity a = launch(BANNER);
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
		LinearLayout dots = (LinearLayout) a.findViewById(R.id.dots_layout);
		// From an even start, 3 items on gives 3 mod 2 = 1, so the second dot lights.
		pager.setCurrentItem(pager.getCurrentItem() + 3, false);
		assertTrue(dots.getChildAt(1).isEnabled());
		assertFalse(dots.getChildAt(0).isEnabled());
		// Two taps on the same banner yield one download request.
		pager.getChildAt(0).performClick();
		pager.getChildAt(0).performClick();
		ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(1, downloads.getRequestCount());
		DownloadManager.Request request = downloads.getRequest(0);
		assertEquals("http://download.appstore.example/d/tool", shadowOf(request).getUri().toString());
		assertEquals("tool.apk", shadowOf(request).getDestination().getLastPathSegment());
		assertEquals("开始下载工具", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void marketEntryShowsBadgeAndOpensMarket() throws Exception {
		// SDK=1 adds the market entry to the decor view, with a badge from 1 to 15.
		MainActivity a = launch("SDK=1");
		View decor = a.getWindow().getDecorView();
		int badge = Integer.parseInt(((TextView) decor.findViewById(R.id.badge)).getText().toString());
		assertTrue(badge >= 1 && badge <= 15);
		decor.findViewById(R.id.home).performClick();
		assertEquals(com.calnera.netmarket.main.MainActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutConfigOrUsableBannerMarketItemAndGiftHide() throws Exception {
		// The configs are: empty, an empty list, no list, and text that is not JSON. Each must
		// hide both the gift and the market entry.
		for (String config : new String[] { "", "imgList={\"imgList\":[]}", "imgList={\"other\":\"1234567\"}",
				"imgList=this is not json" }) {
			MainActivity a = launch(config);
			assertEquals(config, View.GONE, a.findViewById(R.id.theGiftPrize).getVisibility());
			assertNull(a.getWindow().getDecorView().findViewById(R.id.home));
			controller.pause().stop().destroy();
			controller = null;
		}
	}

	@Test
	public void marketSplashOpensMarketAfterThreeSeconds() {
		StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertNotNull(s.findViewById(R.id.screenButton));
		// 2900 ms opens nothing, and 200 ms more passes the 3000 ms mark, so the market opens and
		// the splash finishes.
		idle(2900);
		assertNull(shadowOf(s).getNextStartedActivity());
		idle(200);
		assertEquals(com.calnera.netmarket.main.MainActivity.class.getName(),
				shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		assertTrue(s.isFinishing());
	}

	@Test
	public void marketSplashRotatedOpensMarketOnceAndLeftOpensNothing() {
		ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
		idle(1000);
		// Recreating at 1000 ms restarts the count: 3900 ms in there is nothing, and at 4100
		// exactly one intent is started.
		splash.recreate();
		idle(2900);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		idle(200);
		assertNotNull(shadowOf(splash.get()).getNextStartedActivity());
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
		idle(1000);
		// A splash destroyed at 1000 ms starts nothing, even 3000 ms later.
		left.pause().stop().destroy();
		idle(3000);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}
}
