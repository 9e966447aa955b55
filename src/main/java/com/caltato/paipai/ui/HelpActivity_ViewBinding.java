/*
 * The constructor finds the title and eight clickable views in source and assigns each to
 * HelpActivity's field. Every clickable one is also kept in a private field of this binding and
 * given a debounced listener that calls target.onClick with the clicked view. unbind must be
 * called at most once: it clears target, nulls the nine activity fields, then uses the private
 * references to remove each listener.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * Binds the views of HelpActivity and routes clicks on in_back and the seven rows to its onClick.
 * unbind reverses this.
 */
public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  /**
   * Set once in the constructor. The anonymous listeners capture the final constructor parameter,
   * not this field, so nulling it in unbind does not stop them; only removing them does.
   */
  protected T target;

  /**
   * These eight fields pair one-to-one with the clickable views bound below. No other method reads
   * them; they exist so unbind can find each view to clear its listener.
   */
  private View view2131230898;

  private View view2131165375;

  private View view2131165376;

  private View view2131165377;

  private View view2131165378;

  private View view2131165379;

  private View view2131165380;

  private View view2131165381;

  @UiThread
  public HelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // in_title has no listener, so it is fetched typed in one step and gets no private reference.
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // If the id is missing from source, the description string goes into the exception message,
    // naming both the field and the onClick method that depends on it.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout, so the layout's view types must
    // match the field types.
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // Every listener passes the clicked view itself, so HelpActivity.onClick switches on its id. A
    // second tap that arrives before the debouncer re-enables on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cjwt, "field 'rl_cjwt' and method 'onClick'");
    target.rl_cjwt = Utils.castView(view, R.id.rl_cjwt, "field 'rl_cjwt'", RelativeLayout.class);
    view2131165375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xszn, "field 'rl_xszn' and method 'onClick'");
    target.rl_xszn = Utils.castView(view, R.id.rl_xszn, "field 'rl_xszn'", RelativeLayout.class);
    view2131165376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jggz, "field 'rl_jggz' and method 'onClick'");
    target.rl_jggz = Utils.castView(view, R.id.rl_jggz, "field 'rl_jggz'", RelativeLayout.class);
    view2131165377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_czfs, "field 'rl_czfs' and method 'onClick'");
    target.rl_czfs = Utils.castView(view, R.id.rl_czfs, "field 'rl_czfs'", RelativeLayout.class);
    view2131165378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wlys, "field 'rl_wlys' and method 'onClick'");
    target.rl_wlys = Utils.castView(view, R.id.rl_wlys, "field 'rl_wlys'", RelativeLayout.class);
    view2131165379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shfw, "field 'rl_shfw' and method 'onClick'");
    target.rl_shfw = Utils.castView(view, R.id.rl_shfw, "field 'rl_shfw'", RelativeLayout.class);
    view2131165380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last row follows the same steps; adding a row means a field here, a lookup and listener,
    // and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_kfzx, "field 'rl_kfzx' and method 'onClick'");
    target.rl_kfzx = Utils.castView(view, R.id.rl_kfzx, "field 'rl_kfzx'", RelativeLayout.class);
    view2131165381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards repeated calls: after the first unbind, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views of the old layout.
    target.in_title = null;
    target.in_back = null;
    target.rl_cjwt = null;
    target.rl_xszn = null;
    target.rl_jggz = null;
    target.rl_czfs = null;
    target.rl_wlys = null;
    target.rl_shfw = null;
    target.rl_kfzx = null;

    // The order of these pairs does not matter; each one detaches a listener and then forgets the
    // view.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131165375.setOnClickListener(null);
    view2131165375 = null;
    view2131165376.setOnClickListener(null);
    view2131165376 = null;
    view2131165377.setOnClickListener(null);
    view2131165377 = null;
    view2131165378.setOnClickListener(null);
    view2131165378 = null;
    view2131165379.setOnClickListener(null);
    view2131165379 = null;
    view2131165380.setOnClickListener(null);
    view2131165380 = null;
    view2131165381.setOnClickListener(null);
    view2131165381 = null;
  }
}
