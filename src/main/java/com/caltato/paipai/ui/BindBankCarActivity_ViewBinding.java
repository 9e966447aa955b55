/*
 * Connects a BindBankCarActivity to its layout. The constructor looks up each view in source,
 * stores it in the activity field of the same name, and routes clicks on in_back and include_btn
 * to the activity's onClick through a debouncing listener. The two clickable views are also kept
 * here so unbind can detach their listeners. unbind is meant to be called once; it clears the
 * activity's view fields and this object's references, and a second call throws.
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

public class BindBankCarActivity_ViewBinding<T extends BindBankCarActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the in_back view so unbind can remove its click listener.
   */
  private View view2131230898;

  /**
   * Holds the include_btn view so unbind can remove its click listener.
   */
  private View view2131230902;

  @UiThread
  public BindBankCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing from
    // source.
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // in_back is both a field and a click target, so it is found as a plain View first and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // Debouncing filters out rapid repeat clicks, so a quick double tap on the confirm button does
    // not start two bind requests.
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
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_bankcarnum = Utils.findRequiredViewAsType(source, R.id.edt_bankcarnum, "field 'edt_bankcarnum'", EditText.class);
    target.edt_bankcarname = Utils.findRequiredViewAsType(source, R.id.edt_bankcarname, "field 'edt_bankcarname'", EditText.class);
    target.edt_phonenum = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'edt_phonenum'", EditText.class);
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
    target.edt_name = null;
    target.edt_bankcarnum = null;
    target.edt_bankcarname = null;
    target.edt_phonenum = null;

    // Listeners are removed before the references are dropped so the views can no longer call back
    // into the activity.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;

    this.target = null;
  }
}
