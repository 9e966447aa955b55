/*
 * Connects AddressActicity's eight annotated fields to views under a source view and sends clicks
 * from the back, add-address and edit views to its onClick. Each required view is looked up by id
 * and type-checked. The three clickable views are also kept in fields so their listeners can be
 * removed later. unbind clears every target field, detaches the three listeners and drops the
 * target; it throws if called again.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class AddressActicity_ViewBinding<T extends AddressActicity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view for unbind.
   */
  private View view2131230898;

  /**
   * Holds the add-address view for unbind.
   */
  private View view2131230924;

  /**
   * Holds the edit view for unbind.
   */
  private View view2131230932;

  @UiThread
  public AddressActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // The raw View is fetched first because it is needed both for the cast field and for attaching
    // the listener; the description string names the field and the method in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // Each of the three listeners forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_addaddress, "field 'lin_addaddress' and method 'onClick'");
    target.lin_addaddress = Utils.castView(view, R.id.lin_addaddress, "field 'lin_addaddress'", LinearLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only for display get no listener, so a typed lookup is enough.
    target.tet_linkman = Utils.findRequiredViewAsType(source, R.id.tet_linkman, "field 'tet_linkman'", TextView.class);
    target.tet_mobile = Utils.findRequiredViewAsType(source, R.id.tet_mobile, "field 'tet_mobile'", TextView.class);
    target.tet_address = Utils.findRequiredViewAsType(source, R.id.tet_address, "field 'tet_address'", TextView.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_edit, "field 'lin_edit' and method 'onClick'");
    target.lin_edit = Utils.castView(view, R.id.lin_edit, "field 'lin_edit'", LinearLayout.class);
    view2131230932 = view;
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
    // this.target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.lin_addaddress = null;
    target.tet_linkman = null;
    target.tet_mobile = null;
    target.tet_address = null;
    target.rl_info = null;
    target.lin_edit = null;

    // Listeners are removed through the stored view references because the matching target fields
    // were already nulled above.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;

    this.target = null;
  }
}
