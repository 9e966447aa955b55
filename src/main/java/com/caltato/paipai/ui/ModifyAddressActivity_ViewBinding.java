/*
 * Connects the annotated view fields of a ModifyAddressActivity to views found under a root view.
 * Clicks on in_back, include_btn and tet_selectaddress are routed to the activity's onClick
 * through debouncing listeners. unbind clears the fields and listeners and may be called only
 * once.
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

/**
 * T can be ModifyAddressActivity or a subclass, and target.onClick resolves on that instance.
 */
public class ModifyAddressActivity_ViewBinding<T extends ModifyAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view2131230898;

  private View view2131230902;

  private View view2131231127;

  @UiThread
  public ModifyAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // A debouncing listener ignores clicks that arrive before its re-enable step runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_btn, "field 'include_btn' and method 'onClick'");
    target.include_btn = Utils.castView(view, R.id.include_btn, "field 'include_btn'", Button.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tet_selectaddress, "field 'tet_selectaddress' and method 'onClick'");
    target.tet_selectaddress = Utils.castView(view, R.id.tet_selectaddress, "field 'tet_selectaddress'", TextView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields only need a lookup and a typed cast, so their views are not kept.
    target.edt_linkman = Utils.findRequiredViewAsType(source, R.id.edt_linkman, "field 'edt_linkman'", EditText.class);
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure below still marks the bindings as
    // released.
    this.target = null;

    target.in_back = null;
    target.in_title = null;
    target.include_btn = null;
    target.tet_selectaddress = null;
    target.edt_linkman = null;
    target.edt_mobile = null;
    target.edt_address = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
