/*
 * Connects ChangePasswordActivity's annotated fields to the inflated layout and sends clicks on
 * in_back and include_btn to target.onClick. unbind nulls every bound field and detaches both
 * listeners. A second unbind call throws.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners even after the target's
   * fields are cleared.
   */
  private View view2131230898;

  private View view2131230902;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Fails with an error naming the field and method if the layout lacks this id; castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing wrapper drops a repeat click that arrives before the main thread has reset
    // it, which stops a double submit from a fast double tap.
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
    target.edt_oldpwd = Utils.findRequiredViewAsType(source, R.id.edt_oldpwd, "field 'edt_oldpwd'", EditText.class);
    target.edt_newpwd = Utils.findRequiredViewAsType(source, R.id.edt_newpwd, "field 'edt_newpwd'", EditText.class);
    target.edt_repassword = Utils.findRequiredViewAsType(source, R.id.edt_repassword, "field 'edt_repassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.edt_oldpwd = null;
    target.edt_newpwd = null;
    target.edt_repassword = null;

    // Removing the listeners stops the views from keeping the activity reachable.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;

    this.target = null;
  }
}
