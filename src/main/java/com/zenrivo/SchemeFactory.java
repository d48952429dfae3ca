package com.zenrivo;

/**
 * Hands out a Scheme. Factories name the method either getScheme or createScheme; each overrides
 * one of the two, and the other delegates to it.
 */
public interface SchemeFactory {

	default Scheme getScheme() {
		return createScheme();
	}

	default Scheme createScheme() {
		return getScheme();
	}
}
