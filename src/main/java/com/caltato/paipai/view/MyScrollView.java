/*
 * Reports each scroll of a vertical ScrollView to one optional listener, after the base class has
 * handled it, and sorts the new offset into top, bottom or not bottom.
 */
package com.caltato.paipai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener every new scroll offset and whether it is at the top, at
 * the bottom or not at the bottom.
 */
public class MyScrollView extends ScrollView {

    /**
     * The single receiver of scroll reports, replaced by each setScrollListener call; while it is
     * null the view still scrolls but reports nothing.
     */
    private ScrollListener scrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        // The offset is reported before the top and bottom checks. At offset 0 onScrollToTop
        // fires, and one of the bottom calls follows it in the same pass.
        scrollListener.onScroll(t);
        if (t == 0) {
            scrollListener.onScrollToTop();
        }
        // canScrollVertically(1) is false once no content lies below, so exactly one of
        // onScrollToBottom and notBottom fires on every reported scroll.
        if (!canScrollVertically(1)) {
            scrollListener.onScrollToBottom();
        } else {
            scrollListener.notBottom();
        }
    }

    public interface ScrollListener {
        void onScroll(int scrollY);

        void onScrollToTop();

        void onScrollToBottom();

        void notBottom();
    }
}
