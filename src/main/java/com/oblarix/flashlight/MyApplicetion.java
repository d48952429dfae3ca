package com.oblarix.flashlight;

import android.app.Application;

/**
 * Application subclass whose onCreate adds nothing to the default.
 */
public class MyApplicetion extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
