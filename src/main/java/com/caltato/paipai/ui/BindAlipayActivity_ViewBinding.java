/*
 * Connects BindAlipayActivity's five annotated fields to views under a source view and routes
 * clicks on the back view and the next button to its onClick. Each required view is found by id
 * with a type check. The two clickable views are stored so that unbind can remove their listeners
 * after nulling the target fields. unbind drops the target at the end, so a second call throws.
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

public class BindAlipayActivity_ViewBinding<T extends BindAlipayActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view for unbind.
   */
  private View view2131230898;

  /**
   * Holds the next button for unbind.
   */
  private View view2131230783;

  @UiThread
  public BindAlipayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // The raw View is fetched first because it feeds both the cast field and the listener; the
    // description string names the field and method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131230783 = view;
    // Both listeners forward to the same onClick, which tells the back view and the next button
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields are lookups only, with no listener.
    target.edt_alipayname = Utils.findRequiredViewAsType(source, R.id.edt_alipayname, "field 'edt_alipayname'", EditText.class);
    target.edt_surealipayname = Utils.findRequiredViewAsType(source, R.id.edt_surealipayname, "field 'edt_surealipayname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.btn_next = null;
    target.edt_alipayname = null;
    target.edt_surealipayname = null;

    // Listeners are removed through the stored view references because the target's fields were
    // nulled above.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    this.target = null;
  }
}
