package com.zenrivo;

/**
 * Converts a value of type T into its display string.
 */
public abstract interface Stringifier<T> {
	public abstract String convert(T input);
}
