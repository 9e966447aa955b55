/*
 * Connects AboutActivity's three annotated fields to views found under a source view and routes
 * the back view's clicks to its onClick. The constructor looks up each required view by id and
 * checks its type. It also keeps the clickable view so that unbind can detach its listener after
 * clearing the target fields. unbind can run once; a second call throws.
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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can still remove its listener after the target's in_back
   * field has been set to null.
   */
  private View view2131230898;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing listener drops rapid repeated clicks and passes one click to doClick, which
    // forwards the view to the activity's onClick.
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
    // this.target is set to null at the end of unbind, which makes this check reject a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.webView = null;

    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    this.target = null;
  }
}
