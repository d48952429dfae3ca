package com.garvibex.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;

import com.oblarix.flashlight.service.YyyService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import standin.MarketServer;

/**
 * What the device and the network give the app here: the stand-in market server on a free loopback port,
 * the JVM's proxy setting pointing the app's fixed hosts at it, the online config file, a mounted SD card,
 * media that plays, a camera with a flash and an accelerometer, and the torch service handed to whoever binds it.
 */
public final class Host {

	private Host() {
	}

	public static MarketServer start(String onlineConfig) throws java.io.IOException {
		MarketServer server = MarketServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("umeng.online.config", onlineConfig);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		YyyService service = Robolectric.buildService(YyyService.class).create().get();
		shadowOf(YyyService.getCamera(service).getParameters()).setSupportedFlashModes("off", "torch");
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, YyyService.class),
				service.onBind(null));
		return server;
	}

	/** As a new app process has them: the singletons of these classes (their static fields of their own type) empty. */
	public static void freshSingletons(Class<?>... classes) throws IllegalAccessException {
		for (Class<?> c : classes) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
					f.setAccessible(true);
					f.set(null, null);
				}
			}
		}
	}
}
