/*
 * Wires a ShopDetailActivity to the views inside a given source view, and later undoes that
 * wiring. The constructor looks up each required view by id and stores it in the matching activity
 * field. For four clickable views it also keeps its own reference and installs a click listener
 * that forwards to the activity's onClick. unbind reverses both steps and works once per instance;
 * it needs the constructor to have finished, since it clears listeners through the stored
 * references.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;
import com.stx.xhb.xbanner.XBanner;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener installed on this view; the other three view
   * fields follow the same pattern.
   */
  private View view2131230930;

  private View view2131230935;

  private View view2131230772;

  private View view2131231055;

  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks the id up under source and throws, naming the quoted
    // field, if the view is missing or of another type. A layout mismatch therefore surfaces here
    // rather than as a later null.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.tet_name = Utils.findRequiredViewAsType(source, R.id.tet_name, "field 'tet_name'", TextView.class);
    target.tet_current_auction_price = Utils.findRequiredViewAsType(source, R.id.tet_current_auction_price, "field 'tet_current_auction_price'", TextView.class);
    target.tet_starting_price = Utils.findRequiredViewAsType(source, R.id.tet_starting_price, "field 'tet_starting_price'", TextView.class);
    target.tet_reference_price = Utils.findRequiredViewAsType(source, R.id.tet_reference_price, "field 'tet_reference_price'", TextView.class);
    target.tet_increase_price = Utils.findRequiredViewAsType(source, R.id.tet_increase_price, "field 'tet_increase_price'", TextView.class);
    target.tet_dqcjr = Utils.findRequiredViewAsType(source, R.id.tet_dqcjr, "field 'tet_dqcjr'", TextView.class);
    // Clickable views are first found untyped, so the same view can be cast into the field and
    // also given a listener. The description names both the field and the method, so a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.lin_collect, "field 'lin_collect' and method 'onClick'");
    target.lin_collect = Utils.castView(view, R.id.lin_collect, "field 'lin_collect'", LinearLayout.class);
    view2131230930 = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a fast
    // double tap reaches target.onClick once. All four clickable views forward to that single
    // method with the clicked view, so it must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_offer, "field 'lin_offer' and method 'onClick'");
    target.lin_offer = Utils.castView(view, R.id.lin_offer, "field 'lin_offer'", LinearLayout.class);
    view2131230935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tet_code = Utils.findRequiredViewAsType(source, R.id.tet_code, "field 'tet_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tet_shi = Utils.findRequiredViewAsType(source, R.id.tet_shi, "field 'tet_shi'", TextView.class);
    target.tet_minter = Utils.findRequiredViewAsType(source, R.id.tet_minter, "field 'tet_minter'", TextView.class);
    target.tet_second = Utils.findRequiredViewAsType(source, R.id.tet_second, "field 'tet_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step of this method sets target to null, so a repeated unbind fails loudly here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the activity holding views once unbound; code that reads them
    // afterwards sees null.
    target.mXBanner = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.tet_name = null;
    target.tet_current_auction_price = null;
    target.tet_starting_price = null;
    target.tet_reference_price = null;
    target.tet_increase_price = null;
    target.tet_dqcjr = null;
    target.lin_collect = null;
    target.lin_offer = null;
    target.img_collect = null;
    target.tet_code = null;
    target.back = null;
    target.share = null;
    target.tet_shi = null;
    target.tet_minter = null;
    target.tet_second = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through its views.
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230935.setOnClickListener(null);
    view2131230935 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;

    this.target = null;
  }
}
