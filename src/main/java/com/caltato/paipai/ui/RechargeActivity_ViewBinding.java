/*
 * Binds RechargeActivity's five view fields from source and sends clicks on in_back and
 * include_btn to its onClick. unbind clears the fields, removes both listeners and drops target,
 * and throws if called twice.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * Binds the views of RechargeActivity and routes clicks on in_back and include_btn to its onClick.
 * unbind reverses this.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target there means the bindings are already gone.
   */
  protected T target;

  /**
   * Keeps in_back's view, and the next field include_btn's, so unbind can remove their listeners.
   */
  private View view2131230898;

  private View view2131230902;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Fetched once as a plain View, then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing listener drops extra clicks until it re-enables itself, so one double tap on
    // include_btn sends one recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
    target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", EditText.class);
    // Only the group is bound; its radio buttons are added later by rechargePreSuccess.
    target.rg_mode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'rg_mode'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.edt_amount = null;
    target.rg_mode = null;

    // The listeners capture target, so they are removed to stop the views keeping the activity
    // reachable.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
