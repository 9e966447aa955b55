/*
 * Connects an XsznActivity to its header, back area, list and pull-to-refresh layout under a
 * source view, and disconnects them in unbind. Only the back area gets a listener, which forwards
 * clicks to the activity's onClick. Its reference is kept so unbind can remove that listener
 * before dropping it.
 */
package com.caltato.paipai.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;

public class XsznActivity_ViewBinding<T extends XsznActivity> implements Unbinder {
  protected T target;

  private View view2131230898;

  @UiThread
  public XsznActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.in_title = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'in_title'", TextView.class);
    // Throws, naming the quoted field and method, if the back area is missing.
    view = Utils.findRequiredView(source, R.id.in_back, "field 'in_back' and method 'onClick'");
    target.in_back = Utils.castView(view, R.id.in_back, "field 'in_back'", LinearLayout.class);
    view2131230898 = view;
    // Debounced, so two quick taps on the back area produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.pullayout = Utils.findRequiredViewAsType(source, R.id.pullayout, "field 'pullayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.in_title = null;
    target.in_back = null;
    target.recyclerView = null;
    target.pullayout = null;

    // The listener captures target, so it is removed to stop the view keeping the activity
    // reachable.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;

    this.target = null;
  }
}
