/*
 * The constructor looks up each view in source, stores it in the matching field of target and, for
 * the four clickable ones, also keeps the view in a private field and installs a listener that
 * forwards to target.onClick. Those private references exist only so unbind can reach the views
 * again to detach the listeners. unbind clears target first, so a second call throws.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * Binds the views of ForgetPassWordActivity and routes clicks on in_back, include_btn, img_code and
 * lin_messagecode to its onClick. unbind reverses this.
 */
public class ForgetPassWordActivity_ViewBinding<T extends ForgetPassWordActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of these four holds one clickable view, set in the constructor, so unbind can detach its
   * listener after the target's fields are cleared.
   */
  private View view2131230898;

  private View view2131230902;

  private View view2131230889;

  private View view2131230934;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if source lacks the id or the view has
    // another type, and the description string names the field in that message.
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can both be cast into the field
    // and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a fast double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
    target.img_code = Utils.castView(view, R.id.img_code, "field 'img_code'", ImageView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_messagecode, "field 'lin_messagecode' and method 'onClick'");
    target.lin_messagecode = Utils.castView(view, R.id.lin_messagecode, "field 'lin_messagecode'", LinearLayout.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get fields and no listener, so unbind has nothing to detach for
    // them.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_imgcode = Utils.findRequiredViewAsType(source, R.id.edt_imgcode, "field 'edt_imgcode'", EditText.class);
    target.edt_messagecode = Utils.findRequiredViewAsType(source, R.id.edt_messagecode, "field 'edt_messagecode'", EditText.class);
    target.tet_code = Utils.findRequiredViewAsType(source, R.id.tet_code, "field 'tet_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails loudly rather than touching detached
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the binding
    // has let go of it.
    this.target = null;

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.img_code = null;
    target.lin_messagecode = null;
    target.edt_phone = null;
    target.edt_imgcode = null;
    target.edt_messagecode = null;
    target.tet_code = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
  }
}
