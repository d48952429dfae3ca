/*
 * Opens the camera in onCreate and starts its preview, then creates a LightController, registers a
 * DensityUtil bound to this service as its shake listener, and calls toggle once. The camera, a
 * vibrator and a shake flag stay private and are reached from other classes through static
 * accessors that take the service instance. If opening the camera throws, onCreate returns early,
 * so lightController stays null and onDestroy skips its toggle. onDestroy calls toggle a second
 * time, cancels any vibrator that DensityUtil stored, and releases the camera.
 */
package com.oblarix.flashlight.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Toast;

import com.oblarix.flashlight.tools.DensityUtil;
import com.zenrivo.LightController;
import com.zenrivo.ServiceBinder;

public class YyyService extends Service {
	private Camera camera;
	private Vibrator vibrator;
	private boolean shakeEnabled = false;
	
	public LightController lightController;

	/**
	 * Static accessors give DensityUtil, which holds only a service reference, access to these
	 * private fields.
	 */
	public static Camera getCamera(YyyService service) {
		return service.camera;
	}

	public static void setVibrator(YyyService service, Vibrator vibrator) {
		service.vibrator = vibrator;
	}

	public static void setShakeEnabled(YyyService service, boolean shakeEnabled) {
		service.shakeEnabled = shakeEnabled;
	}

	public static boolean isShakeEnabled(YyyService service) {
		return service.shakeEnabled;
	}

	public static Vibrator getVibrator(YyyService service) {
		return service.vibrator;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new ServiceBinder(this, (byte) 0);
	}

	@Override
	public void onCreate() {
		System.out.println("");
		super.onCreate();
		try {
			camera = Camera.open();
			camera.startPreview();
			System.out.println("");
		} catch (Exception e) {
			Toast
					.makeText(getApplicationContext(), "",
							Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
		lightController=new LightController(getApplicationContext());
		
		lightController.setOnShakeListener(new DensityUtil(this));
		lightController.toggle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(lightController!=null){
			lightController.toggle();
			lightController = null;
		}
		if (vibrator != null) {
			vibrator.cancel();
			vibrator = null;
		}
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

}
