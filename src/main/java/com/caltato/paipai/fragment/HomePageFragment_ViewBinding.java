package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Wires the HomePageFragment layout to its fields and sends clicks on four views to
 * target.onClick. unbind undoes both.
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  private View linSearchClickView;

  private View edtKeywordClickView;

  private View imgbtnInfoClickView;

  private View rlMoreClickView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold every id bound here.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextSwitcher.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recyclerView1'", RecyclerView.class);
    // The view is looked up once and used for both the field and the listener. The kept reference
    // is what unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'lin_search' and method 'onClick'");
    target.lin_search = Utils.castView(view, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    linSearchClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_keyword, "field 'edt_keyword' and method 'onClick'");
    target.edt_keyword = Utils.castView(view, R.id.edt_keyword, "field 'edt_keyword'", EditText.class);
    edtKeywordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_info, "field 'imgbtn_info' and method 'onClick'");
    target.imgbtn_info = Utils.castView(view, R.id.imgbtn_info, "field 'imgbtn_info'", ImageButton.class);
    imgbtnInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tet_number = Utils.findRequiredViewAsType(source, R.id.tet_number, "field 'tet_number'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXBanner = null;
    target.tv_notice = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.lin_search = null;
    target.edt_keyword = null;
    target.img_news = null;
    target.imgbtn_info = null;
    target.rl_more = null;
    target.img_top = null;
    target.tet_number = null;
    target.img = null;
    target.scroll = null;
    target.rl_main = null;

    // Removing the listeners means the views no longer hold a reference to the fragment.
    linSearchClickView.setOnClickListener(null);
    linSearchClickView = null;
    edtKeywordClickView.setOnClickListener(null);
    edtKeywordClickView = null;
    imgbtnInfoClickView.setOnClickListener(null);
    imgbtnInfoClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;

    this.target = null;
  }
}
