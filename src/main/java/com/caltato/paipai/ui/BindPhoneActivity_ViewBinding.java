/*
 * Connects a BindPhoneActivity to its layout. The constructor finds each view in source, stores it
 * in the activity's field of the same name, and routes clicks on in_back, include_btn, img_code
 * and lin_messagecode to the activity's single onClick, which tells them apart by view id. Those
 * four clickable views are kept in private fields so unbind can detach their listeners. unbind
 * clears the activity's view fields and this object's references and throws if called a second
 * time.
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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds in_back so unbind can remove its click listener.
   */
  private View view2131230898;

  /**
   * Holds include_btn, the save button, so unbind can remove its click listener.
   */
  private View view2131230902;

  /**
   * Holds img_code, the captcha image, so unbind can remove its click listener.
   */
  private View view2131230889;

  /**
   * Holds lin_messagecode, the SMS request row, so unbind can remove its click listener.
   */
  private View view2131230934;

  @UiThread
  public BindPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Views that are both fields and click targets are found as plain Views first, then cast to
    // their declared type.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // Each debouncing listener filters out rapid repeat clicks before passing the view to onClick.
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
    // Clicks on the captcha image go to the same onClick, where they request a fresh captcha id.
    view = Utils.findRequiredView(source, R.id.img_code, "field 'img_code' and method 'onClick'");
    target.img_code = Utils.castView(view, R.id.img_code, "field 'img_code'", ImageView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row whose clickability TimeCount toggles; while it is locked, this listener receives no
    // clicks.
    view = Utils.findRequiredView(source, R.id.lin_messagecode, "field 'lin_messagecode' and method 'onClick'");
    target.lin_messagecode = Utils.castView(view, R.id.lin_messagecode, "field 'lin_messagecode'", LinearLayout.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_imgcode = Utils.findRequiredViewAsType(source, R.id.edt_imgcode, "field 'edt_imgcode'", EditText.class);
    target.edt_messagecode = Utils.findRequiredViewAsType(source, R.id.edt_messagecode, "field 'edt_messagecode'", EditText.class);
    target.tet_code = Utils.findRequiredViewAsType(source, R.id.tet_code, "field 'tet_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.img_code = null;
    target.lin_messagecode = null;
    target.edt_phone = null;
    target.edt_imgcode = null;
    target.edt_messagecode = null;
    target.tet_code = null;

    // Listeners are removed before the references are dropped so the views can no longer call back
    // into the activity.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;

    // Clearing target last is what makes the check at the top of unbind fail on a repeat call.
    this.target = null;
  }
}
