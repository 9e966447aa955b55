/*
 * Connects MyCollectionActivity's view fields to the views found by id under source, and forwards
 * back-button clicks to the activity's onClick. unbind undoes all of it and may run only once.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;

/**
 * MyCollectionActivity的视图绑定类
 *
 */

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; set to null afterwards to mark the bindings
     * as released.
     */
    protected T target;

    /**
     * Held only so unbind can detach the click listener it installs.
     */
    private View inBackView;

    @UiThread
    public MyCollectionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id; the message names both the field and the
        // onClick method that need it.
        view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
        target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
        inBackView = view;
        // The debouncing listener ignores clicks arriving in quick succession, so a double tap
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);

        target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.in_back = null;
        target.in_title = null;

        target.pullayout = null;
        target.recyclerView = null;
        target.img = null;

        inBackView.setOnClickListener(null);
        inBackView = null;

        this.target = null;
    }
}
