/*
 * Binds LoginActivity's ten view fields to the layout. Six of them send clicks to target.onClick,
 * each through its own debouncing listener: the login button, both register links, forgot
 * password, the captcha image and the back row. The two inputs, the captcha row and the captcha
 * input get no listener. unbind sets all ten fields to null, removes the six listeners, drops the
 * target and throws if it is called a second time.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Kept so unbind can read it and then clear it. A null target means the binding has already been
   * released.
   */
  protected T target;

  /**
   * The six view fields from here on hold the clickable views in binding order, so unbind can
   * remove each listener after the activity's fields are set to null.
   */
  private View view2131230902;

  private View view2131231124;

  private View view2131231125;

  private View view2131231108;

  private View view2131230889;

  private View view2131230898;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast into the activity
    // field, stored in its holder field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
    target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
    view2131230902 = view;
    // Each DebouncingOnClickListener ignores further clicks until its re-enable message has run on
    // the main thread. This filters out near-simultaneous taps, such as a double tap on the login
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tet_register, "field 'tet_register' and method 'onClick'");
    target.tet_register = Utils.castView(view, R.id.tet_register, "field 'tet_register'", TextView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tet_register2, "field 'tet_register2' and method 'onClick'");
    target.tet_register2 = Utils.castView(view, R.id.tet_register2, "field 'tet_register2'", TextView.class);
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tet_forgetpwd, "field 'tet_forgetpwd' and method 'onClick'");
    target.tet_forgetpwd = Utils.castView(view, R.id.tet_forgetpwd, "field 'tet_forgetpwd'", TextView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws naming the field if the id is
    // absent or the view has another type.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
    target.img_code = Utils.castView(view, R.id.img_code, "field 'img_code'", ImageView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_imgcode = Utils.findRequiredViewAsType(source, R.id.edt_imgcode, "field 'edt_imgcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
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
    // Without this guard a second unbind would call setOnClickListener on holder fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_btn = null;
    target.tet_register = null;
    target.tet_register2 = null;
    target.tet_forgetpwd = null;
    target.edt_phone = null;
    target.edt_pwd = null;
    target.rl_code = null;
    target.img_code = null;
    target.edt_imgcode = null;
    target.in_back = null;

    // Listeners can still be removed after the activity's fields are set to null, because the
    // holder fields keep their own references to the views.
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    this.target = null;
  }
}
