// Stand-in for the pull-to-refresh library's PullToRefreshLayout, written for this project: a
// FrameLayout around one list; a downward drag at the list's top calls refresh(), an upward drag
// at its end calls loadMore(), each until the matching finish call.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING_MORE = 2;

    /** A pull must move the list this far (in dp) to start refresh or load-more. */
    private static final int TRIGGER_DP = 60;

    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private int state = IDLE;

    private final int touchSlop;
    private final int triggerDistance;
    private final ProgressBar headerProgress;
    private final ProgressBar footerProgress;

    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * getResources().getDisplayMetrics().density);
        headerProgress = new ProgressBar(context);
        headerProgress.setVisibility(GONE);
        footerProgress = new ProgressBar(context);
        footerProgress.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(headerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(footerProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Turns pull-up load-more on or off. */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Shows the refresh state and calls refresh() as a pull down would. */
    public void autoRefresh() {
        startRefresh();
    }

    /** Ends the refresh state started by a pull down or autoRefresh(). */
    public void finishRefresh() {
        if (state == REFRESHING) {
            endState();
        }
    }

    /** Ends the load-more state started by a pull up. */
    public void finishLoadMore() {
        if (state == LOADING_MORE) {
            endState();
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        headerProgress.setVisibility(VISIBLE);
        footerProgress.setVisibility(GONE);
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    private void startLoadMore() {
        state = LOADING_MORE;
        footerProgress.setVisibility(VISIBLE);
        headerProgress.setVisibility(GONE);
        if (refreshListener != null) {
            refreshListener.loadMore();
        }
    }

    private void endState() {
        state = IDLE;
        headerProgress.setVisibility(GONE);
        footerProgress.setVisibility(GONE);
    }

    /** The wrapped list: the first child that is not one of the progress indicators. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerProgress && child != footerProgress) {
                return child;
            }
        }
        return null;
    }

    private boolean atTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean atEnd() {
        View content = content();
        return content == null || !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && atTop()) {
                    dragging = true;
                    pullingDown = true;
                } else if (dy < -touchSlop && canLoadMore && atEnd()) {
                    dragging = true;
                    pullingDown = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: the drag may still start here.
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging) {
                    if (dy > touchSlop && atTop()) {
                        dragging = true;
                        pullingDown = true;
                    } else if (dy < -touchSlop && canLoadMore && atEnd()) {
                        dragging = true;
                        pullingDown = false;
                    }
                }
                View content = content();
                if (dragging && content != null) {
                    // The list follows half the finger's travel, in the pull's direction only.
                    float offset = pullingDown ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - downY;
                boolean wasDragging = dragging;
                dragging = false;
                View content = content();
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pullingDown && dy / 2 >= triggerDistance) {
                        startRefresh();
                    } else if (!pullingDown && -dy / 2 >= triggerDistance && canLoadMore) {
                        startLoadMore();
                    }
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
