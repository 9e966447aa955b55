/*
 * Copies views from the given layout into fields of an InfoActivity and sends clicks on in_back to
 * its onClick. The constructor binds once; unbind clears the fields and the listener, and a second
 * unbind throws.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

/**
 * Binds in_title, in_back and webView into InfoActivity and routes in_back clicks to onClick.
 * unbind reverses this.
 */
public class InfoActivity_ViewBinding<T extends InfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the in_back view so unbind can detach the listener set on it.
   */
  private View view2131230898;

  @UiThread
  public InfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end, so reaching here twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.webView = null;

    // Removing the listener drops its hold on target.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    this.target = null;
  }
}
