package com.zenrivo;

import com.calnera.netmarket.bean.ItemData;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders the apps of one app-move section by name, with the Chinese-locale collator.
 */
public final class ItemSortComparator implements Comparator<ItemData> {
	private Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public final int compare(ItemData lhs, ItemData rhs) {
		return collator.compare(lhs.getName(), rhs.getName());
	}
}
