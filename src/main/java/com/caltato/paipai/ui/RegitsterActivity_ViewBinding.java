/*
 * Binds RegitsterActivity's views and clicks. The constructor finds each view in the source
 * hierarchy by id, casts it to the field's type and stores it in the target. For the six clickable
 * views it also keeps the view privately and installs a click listener that forwards to
 * target.onClick. unbind reverses all of this and drops the target, so it can run only once.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class RegitsterActivity_ViewBinding<T extends RegitsterActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the six clickable views; unbind still needs them to detach listeners after
   * the target's fields are nulled.
   */
  private View view2131624311;

  private View view2131624312;

  private View view2131624106;

  private View view2131624317;

  private View view2131624318;

  private View view2131624313;

  @UiThread
  public RegitsterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Clickable views are found and cast in two steps so the same View instance becomes both the
    // field and the listener host; the description string names both the field and the method.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131624311 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.tet_havenumber, "field 'tet_havenumber' and method 'onClick'");
    target.tet_havenumber = Utils.castView(view, R.id.tet_havenumber, "field 'tet_havenumber'", TextView.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
    target.img_code = Utils.castView(view, R.id.img_code, "field 'img_code'", ImageView.class);
    view2131624317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no click binding here; its change listener is set in initOthers.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tet_agreement, "field 'tet_agreement' and method 'onClick'");
    target.tet_agreement = Utils.castView(view, R.id.tet_agreement, "field 'tet_agreement'", TextView.class);
    view2131624318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id lin_messagecode feeds the field lin_msgcode; error text uses the field name.
    view = Utils.findRequiredView(source, R.id.lin_messagecode, "field 'lin_msgcode' and method 'onClick'");
    target.lin_msgcode = Utils.castView(view, R.id.lin_messagecode, "field 'lin_msgcode'", LinearLayout.class);
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_loginpwd = Utils.findRequiredViewAsType(source, R.id.edt_loginpwd, "field 'edt_loginpwd'", EditText.class);
    target.edt_surepwd = Utils.findRequiredViewAsType(source, R.id.edt_surepwd, "field 'edt_surepwd'", EditText.class);
    target.edt_imgcode = Utils.findRequiredViewAsType(source, R.id.edt_imgcode, "field 'edt_imgcode'", EditText.class);
    target.edt_messagecode = Utils.findRequiredViewAsType(source, R.id.edt_messagecode, "field 'edt_messagecode'", EditText.class);
    target.tet_code = Utils.findRequiredViewAsType(source, R.id.tet_code, "field 'tet_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.tet_havenumber = null;
    target.img_code = null;
    target.cb_agreement = null;
    target.tet_agreement = null;
    target.lin_msgcode = null;
    target.edt_phone = null;
    target.edt_loginpwd = null;
    target.edt_surepwd = null;
    target.edt_imgcode = null;
    target.edt_messagecode = null;
    target.tet_code = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // holding the activity.
    view2131624311.setOnClickListener(null);
    view2131624311 = null;
    view2131624312.setOnClickListener(null);
    view2131624312 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624317.setOnClickListener(null);
    view2131624317 = null;
    view2131624318.setOnClickListener(null);
    view2131624318 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
