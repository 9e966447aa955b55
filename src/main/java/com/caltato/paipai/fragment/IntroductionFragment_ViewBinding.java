package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltato.paipai.R;
import com.caltato.paipai.view.MyScrollView;

/**
 * Binds webView and oneScrollview; a missing id throws. unbind nulls both, and a second call
 * throws.
 */
public class IntroductionFragment_ViewBinding<T extends IntroductionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IntroductionFragment_ViewBinding(T target, View source) {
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

    this.target = null;
  }
}
