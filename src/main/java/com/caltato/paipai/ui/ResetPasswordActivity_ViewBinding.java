/*
 * Binds ResetPasswordActivity's title, back link, finish button and two password fields into the
 * target. The back link and the button also get a debouncing click listener forwarding to
 * target.onClick. unbind clears the fields, detaches both listeners and drops the target.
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

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the two clickable views, kept so unbind can detach their listeners.
   */
  private View view2131624311;

  private View view2131624312;

  /**
   * Expects the UI thread; a missing id makes the lookup throw an IllegalStateException naming the
   * field.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131624311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
    target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
    view2131624312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_loginpwd = Utils.findRequiredViewAsType(source, R.id.edt_loginpwd, "field 'edt_loginpwd'", EditText.class);
    target.edt_surepwd = Utils.findRequiredViewAsType(source, R.id.edt_surepwd, "field 'edt_surepwd'", EditText.class);
  }

  /**
   * A second call throws, because the target is cleared at the end of this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.edt_loginpwd = null;
    target.edt_surepwd = null;

    // Detaching the listeners stops the views from holding the target through the anonymous
    // classes.
    view2131624311.setOnClickListener(null);
    view2131624311 = null;
    view2131624312.setOnClickListener(null);
    view2131624312 = null;

    // Marks the binding as cleared.
    this.target = null;
  }
}
