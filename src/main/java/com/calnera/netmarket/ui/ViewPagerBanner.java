package com.calnera.netmarket.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Banner pager nested inside a list inside an outer pager: while the banner is dragged sideways
 * neither the outer pager nor the list may take the gesture away; a mostly vertical drag is given
 * back to the list.
 */
public class ViewPagerBanner extends ViewPager {
	private ViewPager yOuterPager;
	private ListView yListView;
	private float yDownX;
	private float yDownY;
	private int yTouchSlop;

	public ViewPagerBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		yTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setViewPager(ViewPager outer) {
		yOuterPager = outer;
	}

	public void setListView(ListView listView) {
		yListView = listView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			yDownX = ev.getX();
			yDownY = ev.getY();
			holdParents(true);
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = Math.abs(ev.getY() - yDownY);
			if (dy > yTouchSlop && dy > Math.abs(ev.getX() - yDownX)) {
				holdParents(false);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			holdParents(false);
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void holdParents(boolean hold) {
		if (yOuterPager != null) {
			yOuterPager.requestDisallowInterceptTouchEvent(hold);
		}
		if (yListView != null) {
			yListView.requestDisallowInterceptTouchEvent(hold);
		}
	}
}
