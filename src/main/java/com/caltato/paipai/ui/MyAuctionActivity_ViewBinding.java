/*
 * Connects MyAuctionActivity's title, back button, pager and tab layout to views found under a
 * root view. Only the back button gets a click listener, which forwards to the activity's onClick.
 * unbind nulls all four fields, detaches that listener, and throws if called twice.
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

public class MyAuctionActivity_ViewBinding<T extends MyAuctionActivity> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view2131230898;

  @UiThread
  public MyAuctionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a wrong view type throws instead of leaving
    // the field null.
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and tab layout are only assigned, with no listeners attached here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.in_title = null;
    target.in_back = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Detaching the listener drops the back view's reference to the activity.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
  }
}
