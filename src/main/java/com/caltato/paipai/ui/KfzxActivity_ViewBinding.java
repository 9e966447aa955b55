/*
 * Connects KfzxActivity's four view fields to the inflated layout. The back row and the phone
 * number each send clicks through a debouncing listener to target.onClick, where the view id picks
 * the action. unbind clears the fields and both listeners, then drops the target, so it can run
 * only once.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class KfzxActivity_ViewBinding<T extends KfzxActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can still reach them after the activity's
   * own fields are set to null.
   */
  private View view2131230898;

  private View view2131231102;

  @UiThread
  public KfzxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the layout has no such id,
    // and castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tet_companyTel, "field 'tet_companyTel' and method 'onClick'");
    target.tet_companyTel = Utils.castView(view, R.id.tet_companyTel, "field 'tet_companyTel'", TextView.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tet_companyAddress = Utils.findRequiredViewAsType(source, R.id.tet_companyAddress, "field 'tet_companyAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a second unbind would call setOnClickListener on holder fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_back = null;
    target.in_title = null;
    target.tet_companyTel = null;
    target.tet_companyAddress = null;

    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;

    this.target = null;
  }
}
