package u.aly;

import android.util.Log;

/**
 * Stand-in for the UMeng analytics SDK's internal logger (not served by any registry).
 */
public class br {
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
