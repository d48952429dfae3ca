/*
 * An AsyncTask whose background step does no work and returns 1. Back on the main thread, it
 * raises the line limits of the activity's changelog (500) and description (1000) text views and
 * hides both expand controls. The public constructor ignores its byte argument and forwards to the
 * private one.
 */
package com.zenrivo;

import android.os.AsyncTask;
import android.view.View;

import com.calnera.netmarket.detail.DetailFragmentAct;

public final class ExpandTextTask extends AsyncTask<Object, Void, Integer> {

	private DetailFragmentAct activity;

	private ExpandTextTask(DetailFragmentAct appDetailActivity) {
		super();
		activity = appDetailActivity;
	}

	public ExpandTextTask(DetailFragmentAct appDetailActivity, byte unused) {
		this(appDetailActivity);
	}
	
	@Override
	protected final Integer doInBackground(Object... params) {
		return 1;
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// The views come from static accessors on DetailFragmentAct that take the activity
		// instance.
		DetailFragmentAct.getChangelogText(activity)
				.setMaxLines(500);
		DetailFragmentAct.getChangelogExpand(activity).setVisibility(View.GONE);
		DetailFragmentAct.getDescText(activity)
				.setMaxLines(1000);
		DetailFragmentAct.getDescExpand(activity).setVisibility(View.GONE);
	}
}
