/*
 * Binds the pull layout, the RecyclerView and the image from AuctionFragment's layout to that
 * fragment's fields, and releases them on unbind. The type parameter lets the same binding serve
 * any subclass of AuctionFragment.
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

public class AuctionFragment_ViewBinding<T extends AuctionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AuctionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when its id is missing from source or holds a
        // view of another type, so the fragment never sees a null field after construction.
        target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once unbind has run, target is null, so calling it again throws rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pullayout = null;
        target.recyclerView = null;
        target.img = null;

        this.target = null;
    }
}
