/*
 * Looks up MyNewsActivity's views by id inside source and assigns them to the activity's fields.
 * The back button's clicks are routed to the activity's onClick. unbind clears every field and the
 * listener, and refuses a second call.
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
 * MyNewsActivity的视图绑定类
 *
 */

public class MyNewsActivity_ViewBinding<T extends MyNewsActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a repeated unbind can be detected.
     */
    protected T target;

    /**
     * Retained only to remove its click listener during unbind.
     */
    private View inBackView;

    @UiThread
    public MyNewsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // An exception naming the field and onClick is thrown if source lacks this id.
        view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
        target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
        inBackView = view;
        // Clicks arriving in rapid succession are dropped, so onClick runs once per tap.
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
        // Guards against clearing the same bindings twice.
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
