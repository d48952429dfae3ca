package com.zaldafen.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenrivo.HandlerHolder;

/**
 * GridView that, once a press rests on one item for dragResponseMS, floats a bitmap copy of that
 * item in its own window and moves it with the finger. The real cell stays hidden, and the
 * listener is told of start, end and every position change.
 */
public class DragGridView extends GridView {

    /** The DragChangeListener will be called when drag start | end and position swapped */
    LabelCustomizeActivity.DragChangeListener changeListener;
    /** The wait ms to drag if press some item*/
    private long dragResponseMS = 600;
    /** A quarter of the view height */
    int upperThreshold;
    /** Three quarters of the view height */
    int lowerThreshold;
    /** The offset of system title bar and drag window*/
    int statusBarHeight;
    /** IS drag mode now */
    boolean dragActive;
    /** The offset of (Y - item top) */
    int touchOffsetY;
    /** The offset of (X - item left) */
    int touchOffsetX;
    /** The offset of (rawX - X)*/
    int rawOffsetX;
    /** The offset of (rawY - Y)*/
    int rawOffsetY;
    /** The current position of drag item */
    int dragPosition;
    /** The pressed position */
    int downX;
    /** The pressed position */
    int downY;
    /** The moving position */
    int moveX;
    /** The moving position */
    int moveY;
    /** The pressed item view */
    View dragItemView = null;
    /** The handler the drag runnables are posted to */ 
    Handler handler = HandlerHolder.getMainHandler();
    /** The android system vibrator */
    Vibrator vibrator;
    /** The android system windows manager */
    WindowManager windowManager;
    /** The parameters of created drag window */
    WindowManager.LayoutParams dragParams;
    /** The created drag window */
    ImageView dragImage;
    /** The bitmap of the pressed item */
    Bitmap dragBitmap;
    /** The runnable to start drag after wait given ms */
    private Runnable longPressRunnable = new Runnable() {
        // Runs dragResponseMS after ACTION_DOWN unless an up, a cancel, or a move leaving the item,
        // removed it first. Setting dragActive makes onTouchEvent take over the following moves.
        public final void run() {
            dragActive = true;
            vibrator.vibrate(50);
            dragItemView.setVisibility(View.INVISIBLE);
            dragParams = new WindowManager.LayoutParams();
            dragParams.format = PixelFormat.TRANSLUCENT; 
            dragParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Places the copy exactly over the item on screen. For example, downX 150 on an item
            // with left 100 gives touchOffsetX 50; with rawX 170, rawOffsetX is 20, so x = 150 -
            // 50 + 20 = 120, the item's left in screen coordinates.
            dragParams.x = downX - touchOffsetX + rawOffsetX;
            dragParams.y = downY - touchOffsetY + rawOffsetY - statusBarHeight;      
            dragParams.alpha = 1;
            dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Not touchable, so the floating window never steals the finger's events from this
            // grid.
            dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            dragImage = new ImageView(getContext());
            dragImage.setImageBitmap(dragBitmap); 
            windowManager.addView(dragImage, dragParams);
            // Posted, so onDragStart runs after this runnable has finished adding the window.
            HandlerHolder.getMainHandler().post(new Runnable() {
                public final void run() {
                    if (changeListener != null)
                        changeListener.onDragStart();
                }
            });
        }
    };
    /** The runnable posted on a drag move near the top or bottom edge */ 
    Runnable scrollRunnable = new Runnable() { 
        public final void run() {
            // getChildAt counts only attached children, so the adapter position is made relative
            // to the first visible one.
            int childIndex = dragPosition - getFirstVisiblePosition();
            // Scrolls by one cell towards the edge the finger is near. A touch move cannot do it,
            // because onTouchEvent consumes moves while dragActive.
            int cellHeight = DragGridView.this.getChildAt(childIndex).getHeight();
            smoothScrollBy(moveY < upperThreshold ? -cellHeight : cellHeight, 100);
        }
    };

    public DragGridView(Context context) { this(context, null); }

    public DragGridView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = getStatusBarHeight(context);
    }

    /**
     * The context must be an Activity. Uses the top of the visible frame, and falls back to the
     * internal dimension when that is 0. Returns 0 if the fallback fails too.
     */
    private static int getStatusBarHeight(Context context) {
        Rect rect = new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.top;
        if (height == 0) {
            // Fall back to the internal status_bar_height dimension
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimenInstance = dimenClass.newInstance();
                int dimenId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimenInstance).toString());
                height = context.getResources().getDimensionPixelSize(dimenId);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        return height;
    }

    /**
     * Ignores INVALID_POSITION, a point over no item. The listener hears the swap before the cells change, and
     * then the hidden slot follows the finger.
     */
    final void updateDragPosition(int x, int y) {
        int currPosition = pointToPosition(x, y);
        if (currPosition != dragPosition && currPosition != INVALID_POSITION) {
            if (changeListener != null)
                changeListener.onItemSwapped(dragPosition, currPosition);
            getChildAt(currPosition - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
            getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
            dragPosition = currPosition;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event still reaches super, so taps and scrolling
        // work until a drag begins.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Scheduled before the hit test and cancelled again below if no item was hit.
                handler.postDelayed(longPressRunnable, dragResponseMS);
                downX = (int)event.getX();
                downY = (int)event.getY();
                dragPosition = pointToPosition(downX, downY);
                if (dragPosition != INVALID_POSITION) {
                    dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
                    // Offsets from the touch to the item's top-left corner, and from view to
                    // screen coordinates, both fixed for the whole drag.
                    touchOffsetY = downY - dragItemView.getTop();
                    touchOffsetX = downX - dragItemView.getLeft();
                    rawOffsetY = (int)(event.getRawY() - downY);
                    rawOffsetX = (int)(event.getRawX() - downX);
                    upperThreshold = getHeight() / 4;
                    lowerThreshold = getHeight() * 3 / 4;
                    dragItemView.setDrawingCacheEnabled(true);
                    dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
                    dragItemView.destroyDrawingCache();
                } else {
                    // No item under the finger, so no drag may start
                    handler.removeCallbacks(longPressRunnable);
                    return super.dispatchTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragActive is read before super clears it in onTouchEvent, and onDragEnd is
                // posted to run after that cleanup.
                if (dragActive) {
                    HandlerHolder.getMainHandler().post(new Runnable() {
                        public final void run() {
                            if (changeListener != null)
                                changeListener.onDragEnd();
                        }
                    });
                }
                // A release or cancel before dragResponseMS means no drag.
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int)event.getX();
                int y = (int)event.getY();
                boolean inside = false;
                View dragView = dragItemView;
                if (dragView != null) {
                    int left = dragItemView.getLeft();
                    int top = dragItemView.getTop();
                    // The bounds include the edges. Small movement inside the pressed item keeps
                    // the long press pending.
                    if ((x >= left) && (x <= (left + dragItemView.getWidth()))
                            && (y >= top) && (y <= (top + dragItemView.getHeight()))) {
                        inside = true;
                    }
                }
                if (!inside) 
                    handler.removeCallbacks(longPressRunnable);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        // While dragging, events are consumed here and super is skipped, so the grid neither
        // scrolls nor clicks.
        if ((dragActive) && (dragImage != null)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Null when the item has been scrolled out of view.
                    View childView = getChildAt(dragPosition - getFirstVisiblePosition());
                    if (childView != null)
                        childView.setVisibility(View.VISIBLE);
                    if (dragImage != null) {
                        windowManager.removeView(dragImage);
                        dragImage = null;
                    }
                    dragActive = false; break;
                case MotionEvent.ACTION_MOVE:
                    moveX = ((int)event.getX());
                    moveY = ((int)event.getY());
                    int dragX = moveX - touchOffsetX + rawOffsetX;
                    // Same mapping as the initial placement, now using the current finger
                    // position.
                    int dragY = moveY - touchOffsetY + rawOffsetY - statusBarHeight;
                    dragParams.x = dragX;
                    dragParams.y = dragY;
                    windowManager.updateViewLayout(dragImage, dragParams);
                    updateDragPosition(moveX, moveY);
                    if (moveY < upperThreshold || moveY > lowerThreshold)
                        handler.post(scrollRunnable);
                    break;
            }
        } else {
            ret = super.onTouchEvent(event);
        }
        return ret;
    }
    
    /**
     * Read on the next ACTION_DOWN, so it does not affect a press already in progress.
     */
    public void setDragResponseMS(long responseMS) {
        dragResponseMS = responseMS;
    }

    public void setOnChangeListener(LabelCustomizeActivity.DragChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
