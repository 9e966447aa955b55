package com.caltato.paipai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A two-part page: its first child on top, its second child below it. Dragging up once the top
 * child has scrolled to its end brings the bottom child into view; dragging down brings the top
 * child back, but only while bottomChildViewIsTop says the bottom child's content is at its top.
 */
public class PullUpToLoadMore extends ViewGroup {

    /**
     * Set by the bottom part's scrolling content: true while it is scrolled to its top.
     */
    public static boolean bottomChildViewIsTop = true;

    private Scroller scroller;
    private int touchSlop;
    private float downY;
    private float lastY;
    private boolean isDragging;
    /**
     * 0 while the top child is shown, 1 while the bottom child is.
     */
    private int currPosition;

    public PullUpToLoadMore(Context context) {
        this(context, null);
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfAllowed(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfAllowed(y);
                if (isDragging) {
                    int scrollY = getScrollY() + (int) (lastY - y);
                    scrollTo(0, Math.max(0, Math.min(scrollY, getMaxScrollY())));
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    settle();
                }
                isDragging = false;
                break;
        }
        return true;
    }

    private void startDragIfAllowed(float y) {
        if (isDragging || getChildCount() < 2) {
            return;
        }
        float dy = y - downY;
        if (Math.abs(dy) < touchSlop) {
            return;
        }
        if (currPosition == 0) {
            isDragging = dy < 0 && !getChildAt(0).canScrollVertically(1);
        } else {
            isDragging = dy > 0 && bottomChildViewIsTop;
        }
        if (isDragging) {
            lastY = y;
        }
    }

    /**
     * How far the page scrolls to show the bottom child.
     */
    private int getMaxScrollY() {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredHeight();
        }
        return Math.max(0, total - getHeight());
    }

    /**
     * After a drag of more than a fifth of the height the page moves on to the other part,
     * otherwise it springs back.
     */
    private void settle() {
        int max = getMaxScrollY();
        int threshold = getHeight() / 5;
        int target;
        if (currPosition == 0) {
            target = getScrollY() > threshold ? max : 0;
        } else {
            target = max - getScrollY() > threshold ? 0 : max;
        }
        currPosition = target == 0 ? 0 : 1;
        scroller.startScroll(0, getScrollY(), 0, target - getScrollY());
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
