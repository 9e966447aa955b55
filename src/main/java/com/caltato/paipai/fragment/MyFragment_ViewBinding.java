package com.caltato.paipai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltato.paipai.R;

import tangxiaolv.com.library.EffectiveShapeView;

/**
 * Binds the views of the inflated layout to MyFragment's fields and sends all their clicks to
 * MyFragment.onClick.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later.
   */
  private View imgbtnSetClick;

  private View rlAddressClick;

  private View rlHelpClick;

  private View rlMyorderClick;

  private View rlMyauctionClick;

  private View rlMycollectionClick;

  private View linBalanceClick;

  private View linRechargeClick;

  private View linToBeShippedClick;

  private View linWaitReceivedClick;

  private View linReceivedGoodsClick;

  private View linAfterSaleClick;

  private View linCashoutClick;

  private View rlMynewsClick;

  private View imgbtnInfoClick;

  /**
   * source is the inflated root. findRequiredView throws if an id is absent, and the description
   * string names the field in that error. Bindings must run on the main thread.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgbtn_set, "field 'imgbtn_set' and method 'onClick'");
    // castView throws if the view is not an ImageButton, so a type change in the layout fails here
    // at bind time.
    target.imgbtn_set = Utils.castView(view, R.id.imgbtn_set, "field 'imgbtn_set'", ImageButton.class);
    imgbtnSetClick = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one's re-enable
    // post has run, so a fast double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views have no click handler and are bound only by type.
    target.effectiveShapeView = Utils.findRequiredViewAsType(source, R.id.effshapeview, "field 'effectiveShapeView'", EffectiveShapeView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    rlAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rl_help' and method 'onClick'");
    target.rl_help = Utils.castView(view, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
    rlHelpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myorder, "field 'rl_myorder' and method 'onClick'");
    target.rl_myorder = Utils.castView(view, R.id.rl_myorder, "field 'rl_myorder'", RelativeLayout.class);
    rlMyorderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myauction, "field 'rl_myauction' and method 'onClick'");
    target.rl_myauction = Utils.castView(view, R.id.rl_myauction, "field 'rl_myauction'", RelativeLayout.class);
    rlMyauctionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mycollection, "field 'rl_mycollection' and method 'onClick'");
    target.rl_mycollection = Utils.castView(view, R.id.rl_mycollection, "field 'rl_mycollection'", RelativeLayout.class);
    rlMycollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_balance, "field 'lin_balance' and method 'onClick'");
    target.lin_balance = Utils.castView(view, R.id.lin_balance, "field 'lin_balance'", LinearLayout.class);
    linBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_recharge, "field 'lin_recharge' and method 'onClick'");
    target.lin_recharge = Utils.castView(view, R.id.lin_recharge, "field 'lin_recharge'", LinearLayout.class);
    linRechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three amount texts are bound without listeners; MyFragment fills them from the account
    // response.
    target.tet_balance = Utils.findRequiredViewAsType(source, R.id.tet_balance, "field 'tet_balance'", TextView.class);
    target.tet_freeze = Utils.findRequiredViewAsType(source, R.id.tet_freeze, "field 'tet_freeze'", TextView.class);
    target.tet_totalamt = Utils.findRequiredViewAsType(source, R.id.tet_totalamt, "field 'tet_totalamt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_to_be_shipped, "field 'lin_to_be_shipped' and method 'onClick'");
    target.lin_to_be_shipped = Utils.castView(view, R.id.lin_to_be_shipped, "field 'lin_to_be_shipped'", LinearLayout.class);
    linToBeShippedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wait_received, "field 'lin_wait_received' and method 'onClick'");
    target.lin_wait_received = Utils.castView(view, R.id.lin_wait_received, "field 'lin_wait_received'", LinearLayout.class);
    linWaitReceivedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_received_goods, "field 'lin_received_goods' and method 'onClick'");
    target.lin_received_goods = Utils.castView(view, R.id.lin_received_goods, "field 'lin_received_goods'", LinearLayout.class);
    linReceivedGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_after_sale, "field 'lin_after_sale' and method 'onClick'");
    target.lin_after_sale = Utils.castView(view, R.id.lin_after_sale, "field 'lin_after_sale'", LinearLayout.class);
    linAfterSaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_cashout, "field 'lin_cashout' and method 'onClick'");
    target.lin_cashout = Utils.castView(view, R.id.lin_cashout, "field 'lin_cashout'", LinearLayout.class);
    linCashoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mynews, "field 'rl_mynews' and method 'onClick'");
    target.rl_mynews = Utils.castView(view, R.id.rl_mynews, "field 'rl_mynews'", RelativeLayout.class);
    rlMynewsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tet_name = Utils.findRequiredViewAsType(source, R.id.tet_name, "field 'tet_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_info, "field 'imgbtn_info' and method 'onClick'");
    target.imgbtn_info = Utils.castView(view, R.id.imgbtn_info, "field 'imgbtn_info'", ImageButton.class);
    imgbtnInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_news is bound but not clickable; taps reach onClick only through imgbtn_info and
    // rl_mynews.
    target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", ImageView.class);
    target.tet_number = Utils.findRequiredViewAsType(source, R.id.tet_number, "field 'tet_number'", TextView.class);
  }

  /**
   * May be called once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding the old view tree after its views are
    // destroyed.
    target.imgbtn_set = null;
    target.effectiveShapeView = null;
    target.rl_address = null;
    target.rl_help = null;
    target.rl_myorder = null;
    target.rl_myauction = null;
    target.rl_mycollection = null;
    target.lin_balance = null;
    target.lin_recharge = null;
    target.tet_balance = null;
    target.tet_freeze = null;
    target.tet_totalamt = null;
    target.lin_to_be_shipped = null;
    target.lin_wait_received = null;
    target.lin_received_goods = null;
    target.lin_after_sale = null;
    target.lin_cashout = null;
    target.rl_mynews = null;
    target.tet_name = null;
    target.imgbtn_info = null;
    target.img_news = null;
    target.tet_number = null;

    // Each anonymous listener captures target, so removing listeners keeps the views from
    // referencing the fragment.
    imgbtnSetClick.setOnClickListener(null);
    imgbtnSetClick = null;
    rlAddressClick.setOnClickListener(null);
    rlAddressClick = null;
    rlHelpClick.setOnClickListener(null);
    rlHelpClick = null;
    rlMyorderClick.setOnClickListener(null);
    rlMyorderClick = null;
    rlMyauctionClick.setOnClickListener(null);
    rlMyauctionClick = null;
    rlMycollectionClick.setOnClickListener(null);
    rlMycollectionClick = null;
    linBalanceClick.setOnClickListener(null);
    linBalanceClick = null;
    linRechargeClick.setOnClickListener(null);
    linRechargeClick = null;
    linToBeShippedClick.setOnClickListener(null);
    linToBeShippedClick = null;
    linWaitReceivedClick.setOnClickListener(null);
    linWaitReceivedClick = null;
    linReceivedGoodsClick.setOnClickListener(null);
    linReceivedGoodsClick = null;
    linAfterSaleClick.setOnClickListener(null);
    linAfterSaleClick = null;
    linCashoutClick.setOnClickListener(null);
    linCashoutClick = null;
    rlMynewsClick.setOnClickListener(null);
    rlMynewsClick = null;
    imgbtnInfoClick.setOnClickListener(null);
    imgbtnInfoClick = null;

    // Cleared last, so the guard at the top rejects any repeat call.
    this.target = null;
  }
}
