/*
 * On each broadcast it is registered for, asks the main activity's binder whether the light is on
 * and swaps the screen button's background to match, so the button tracks the light's state.
 */
package com.zenrivo;

import com.garvibex.flashlight.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblarix.flashlight.activity.MainActivity;

public final class FlashlightReceiver extends BroadcastReceiver {
	private MainActivity activity;

	public FlashlightReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		System.out.println("闪光灯状态改变了");
		 if(MainActivity.getBinder(activity).isLightOn()){
			 MainActivity.getScreenButton(activity).setBackgroundResource(R.drawable.lightfq);
		 }else{
			 MainActivity.getScreenButton(activity).setBackgroundResource(R.drawable.light);
		 }
	}
}
