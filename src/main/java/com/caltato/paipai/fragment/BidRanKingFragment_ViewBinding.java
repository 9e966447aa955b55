/*
 * Binds the RecyclerView and MyScrollView of BidRanKingFragment by id from source and clears them
 * in unbind. Both lookups require the view to exist with the given type. unbind throws
 * IllegalStateException if it runs after target was already cleared.
 */
package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltato.paipai.R;
import com.caltato.paipai.view.MyScrollView;

public class BidRanKingFragment_ViewBinding<T extends BidRanKingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BidRanKingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.oneScrollview = Utils.findRequiredViewAsType(source, R.id.oneScrollview, "field 'oneScrollview'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.oneScrollview = null;

    // Clearing target here is what a repeated unbind detects.
    this.target = null;
  }
}
