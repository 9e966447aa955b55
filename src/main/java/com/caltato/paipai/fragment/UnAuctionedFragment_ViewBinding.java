/*
 * Binds UnAuctionedFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them on unbind. The constructor sets the fragment's package-private fields
 * directly. unbind nulls those fields and forgets the target, so a repeated call throws
 * IllegalStateException.
 */
package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;

public class UnAuctionedFragment_ViewBinding<T extends UnAuctionedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UnAuctionedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent from source or the view is of
    // another type.
    target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullayout = null;
    target.recyclerView = null;
    target.img = null;
  }
}
