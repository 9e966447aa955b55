/*
 * Assigns NoticeActivity's back button, title and notice text fields from views found by id in
 * source, and sends back-button taps to the activity's onClick. unbind nulls the fields and
 * removes the listener, and throws if repeated.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * NoticeActivity的视图绑定类
 *
 */

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
    /**
     * Cleared by unbind; its null value is what makes a second unbind fail.
     */
    protected T target;

    private View inBackView;

    @UiThread
    public NoticeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
        target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
        inBackView = view;
        // Taps repeated in quick succession are ignored, so finish is requested once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);

        target.tet_notice = Utils.findRequiredViewAsType(source, R.id.tet_notice, "field 'tet_notice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The bindings can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.in_back = null;
        target.in_title = null;

        target.tet_notice = null;

        inBackView.setOnClickListener(null);
        inBackView = null;

        this.target = null;
    }
}
