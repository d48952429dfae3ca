package com.zenrivo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LinkedHashMap kept in access order, whose put drops the least recently used entry once size
 * exceeds config.maxEntries.
 */
final class LruMap extends LinkedHashMap {

	LruMap(BoundedLruCache config, int initialCapacity, float loadFactor) {
		super(initialCapacity, 0.75f, true);
		this.config = config;
	}

	private BoundedLruCache config;

	@Override
	protected final boolean removeEldestEntry(Map.Entry entry) {
		return size() > config.maxEntries;
	}
}
