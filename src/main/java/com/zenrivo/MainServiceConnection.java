/*
 * Links MainActivity to a bound service. On connection it stores the binder, cast to
 * ServiceBinder, in the activity. It then sets two views' backgrounds from the service's current
 * flashlight and LED states. Disconnection only prints a message.
 */
package com.zenrivo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garvibex.flashlight.R;
import com.oblarix.flashlight.activity.MainActivity;

public final class MainServiceConnection implements ServiceConnection{
	final private MainActivity activity;

	public MainServiceConnection(MainActivity activity){
		this.activity = activity;
	}

	public MainServiceConnection(MainActivity activity, byte ignored){
		this(activity);
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service){
		// 获得代理
		MainActivity.setBinder(activity, (ServiceBinder)service);
		System.out.println("拿到接口，调用服务中的方法");
		// The two checks are independent, and each picks one of two drawables: flashlight on with
		// LED off gives bright_large and rrrrled_large.
		if (MainActivity.getBinder(activity).isFlashlightOn()){
			activity.findViewById(R.id.text_view_ssid).setBackgroundResource(R.drawable.bright_large);
		}else{
			activity.findViewById(R.id.text_view_ssid).setBackgroundResource(R.drawable.close_large);
		}
		if (MainActivity.getBinder(activity).isLedOn()){
			activity.findViewById(R.id.text_view_transfer).setBackgroundResource(R.drawable.greenled_large);
		}else{
			activity.findViewById(R.id.text_view_transfer).setBackgroundResource(R.drawable.rrrrled_large);
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name){
		System.out.println("绑定失败了");
	}
}
