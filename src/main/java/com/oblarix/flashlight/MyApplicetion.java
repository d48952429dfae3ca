package com.oblarix.flashlight;

import android.app.Application;

import com.calnera.netmarket.ZaldaFenApplication;

/**
 * Application subclass; its onCreate sets up the market's application object, so that a market
 * screen the system starts by its intent finds it ready.
 */
public class MyApplicetion extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ZaldaFenApplication.setyMarketApplication(this);
		ZaldaFenApplication.yContext = getApplicationContext();
		ZaldaFenApplication.getInstance().init(getApplicationContext());
	}
}
