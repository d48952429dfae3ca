/*
 * Holds one keyed entry whose detail and matching sub-items are filled from a response; subclasses
 * supply only the label.
 */
package com.zenrivo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u.aly.ax;
import u.aly.ay;
import u.aly.az;

public abstract class FilteredListItem {
    public final String key;
    public ay detail;
    public List<ax> matchingItems;

    public FilteredListItem(String key) {
        this.key = key;
    }

    /**
     * Replaces detail on every call but only appends to matchingItems, which is created lazily and
     * never cleared; a null or empty sub-list leaves it as it was, possibly null.
     */
    public final void applyResponse(az response) {
        this.detail = response.d().get(this.key);
        List sublist = response.j();
        if ((sublist != null) && (sublist.size() > 0)) {
            if (this.matchingItems == null) {
                this.matchingItems = new ArrayList();
            }
            Iterator iterator = sublist.iterator();
            while (iterator.hasNext()) {
                ax item = (ax) iterator.next();
                if (this.key.equals(item.a)) {
                    this.matchingItems.add(item);
                }
            }
        }
    }

    public abstract String getLabel();

    /**
     * A null detail counts as below the limit; otherwise j() of 20 gives true and 21 gives false.
     */
    public final boolean isBelowLimit() {
        return (this.detail == null) || (this.detail.j() <= 20);
    }
}
