/*
 * Connects HasAuctionedFragment's pull layout, list and placeholder image to its fields by view
 * id, and disconnects them in unbind. The constructor needs every id present in source with the
 * right type. unbind nulls the three fields and target, and rejects a second call with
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

public class HasAuctionedFragment_ViewBinding<T extends HasAuctionedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HasAuctionedFragment_ViewBinding(T target, View source) {
    this.target = target;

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

    // Nulling target here is what the check at the start of unbind detects the next time it runs.
    this.target = null;
  }
}
