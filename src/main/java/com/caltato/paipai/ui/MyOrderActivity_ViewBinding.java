/*
 * Attaches MyOrderActivity's title, back button, ViewPager and TabLayout fields to the views with
 * matching ids under source. Back-button clicks are forwarded to the activity's onClick. unbind
 * nulls those fields and detaches the listener, and may run only once.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * MyOrderActivity的视图绑定类
 *
 */

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
    protected T target;

    private View inBackView;

    @UiThread
    public MyOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not the requested
        // type.
        target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
        target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
        inBackView = view;
        // The debouncing wrapper ignores taps made in quick succession before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.in_title = null;
        target.in_back = null;
        target.mViewPager = null;
        target.mTabLayout = null;

        // The listener is removed so the view no longer forwards clicks to the released activity.
        inBackView.setOnClickListener(null);
        inBackView = null;

        this.target = null;
    }
}
