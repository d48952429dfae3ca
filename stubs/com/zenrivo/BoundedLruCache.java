package com.zenrivo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's bounded LRU cache (not served by any registry): an
 * access-ordered map that drops its eldest entry once it holds more than maxEntries.
 */
final class BoundedLruCache<K, V> extends LinkedHashMap<K, V> {
	final int maxEntries;

	BoundedLruCache(int maxEntries) {
		super(16, 0.75f, true);
		this.maxEntries = maxEntries;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		return size() > maxEntries;
	}
}
