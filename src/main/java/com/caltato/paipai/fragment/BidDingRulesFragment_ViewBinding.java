/*
 * Assigns BidDingRulesFragment's WebView and MyScrollView from the inflated source by id, and
 * clears them on unbind. Each view is required with its exact type. unbind nulls both fields and
 * the target, and calling it twice throws IllegalStateException.
 */
package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltato.paipai.R;
import com.caltato.paipai.view.MyScrollView;

public class BidDingRulesFragment_ViewBinding<T extends BidDingRulesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BidDingRulesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.oneScrollview = Utils.findRequiredViewAsType(source, R.id.oneScrollview, "field 'oneScrollview'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.oneScrollview = null;

    // Nulling target is what makes a second unbind fail the check above.
    this.target = null;
  }
}
