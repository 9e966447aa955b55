/*
 * Connects a ShopSortActivity to its header title, back area, two RecyclerViews and placeholder
 * image under a source view, and disconnects them in unbind. The back area is the only view given
 * a listener. That listener forwards to the activity's onClick, and its reference is kept so
 * unbind can remove it. unbind works once; a second call throws.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

public class ShopSortActivity_ViewBinding<T extends ShopSortActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back-area listener.
   */
  private View view2131230898;

  @UiThread
  public ShopSortActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws here with the quoted field named in the
    // message.
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView_title = Utils.findRequiredViewAsType(source, R.id.recycleView_title, "field 'recycleView_title'", RecyclerView.class);
    target.recycleView_goods = Utils.findRequiredViewAsType(source, R.id.recycleView_goods, "field 'recycleView_goods'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.recycleView_title = null;
    target.recycleView_goods = null;
    target.img = null;

    // The listener captures target, so it is removed to stop the view keeping the activity
    // reachable.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    this.target = null;
  }
}
