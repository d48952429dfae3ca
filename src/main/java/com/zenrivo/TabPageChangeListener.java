/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. Scroll callbacks push the pager's
 * position and offset into the strip and redraw it. Scroll-state changes recolor the tab labels.
 * Each callback is then passed on to the strip's delegatePageListener when one is set.
 */
package com.zenrivo;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.calnera.netmarket.viewpagerindicator.PagerSlidingTabStrip;

/**
 * viewpager滚动的时候改变tab的颜色，滚动线的定位
 *
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	private PagerSlidingTabStrip strip;

	private TabPageChangeListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	/**
	 * The byte argument is ignored and only selects this public constructor.
	 */
	public TabPageChangeListener(PagerSlidingTabStrip strip, byte b) {
		this(strip);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		/**
		 * tab画线
		 */
		if(state == ViewPager.SCROLL_STATE_IDLE){
			// Once scrolling settles, the current item is passed with a zero offset.
			PagerSlidingTabStrip.a(strip, PagerSlidingTabStrip.b(strip).getCurrentItem(), 0);
		}
		// On every state change, the child whose index equals getCurrentItem() gets the first
		// color and all the others get the second.
		for(int i=0;i < PagerSlidingTabStrip.c(strip);i++){
			TextView tv = (TextView)PagerSlidingTabStrip.a(strip).getChildAt(i);
			//滚动状态时，选中tab字体颜色改变!
			if(PagerSlidingTabStrip.b(strip).getCurrentItem() == i){
				tv.setTextColor(PagerSlidingTabStrip.d(strip));
			}else{
				tv.setTextColor(PagerSlidingTabStrip.e(strip));
			}
		}
		if(strip.delegatePageListener != null){
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Passes the position, the fraction and a pixel offset to the strip before it redraws; the
		// offset is the fraction times the current tab's width, so 0.5 of a 200px tab gives 100.
		PagerSlidingTabStrip.a(strip, position);
		PagerSlidingTabStrip.a(strip, positionOffset);
		//宽度偏移值
		PagerSlidingTabStrip.a(strip, position, (int) (positionOffset * PagerSlidingTabStrip.a(strip).getChildAt(position).getWidth()));
		strip.invalidate();
		if(strip.delegatePageListener != null){
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
		
	}

	@Override
	public final void onPageSelected(int position) {
		if(strip.delegatePageListener != null){
			strip.delegatePageListener.onPageSelected(position);
		}
	}

}
