/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout, then paints the
 * indicator, underline and dividers over that row in onDraw. setViewPager must run after the pager
 * has its adapter. It installs a TabPageChangeListener built with this strip, and addTabs then
 * rebuilds the row and, after the next layout, scrolls to the pager's current page.
 * currentPosition and currentPositionOffset are the state that drawing reads. The static methods
 * let other classes set them, trigger scrolling and read the row, pager, count and text colours.
 */
package com.calnera.netmarket.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zenrivo.ScrollToTopListener;
import com.zenrivo.TabPageChangeListener;

/**
 * Scrollable row of text tabs for a ViewPager: one TextView per page title, an indicator line
 * under the current tab that follows the pager's scroll, an underline and dividers. Tapping the
 * tab already shown asks that page to scroll back to its top.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/** The strip's attributes, in ascending id order as obtainStyledAttributes needs. */
	private static final int[] ATTRS = { R.attr.indicatorColor, R.attr.underlineColor,
			R.attr.dividerColor, R.attr.indicatorHeight, R.attr.underlineHeight,
			R.attr.dividerPadding, R.attr.tabPaddingLeftRight, R.attr.scrollOffset,
			R.attr.tabBackground, R.attr.shouldExpand, R.attr.textAllCaps };

	/**
	 * Holds the listener given to setOnPageChangeListener; because it is public, code outside the
	 * class can read it directly.
	 */
	public OnPageChangeListener delegatePageListener;

	/**
	 * Only child of the scroll view. Child i is the tab for page i because addTextTab inserts at
	 * its position, and onDraw, initTextColor and scrollToChild all index it by page.
	 */
	private LinearLayout tabsContainer;
	/**
	 * Null until setViewPager; addTabs, initTextColor and the tab click handlers all dereference
	 * it, so none of them may run before then.
	 */
	private ViewPager pager;
	/**
	 * The adapter count read by the last addTabs. The loops and the empty checks in scrollToChild
	 * and onDraw use it instead of the container's child count.
	 */
	private int tabCount;
	/**
	 * Tab the indicator starts from; the layout callback in addTabs resets it to the pager's
	 * current item.
	 */
	private int currentPosition = 0;
	/**
	 * Fraction of the way from currentPosition toward the next tab; onDraw moves the indicator
	 * only when this is above 0.
	 */
	private float currentPositionOffset = 0f;

	private Paint rectPaint;
	private Paint dividerPaint;

	/**
	 * ARGB defaults, kept when the matching attribute is missing from the XML.
	 */
	private int indicatorColor = 0xFF666666;
	private int underlineColor = 0x1A000000;
	private int dividerColor = 0x1A000000;
	private boolean shouldExpand = false;
	private boolean textAllCaps = false;
	/**
	 * Sizes from here to dividerWidth start in dp and are turned into pixels in the constructor;
	 * tabTextSize stays in sp and is applied as sp in addTextTab.
	 */
	private int scrollOffset = 52;
	private int indicatorHeight = 8;
	private int underlineHeight = 2;
	private int dividerPadding = 12;
	private int tabPadding = 24;
	private int dividerWidth = 1;
	private int tabTextSize = 14;
	/**
	 * Both are read from colour resources in the constructor; setTextColorResource replaces only
	 * the selected one.
	 */
	private int selectedTextColor;
	private int normalTextColor;
	private int tabBackgroundResId = 0;
	/**
	 * Last x handed to scrollTo; scrollToChild skips scrolling when the new target equals it.
	 */
	private int lastScrollX = 0;

	/**
	 * Each is built once and shared by every tab. The expanded one has width 0 and weight 1, so
	 * the tabs split the row equally.
	 */
	private LinearLayout.LayoutParams defaultTabLayoutParams;
	private LinearLayout.LayoutParams expandedTabLayoutParams;

	/**
	 * Keyed by page position; registering again for the same position replaces the earlier
	 * listener.
	 */
	private SparseArray<ScrollToTopListener> topListeners = new SparseArray<ScrollToTopListener>();

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Stretches the container to the strip's width when the tabs are narrower, which the
		// weighted expanded layout relies on to fill the row.
		setFillViewport(true);
		// Makes sure onDraw runs for this view so the indicator, underline and dividers get
		// painted.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);

		// Defaults are converted before the attributes are read, so a size given in XML (already
		// in pixels) replaces the converted value. At density 2, indicatorHeight 8 dp becomes 16
		// px; at 1.5, dividerWidth 1 becomes 1.5 and the cast cuts it to 1.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
		underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);
		dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding, dm);
		dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, dm);

		// Index i of the TypedArray matches ATTRS[i], and each getter falls back to the current
		// field value when the attribute is absent.
		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		indicatorColor = a.getColor(0, indicatorColor);
		underlineColor = a.getColor(1, underlineColor);
		dividerColor = a.getColor(2, dividerColor);
		indicatorHeight = a.getDimensionPixelSize(3, indicatorHeight);
		underlineHeight = a.getDimensionPixelSize(4, underlineHeight);
		dividerPadding = a.getDimensionPixelSize(5, dividerPadding);
		tabPadding = a.getDimensionPixelSize(6, tabPadding);
		scrollOffset = a.getDimensionPixelSize(7, scrollOffset);
		tabBackgroundResId = a.getResourceId(8, tabBackgroundResId);
		shouldExpand = a.getBoolean(9, shouldExpand);
		textAllCaps = a.getBoolean(10, textAllCaps);
		a.recycle();

		selectedTextColor = getResources().getColor(R.color.tab_text_press);
		normalTextColor = getResources().getColor(R.color.tab_text_normal);

		rectPaint = new Paint();
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);
		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setStrokeWidth(dividerWidth);

		defaultTabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		expandedTabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
	}

	/**
	 * Builds one tab per page of the pager's adapter and follows the pager through
	 * TabPageChangeListener. The adapter must be set before.
	 */
	public void setViewPager(ViewPager pager) {
		// Stored first because addTabs and the click handlers read the adapter and current item
		// through it.
		this.pager = pager;
		// ViewPager keeps a single listener set this way, so this replaces any listener set on the
		// pager before.
		pager.setOnPageChangeListener(new TabPageChangeListener(this, (byte) 0));
		addTabs();
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.delegatePageListener = listener;
	}

	/**
	 * Registers the page that scrolls to its top when the tab at position is tapped while shown.
	 */
	public void registTopListener(int position, ScrollToTopListener listener) {
		topListeners.put(position, listener);
	}

	/**
	 * Colours the current page's tab with the selected colour and the others with the normal one.
	 */
	public void initTextColor() {
		// Each child is cast to TextView, which holds because addTextTab adds only TextViews.
		for (int i = 0; i < tabCount; i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setTextColor(pager.getCurrentItem() == i ? selectedTextColor : normalTextColor);
		}
	}

	private void addTabs() {
		// Clearing first lets addTabs run again without duplicating tabs.
		tabsContainer.removeAllViews();
		tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			addTextTab(i, pager.getAdapter().getPageTitle(i));
		}
		// Tab edges read 0 until layout, so the first scroll waits for the next global layout. The
		// listener removes itself so it fires only once per addTabs call.
		getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
				currentPosition = pager.getCurrentItem();
				scrollToChild(currentPosition, 0);
			}
		});
	}

	private void addTextTab(final int position, CharSequence title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
		tab.setTextColor(normalTextColor);
		tab.setAllCaps(textAllCaps);
		tab.setFocusable(true);
		tab.setPadding(tabPadding, 0, tabPadding, 0);
		if (tabBackgroundResId != 0) {
			tab.setBackgroundResource(tabBackgroundResId);
		}
		// Tapping the tab already shown calls that page's registered scroll-to-top listener, if
		// there is one; tapping any other tab switches the pager to it.
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pager.getCurrentItem() == position) {
					ScrollToTopListener listener = topListeners.get(position);
					if (listener != null) {
						listener.scrollToTop();
					}
				} else {
					pager.setCurrentItem(position);
				}
			}
		});
		// Inserting at position keeps child indexes equal to page indexes; the layout params
		// follow shouldExpand as it is when the tab is built.
		tabsContainer.addView(tab, position, shouldExpand ? expandedTabLayoutParams : defaultTabLayoutParams);
	}

	private void scrollToChild(int position, int offset) {
		if (tabCount == 0) {
			return;
		}
		// Targets the tab's left edge plus offset, then backs off by scrollOffset so the tab is
		// not flush left. For example, left 300 px, offset 0 and scrollOffset 104 px give
		// scrollTo(196).
		int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
		// Position 0 with no offset is left unshifted, so the first tab scrolls to its own left
		// edge instead of a negative x.
		if (position > 0 || offset > 0) {
			newScrollX -= scrollOffset;
		}
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Returns early in the layout editor and when there are no tabs, since getChildAt would
		// then return null.
		if (isInEditMode() || tabCount == 0) {
			return;
		}
		int height = getHeight();

		View currentTab = tabsContainer.getChildAt(currentPosition);
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		// Between pages the indicator is blended toward the next tab. With the current tab at
		// 0..200, the next at 200..360 and offset 0.25, left is 0.25*200+0.75*0 = 50 and right is
		// 0.25*360+0.75*200 = 240. The last tab has no next tab, so the indicator stays on it.
		if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
			View nextTab = tabsContainer.getChildAt(currentPosition + 1);
			lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
			lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
		}
		rectPaint.setColor(indicatorColor);
		canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

		// Drawn after the indicator, so where they overlap at the bottom the underline colour lies
		// on top; it spans the whole tab row, not just the visible part.
		rectPaint.setColor(underlineColor);
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

		dividerPaint.setColor(dividerColor);
		// One line for each gap between tabs, at every tab's right edge except the last, inset by
		// dividerPadding at top and bottom.
		for (int i = 0; i < tabCount - 1; i++) {
			View tab = tabsContainer.getChildAt(i);
			canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
		}
	}

	public void setIndicatorColorResource(int resId) {
		indicatorColor = getResources().getColor(resId);
		invalidate();
	}

	public void setIndicatorHeight(int indicatorLineHeightPx) {
		indicatorHeight = indicatorLineHeightPx;
		invalidate();
	}

	public void setTextColorResource(int resId) {
		// Does not redraw; the colour reaches the tabs the next time initTextColor runs.
		selectedTextColor = getResources().getColor(resId);
	}

	public void setDividerColorResource(int resId) {
		dividerColor = getResources().getColor(resId);
		invalidate();
	}

	public void setUnderlineHeight(int underlineHeightPx) {
		underlineHeight = underlineHeightPx;
		invalidate();
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		requestLayout();
	}

	public void setTabPaddingLeftRight(int paddingPx) {
		// Read by addTextTab, so it applies to tabs built by later addTabs calls.
		tabPadding = paddingPx;
	}

	public void setScrollOffset(int scrollOffsetPx) {
		// Read by scrollToChild on its next call.
		scrollOffset = scrollOffsetPx;
		invalidate();
	}

	/** Sets the current position (TabPageChangeListener). */
	public static void a(PagerSlidingTabStrip strip, int position) {
		strip.currentPosition = position;
	}

	/** Sets the scroll offset of the current position (TabPageChangeListener). */
	public static void a(PagerSlidingTabStrip strip, float positionOffset) {
		strip.currentPositionOffset = positionOffset;
	}

	/** Scrolls so that the tab at position, moved by offset pixels, is shown. */
	public static void a(PagerSlidingTabStrip strip, int position, int offset) {
		// Goes through scrollToChild, including its lastScrollX check and its early return when
		// there are no tabs.
		strip.scrollToChild(position, offset);
	}

	/** The row holding the tabs; each child is a TextView. */
	public static LinearLayout a(PagerSlidingTabStrip strip) {
		return strip.tabsContainer;
	}

	public static ViewPager b(PagerSlidingTabStrip strip) {
		// Null until setViewPager.
		return strip.pager;
	}

	public static int c(PagerSlidingTabStrip strip) {
		// 0 before the first addTabs.
		return strip.tabCount;
	}

	/** Text colour of the selected tab. */
	public static int d(PagerSlidingTabStrip strip) {
		return strip.selectedTextColor;
	}

	/** Text colour of the other tabs. */
	public static int e(PagerSlidingTabStrip strip) {
		return strip.normalTextColor;
	}
}
