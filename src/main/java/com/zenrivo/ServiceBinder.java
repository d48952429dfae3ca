/*
 * The binder that YyyService hands to clients. Torch queries and toggling go through DensityUtil
 * on the service's camera, and the shake methods read or set the service's shake flag.
 * isFlashlightOn and isLedOn report the same torch state as isLightOn.
 */
package com.zenrivo;

import android.os.Binder;

import com.oblarix.flashlight.service.YyyService;
import com.oblarix.flashlight.tools.DensityUtil;

/**
 * YyyService's binder: switches the camera torch and the service's shake flag.
 */
public final class ServiceBinder extends Binder implements LightBinder {
	private final YyyService service;

	/**
	 * The byte parameter is unused.
	 */
	public ServiceBinder(YyyService service, byte ignored) {
		this.service = service;
	}

	@Override
	public boolean isLightOn() {
		return DensityUtil.isTurnLightOpen(YyyService.getCamera(service));
	}

	@Override
	public void toggleLight() {
		if (isLightOn()) {
			DensityUtil.turnLightOff(YyyService.getCamera(service));
		} else {
			DensityUtil.turnLightOn(YyyService.getCamera(service));
		}
	}

	@Override
	public boolean isShaking() {
		return YyyService.isShakeEnabled(service);
	}

	@Override
	public void startShake() {
		YyyService.setShakeEnabled(service, true);
	}

	@Override
	public void stopShake() {
		YyyService.setShakeEnabled(service, false);
	}

	@Override
	public boolean isFlashlightOn() {
		return isLightOn();
	}

	@Override
	public boolean isLedOn() {
		return isLightOn();
	}
}
