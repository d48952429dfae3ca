/*
 * Covers the crash handler, deferred reporter start-up, market launching and the cache record's
 * byte layout. Outcomes are checked through entries logged under one tag and Robolectric's record
 * of started activities.
 */
package com.zenrivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {

	/**
	 * Returns the newest entry under the tag. It throws if nothing was logged, so each caller
	 * depends on a prior step logging.
	 */
	static ShadowLog.LogItem lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FlurryAgent");
		return logs.get(logs.size() - 1);
	}

	@Test
	public void crashIsReportedThenHandedOn() {
		final List<Throwable> handed = new ArrayList<Throwable>();
		// The default handler is swapped for one that records what it gets, so handing on can be
		// seen without ending the test. Both it and the reporter are restored in finally.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed.add(e));
		CrashReporter reporter = CrashReporter.instance;
		try {
			CrashHandler handler = new CrashHandler();
			RuntimeException crash = new RuntimeException("boom");
			handler.uncaughtException(Thread.currentThread(), crash);
			// With a reporter present, the crash itself is what gets logged.
			assertSame(crash, lastLog().throwable);
			CrashReporter.instance = null;
			handler.uncaughtException(Thread.currentThread(), crash);
			// With no reporter, the logged throwable is a NullPointerException instead.
			assertTrue(lastLog().throwable instanceof NullPointerException);
			// Both calls hand the crash on, whether or not reporting worked.
			assertEquals(Collections.nCopies(2, crash), handed);
		} finally {
			CrashReporter.instance = reporter;
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}

	@Test
	public void deferredInitAndMarketLaunch() {
		Application app = RuntimeEnvironment.getApplication();
		ReporterStartup startup = new ReporterStartup();
		startup.reporter = CrashReporter.instance;
		startup.context = app;
		// Run directly on this thread, so the log entry exists as soon as run returns.
		new DeferredInitTask(startup).run();
		assertEquals("initDeferred", lastLog().msg);

		final List<MarketEvent> events = new ArrayList<MarketEvent>();
		MarketLaunchRequest request = new MarketLaunchRequest();
		request.controller = new MarketController();
		request.context = app;
		request.listener = events::add;
		request.target = "com.example.app";
		String url = "market://details?id=com.example.app";
		new MarketLaunchTask(request, url).run();
		// A URL given to the task becomes the data of the started activity, and the listener's
		// first event has code 8.
		assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
		assertEquals(8, events.get(0).code);
		events.clear();

		new MarketLaunchTask(request, null).run();
		// With no URL, a failure naming the target is logged, no activity starts and the listener
		// hears nothing.
		assertEquals("Unable to launch in app market: com.example.app", lastLog().msg);
		assertTrue(shadowOf(app).getNextStartedActivity() == null && events.isEmpty());
	}

	@Test
	public void cacheRecordWritesItsLayout() throws Exception {
		String longValue = String.join("", Collections.nCopies(300, "x"));
		byte[] bytes = new CacheRecord("key", Collections.singletonMap("name", longValue), 99L, false).toBytes();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		// Layout: short 1, UTF key, short 1 (entry count), UTF name, value cut from 300 to 255
		// chars, long 99, long 0, then no bytes left.
		assertEquals("1 key 1 name " + longValue.substring(0, 255) + " 99 0 0", in.readShort() + " " + in.readUTF() + " "
				+ in.readShort() + " " + in.readUTF() + " " + in.readUTF() + " " + in.readLong() + " " + in.readLong() + " " + in.available());
		// A 70000-char key is longer than writeUTF accepts (65535 bytes), and toBytes returns an
		// empty array instead of throwing.
		assertEquals(0, new CacheRecord(String.join("", Collections.nCopies(70000, "k")), null, 0L, false).toBytes().length);
	}
}
