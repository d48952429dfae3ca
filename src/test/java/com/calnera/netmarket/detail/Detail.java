/*
 * Helpers for DetailTest. start brings up a MarketServer and resets the application's static
 * state. app fetches one app record over HttpRequest. open replays a list-cell tap and waits for
 * the detail to load. drag and pinch build MotionEvents and dispatch them straight to a view.
 * Every wait goes through until, which advances the Robolectric main looper in 100 ms steps and
 * sleeps 20 ms of real time between steps. Gesture times come from the shared clock field, which
 * moves each gesture 60 ms further on than the previous one.
 */
package com.calnera.netmarket.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.garvibex.flashlight.Host;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.network.HttpRequest;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;
import com.zaldafen.data.ZaldaFenSQLHelper;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.SearchAppModel;
import com.zaldafen.network.NetworkStatus;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.MarketServer;

/** The market's state for one test (Robolectric keeps static fields between tests) and the user's steps. */
final class Detail {

	private Detail() {
	}

	/**
	 * DetailTest calls this in setUp and stops the returned server in tearDown, so it runs before
	 * every other helper in a test. The application's static fields are cleared and pointed at
	 * this test's Application before init is called, and ModelCreator.yModelCreator is replaced
	 * last.
	 */
	static MarketServer start() throws Exception {
		MarketServer server = Host.start("stubs/data/online-config.properties");
		Application app = RuntimeEnvironment.getApplication();
		Host.freshSingletons(AppDetailModel.class, SearchAppModel.class, NetworkStatus.class, ZaldaFenSQLHelper.class);
		ZaldaFenApplication.instance = null;
		ZaldaFenApplication.setyMarketApplication(app);
		ZaldaFenApplication.yContext = app;
		ZaldaFenApplication.getInstance().init(app);
		ModelCreator.yModelCreator = new ModelCreator();
		return server;
	}

	/**
	 * Takes the first element of the response's appInfo array. A response without that array, or
	 * with an empty one, makes this throw instead of returning null.
	 */
	static AppGeneralData app(String id) {
		HttpRequest request = new HttpRequest();
		// The id is appended without escaping, so it must already be URL-safe; the tests pass
		// plain digits.
		request.request("http://v5.market.example/?m=getPhoneApps&a=getInfoByParam&appId=" + id, null);
		return JSON.parseObject(new String(request.bufferedCached())).getJSONArray("appInfo").getObject(0,
				AppGeneralData.class);
	}

	static DetailFragmentAct open(String id) throws Exception {
		return open(app(id));
	}

	/** What a tap on a list cell does (MyUtil.startDetailActivity), then the detail it starts, once loaded. */
	static DetailFragmentAct open(AppGeneralData app) throws Exception {
		ZaldaFenApplication.yActivityStartShowing = false;
		// A throwaway Activity serves as the tap's context. Robolectric only records the detail
		// activity this starts, so started has to build it from that intent.
		MyUtil.startDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), app);
		DetailFragmentAct act = started(DetailFragmentAct.class);
		// Loading counts as done when at least one comment has arrived or the fetch-failure view
		// is shown. until gives up after 150 steps without failing, so a load that never finishes
		// only shows up in the caller's asserts.
		until(() -> act.getCommentList().size() > 0 || act.findViewById(R.id.cache_fetch_fail_root).isShown());
		return act;
	}

	/**
	 * Reads the next intent Robolectric recorded as started on the application, checks that it
	 * names the expected class, and runs a new instance of that class through setup with that
	 * intent. If nothing was started, the intent is null and this fails with a
	 * NullPointerException rather than an assertion.
	 */
	static <T extends Activity> T started(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Activity act, int id) {
		return text(act.getWindow().getDecorView(), id);
	}

	/**
	 * Throws ClassCastException when the view with this id is not a TextView, and
	 * NullPointerException when no view has the id.
	 */
	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The market's latest toast (its own view with toast_tv). */
	static String toast() {
		// Returns null when no toast has been shown yet. Otherwise the toast must carry a custom
		// view that contains toast_tv.
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : text(toast.getView(), R.id.toast_tv);
	}

	/**
	 * Grows by 60 on every drag or pinch and is never reset, so its value carries across tests.
	 * Only the spacing between gestures matters.
	 */
	private static long clock;

	/** A finger at height y through the x values, 10 ms apart: down, moves, up (each 60 ms after the last). */
	static void drag(View view, float y, float... xs) {
		// Each gesture starts 60 ms later than the last, relative to the current uptime. Two
		// gestures in a row, as in a double tap, therefore have their DOWN events 60 ms apart.
		long t = SystemClock.uptimeMillis() + (clock += 60);
		for (int i = 0; i < xs.length; i++) {
			// The first x gives DOWN, the last gives UP and any in between give MOVE. One x sends
			// only a DOWN. Two x send a DOWN and an UP 10 ms apart, which the tests use as a tap.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(event(y, t, t + 10 * i, action, xs[i]));
		}
	}

	/** Two fingers at height y spreading from x 60/260 to 10/310. */
	static void pinch(View view, float y) {
		pinch(view, y, 200, 300);
	}

	/** Two fingers at height y around x 160, their distance going from one span to the other in five moves. */
	static void pinch(View view, float y, float from, float to) {
		long t = SystemClock.uptimeMillis() + (clock += 60);
		// Each of the five moves shifts each finger by a tenth of the span change, so the distance
		// grows by 2 * 5 * step = to - from. Example, 200 to 300: step is 10, the fingers start at
		// 60 and 260, and after five moves they reach 10 and 310.
		float step = (to - from) / 10;
		view.dispatchTouchEvent(event(y, t, t, MotionEvent.ACTION_DOWN, 160 - from / 2));
		// Or-ing 1 << 8 puts pointer index 1 into the action's index bits, so this event lands the
		// second finger. The event carries both pointers.
		view.dispatchTouchEvent(event(y, t, t, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 160 - from / 2, 160 + from / 2));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(event(y, t, t + 20 * i, MotionEvent.ACTION_MOVE, 160 - from / 2 - step * i,
					160 + from / 2 + step * i));
		}
		// Lifts pointer index 1 at the final span. The closing ACTION_UP then carries only the
		// first finger.
		view.dispatchTouchEvent(event(y, t, t + 120, MotionEvent.ACTION_POINTER_UP | 1 << 8, 160 - to / 2, 160 + to / 2));
		view.dispatchTouchEvent(event(y, t, t + 130, MotionEvent.ACTION_UP, 160 - to / 2));
	}

	/**
	 * Builds one event with pointer ids 0 to n-1 at the given x values, all at the shared y. down
	 * is the gesture's down time and t is this event's time.
	 */
	private static MotionEvent event(float y, long down, long t, int action, float... xs) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = y;
		}
		return MotionEvent.obtain(down, t, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0);
	}

	/**
	 * The condition is never true, so this always runs all ten steps: about one second of looper
	 * time and 200 ms of real time.
	 */
	static void settle() throws Exception {
		until(10, () -> false);
	}

	/** Runs the main looper until the condition holds (background threads post back to it). */
	static void until(Callable<Boolean> condition) throws Exception {
		until(150, condition);
	}

	/**
	 * The condition is checked before each step, so a condition that already holds costs no step.
	 * Whether it held or the steps ran out, the method ends with one idle to run whatever is due
	 * now. It does not report which of the two happened, so callers assert afterwards.
	 */
	private static void until(int steps, Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < steps && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// The real sleep gives background threads time to post their results to the main
			// looper, which idleFor on its own does not give them.
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
