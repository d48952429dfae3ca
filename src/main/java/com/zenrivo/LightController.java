/*
 * Detects shakes from the accelerometer and reports each one to a DensityUtil listener's onShake.
 * toggle alternates between registering and unregistering this class with the SensorManager. A
 * reading counts when its magnitude exceeds 2.5 g, more than a second has passed since the last
 * shake, and the listener's service has shake mode enabled.
 */
package com.zenrivo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.oblarix.flashlight.service.YyyService;
import com.oblarix.flashlight.tools.DensityUtil;

/**
 * Accelerometer shake detector. toggle() starts or stops listening; while the service's shake mode
 * is on, a shake (over 2.5 g, at most one per second) calls the listener's onShake().
 */
public final class LightController implements SensorEventListener {
	private final SensorManager sensorManager;
	private DensityUtil listener;
	private boolean listening;
	private long lastShake;

	public LightController(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(DensityUtil listener) {
		this.listener = listener;
	}

	public void toggle() {
		if (listening) {
			sensorManager.unregisterListener(this);
			listening = false;
		} else {
			Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			// listening stays false when there is no accelerometer or registration fails, so the
			// next toggle tries again.
			listening = sensor != null
					&& sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Example: a reading of (0, 0, 29.4) is about 3 g; a device at rest reads about 1 g.
		double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		long now = System.currentTimeMillis();
		if (g > 2.5 && now - lastShake > 1000 && listener != null
				&& YyyService.isShakeEnabled(listener.service)) {
			lastShake = now;
			listener.onShake();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
