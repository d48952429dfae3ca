/*
 * Checks that the wrapper's activity, fragment and event calls reach the analytics library as one
 * ordered list of messages logged under a single tag, compared in full against the expected list.
 */
package com.zaldafen.analytic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ZaldaFenAnalyticTest {

	public static class DetailPage extends Fragment {
	}

	@Test
	public void pagesSessionsAndEventsReachUmeng() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		Fragment page = new DetailPage();
		// Clearing the log first leaves only messages from the calls below, so the list compared
		// at the end has nothing older in it.
		ShadowLog.clear();
		ZaldaFenAnalytic.activityResume(activity);
		ZaldaFenAnalytic.fragmentResume(activity, page);
		ZaldaFenAnalytic.sendEvent(activity, "startAppDetail", null, null, null);
		// The expected list holds one event entry, from the call above, so this four-argument
		// overload must log nothing under this tag.
		ZaldaFenAnalytic.sendEvent("Category", "Action", "", 1L);
		ZaldaFenAnalytic.fragmentPause(activity, page);
		ZaldaFenAnalytic.activityPause(activity);
		// Expected to add only an onResume entry and no page start, unlike activityResume.
		ZaldaFenAnalytic.fragmentActivityResume(activity);
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			calls.add(item.msg);
		}
		// Activity pages are named by simple class name ("Activity"), fragments by theirs
		// ("DetailPage"). On resume the page start comes before onResume, and on pause the page
		// end comes before onPause.
		assertEquals(Arrays.asList("onPageStart Activity", "onResume " + activity, "onPageStart DetailPage",
				"onEvent startAppDetail", "onPageEnd DetailPage", "onPageEnd Activity", "onPause " + activity,
				"onResume " + activity), calls);
	}
}
