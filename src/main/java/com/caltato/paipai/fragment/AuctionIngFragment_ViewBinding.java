/*
 * Attaches the three views of AuctionIngFragment's layout to its fields and detaches them again.
 * The constructor looks each view up by id in source and stores it on target. unbind clears those
 * fields and the target reference, and a second unbind throws.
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

public class AuctionIngFragment_ViewBinding<T extends AuctionIngFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuctionIngFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or when the view found has a
    // different type.
    target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullayout = null;
    target.recyclerView = null;
    target.img = null;

    this.target = null;
  }
}
