/*
 * Shows an auto-scrolling carousel of CarouseFigureData images in a fixed-ratio ViewPagerBanner,
 * with one indicator dot per figure. showBanner places the pager deep inside a large range of page
 * positions and maps each position back to a figure with a modulo, so the user can swipe either
 * way for a long time. A Handler message posted after 5000 ms advances the pager one page.
 * Selecting the new page restarts that timer, which keeps the loop going. A touch on the
 * surrounding container is forwarded to the pager, so swipes beside its narrower bounds still move
 * it.
 */
package com.calnera.netmarket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.calnera.netmarketsdk.R;
import com.zenrivo.BannerPagerAdapter2;
import com.zaldafen.protocols.data.CarouseFigureData;

import java.util.List;

public class BannerLandLayout extends RelativeLayout {

    private int bannerWidth;
    private int bannerHeight;
    private LayoutInflater inflater;
    private Context context;
    ViewPagerBanner viewPager;
    RelativeLayout rootContainer;
    private LinearLayout pointContainer;
    private ImageView[] pointViews;
    private boolean pointsAdded;
    private List<CarouseFigureData> figures;
    /**
     * selected is the dot index, 0 to figure count - 1; selectedTrue is the absolute pager
     * position that the timer advances from.
     */
    public int selected;
    public int selectedTrue;
    private BannerPagerAdapter2 adapter;
    /**
     * Message 4001 moves the pager to selectedTrue + 1; startLoopTask and cancelLoopTask post and
     * remove that same code.
     */
    private Handler loopHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 4001:
                viewPager.setCurrentItem(selectedTrue + 1);
                break;
            default:
                break;
            }
        };
    };

    public BannerLandLayout(Context context) {
        this(context, null);
    }

    public BannerLandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ui_banner_land_layout, this);
        viewPager = (ViewPagerBanner) findViewById(R.id.banner);
        rootContainer = (RelativeLayout) findViewById(R.id.root_container);
        bannerHeight = (int) context.getResources().getDimension(
                R.dimen.banner_hight_dp);
        // The width follows from the height at a fixed ratio: a height of 148 px gives 148 / 0.369
        // = 401 px after truncation.
        bannerWidth = (int) (bannerHeight / 0.369f);
        LayoutParams params = new LayoutParams(bannerWidth, bannerHeight);
        viewPager.setLayoutParams(params);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageMargin((int) context.getResources().getDimension(
                R.dimen.public_space));
        // Passing the event on and returning the pager's result lets drags that start in the
        // container's margins scroll the pager.
        rootContainer.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });

        pointContainer = (LinearLayout) findViewById(R.id.line_container);

    }

    public BannerLandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each dot is followed by a spacer of the same size, so the container gets 2 * pointNum
     * children. It appends without clearing, so showBanner removes the old dots before rebuilding.
     */
    public void addPoint(int pointNum, int selectedPos) {
        // One dimension sets the size of both each dot and its spacer.
        int count = (int) context.getResources().getDimension(
                R.dimen.banner_count);
        pointViews = new ImageView[pointNum];
        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i] = new ImageView(context);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    count, count);
            pointViews[i].setLayoutParams(layoutParams2);
            pointContainer.addView(pointViews[i]);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                    count, count);
            LinearLayout spaceLayout = new LinearLayout(context);
            spaceLayout.setLayoutParams(layoutParams3);
            pointContainer.addView(spaceLayout);
        }

        setPoint(selectedPos);
    }

    public void cancelLoopTask() {
        loopHandler.removeMessages(4001);
    }

    public void cancelLoopTaskForDestory() {
        if (loopHandler.hasMessages(4001))
            loopHandler.removeMessages(4001);
    }

    /**
     * addPoint must have run first so that pointViews exists. Every dot is reset to the unselected
     * image, then one is highlighted; -1 leaves none highlighted, and any other value must be a
     * valid index.
     */
    public void setPoint(int position) {
        for (int i = 0; i < pointViews.length; i++) {
            pointViews[i].setImageResource(R.drawable.banner_point_n);
        }
        if (position != -1) {
            pointViews[position].setImageResource(R.drawable.banner_point_p);
        }
    }

    @SuppressLint("NewApi")
    public void showBanner(Handler scrollHandler,
            List<CarouseFigureData> figureList, ListView listView,
            ViewPager mainView) {
        // An empty list only stops the timer, and the dots and adapter from the last call stay as
        // they were.
        if (figureList.isEmpty()) {
            cancelLoopTask();
            return;
        }
        figures = figureList;
        // start deep inside the virtual page range so the banner can scroll both ways
        int selectedPos = figureList.size() * 100 + figureList.size() / 2;
        // With 5 figures, selectedPos is 5*100 + 2 = 502 and selected is 502 % 5 = 2, the middle
        // dot. An empty list returns early above.
        selected = selectedPos % figureList.size();
        // The dots are rebuilt when the list size changes; a list of the same size reuses them.
        if (!pointsAdded || pointViews.length != figureList.size()) {
            if (pointsAdded) {
                // This removes the last 2 * old count children, which assumes the dot/spacer pairs
                // are the trailing views in the container.
                pointContainer.removeViews(pointContainer.getChildCount()
                        - 2 * pointViews.length, 2 * pointViews.length);
            }
            addPoint(figureList.size(), selected);
            pointsAdded = true;
        }
        selectedTrue = selectedPos;
        // A new adapter is built on every call, and it is handed this layout.
        adapter = new BannerPagerAdapter2(this);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setViewPager(mainView);
        viewPager.setListView(listView);
        viewPager.setAdapter(adapter);
        // The pager has to be positioned before startLoopTask, because message 4001 steps from
        // selectedTrue.
        viewPager.setCurrentItem(selectedPos);

        startLoopTask();
        // The listener is installed after the first setCurrentItem and replaced on each call.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                selectedTrue = position;
                // With 5 figures, position 503 maps to dot 3; figures is the list from the last
                // non-empty call.
                selected = position % figures.size();
                setPoint(selected);
                startLoopTask();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A non-zero pixel offset means a page is in motion, so the pending advance is
                // dropped until the scroll state changes again.
                if (positionOffsetPixels != 0)
                    cancelLoopTask();
                if (rootContainer != null) {
                    rootContainer.invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every state change posts a fresh advance 5000 ms out, so the timer restarts once
                // a drag or settle finishes.
                startLoopTask();
            }
        });
    }

    /**
     * Pending messages are removed first, so repeated calls keep only one advance queued and reset
     * its 5000 ms delay.
     */
    public void startLoopTask() {
        loopHandler.removeMessages(4001);
        loopHandler.sendEmptyMessageDelayed(4001, 5000);
    }

    public static class BannerHolder {
        public ImageView imageView;
    }

    /**
     * These static accessors let code that is given a layout instance read its private context,
     * figures and size.
     */
    public static Context getBannerContext(BannerLandLayout bannerLayout) {
        return bannerLayout.context;

    }

    public static List<CarouseFigureData> getFigures(BannerLandLayout bannerLayout) {
        return bannerLayout.figures;
    }

    public static int getBannerWidth(BannerLandLayout bannerLayout) {
        return bannerLayout.bannerWidth;
    }

    public static int getBannerHeight(BannerLandLayout bannerLayout) {
        return bannerLayout.bannerHeight;
    }

}
