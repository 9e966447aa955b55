/*
 * Connects CashOutActivity's annotated view fields and click handler to the inflated layout, and
 * undoes that in unbind. The constructor looks up each required view, stores it in the target's
 * field, and routes clicks on in_back and include_btn to target.onClick. unbind clears all of this
 * and may run only once.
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

public class CashOutActivity_ViewBinding<T extends CashOutActivity> implements Unbinder {
  protected T target;

  /**
   * The in_back and include_btn views are kept here so unbind can remove their click listeners
   * after the target's fields are nulled.
   */
  private View view2131230898;

  private View view2131230902;

  @UiThread
  public CashOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing listener ignores a second click that arrives before the main thread runs its
    // posted reset, so a fast double tap reaches onClick once.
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
    target.tet_balance = Utils.findRequiredViewAsType(source, R.id.tet_balance, "field 'tet_balance'", TextView.class);
    target.tet_servicecharge = Utils.findRequiredViewAsType(source, R.id.tet_servicecharge, "field 'tet_servicecharge'", TextView.class);
    target.edt_cashout = Utils.findRequiredViewAsType(source, R.id.edt_cashout, "field 'edt_cashout'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.include_btn = null;
    target.tet_balance = null;
    target.tet_servicecharge = null;
    target.edt_cashout = null;

    // Detaching the listeners stops the views from holding references to the target.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;

    this.target = null;
  }
}
