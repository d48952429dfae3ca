/*
 * Supplies the pages of the screenshot pager. Both the page count and each page's entry come from
 * DetailSnapshotActivity.getShotList for the stored activity. Each page is a SnapshotFragment that
 * gets its entry's image address under "url". Off-screen pages may be destroyed and later rebuilt
 * through getItem.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnera.netmarket.detail.DetailSnapshotActivity;
import com.zaldafen.protocols.data.ScreenImgData;

public final class SnapshotPagerAdapter extends FragmentStatePagerAdapter {
    private DetailSnapshotActivity activity;

    public SnapshotPagerAdapter(DetailSnapshotActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The list is read again on every call, so the page count follows its current size.
        return DetailSnapshotActivity.getShotList(this.activity).size();
    }

    @Override
    public final android.support.v4.app.Fragment getItem(int position) {
        // The cast assumes every list entry is a ScreenImgData, and the position must be below
        // getCount().
        ScreenImgData data = (ScreenImgData) DetailSnapshotActivity.getShotList(this.activity).get(position);
        Bundle args = new Bundle();
        args.putString("url", data.getImg());
        // Fragment.instantiate builds the fragment through its no-argument constructor and
        // attaches the arguments bundle.
        return Fragment.instantiate(this.activity, SnapshotFragment.class.getName(), args);
    }
}
