package com.oblarix.netmarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calnera.netmarket.main.MainActivity;
import com.calnera.netmarketsdk.R;
import com.zenrivo.HandlerHolder;

public class StartActivity extends Activity {

	Context context;
	Runnable openMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		// After 3000 ms opens MainActivity and finishes, so back leaves the market instead of
		// returning here. onDestroy removes a pending open, so a rotated splash opens the market
		// once and a splash left early opens nothing.
		openMain = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(context, MainActivity.class);
				context.startActivity(intent);
				finish();
			}

		};
		HandlerHolder.getMainHandler().postDelayed(openMain, 3000);
	}

	@Override
	protected void onDestroy() {
		HandlerHolder.getMainHandler().removeCallbacks(openMain);
		super.onDestroy();
	}

}
