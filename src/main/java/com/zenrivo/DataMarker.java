/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.zenrivo;

public interface DataMarker {
}
