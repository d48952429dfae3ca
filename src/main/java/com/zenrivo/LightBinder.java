package com.zenrivo;

/**
 * What MainActivity can ask of the bound YyyService: the torch state and the shake-to-light mode.
 */
public interface LightBinder {
	boolean isLightOn();

	void toggleLight();

	boolean isShaking();

	void startShake();

	void stopShake();

	boolean isFlashlightOn();

	boolean isLedOn();
}
