package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.main.CountUserMessagePre;
import com.caltato.paipai.bean.my.AccountHomePre;
import com.caltato.paipai.model.main.CountUserMessagePreImpl;
import com.caltato.paipai.model.main.OnCountUserMessagePreListener;
import com.caltato.paipai.model.my.AccountHomePreImpl;
import com.caltato.paipai.model.my.OnAccountHomePreListener;
import com.caltato.paipai.ui.AddressActicity;
import com.caltato.paipai.ui.BalanceActivity;
import com.caltato.paipai.ui.CashOutActivity;
import com.caltato.paipai.ui.HelpActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.MyAuctionActivity;
import com.caltato.paipai.ui.MyCollectionActivity;
import com.caltato.paipai.ui.MyNewsActivity;
import com.caltato.paipai.ui.MyOrderActivity;
import com.caltato.paipai.ui.RechargeActivity;
import com.caltato.paipai.ui.SetActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

import tangxiaolv.com.library.EffectiveShapeView;

/**
 * 我的
 */

public class MyFragment extends BaseFragment implements OnAccountHomePreListener, OnCountUserMessagePreListener {


    @BindView(R.id.imgbtn_set)
    ImageButton imgbtn_set;
    @BindView(R.id.effshapeview)
    EffectiveShapeView effectiveShapeView;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_help)
    RelativeLayout rl_help;
    @BindView(R.id.rl_myorder)
    RelativeLayout rl_myorder;
    @BindView(R.id.rl_myauction)
    RelativeLayout rl_myauction;
    @BindView(R.id.rl_mycollection)
    RelativeLayout rl_mycollection;
    @BindView(R.id.lin_balance)
    LinearLayout lin_balance;
    @BindView(R.id.lin_recharge)
    LinearLayout lin_recharge;
    @BindView(R.id.tet_balance)
    TextView tet_balance;
    @BindView(R.id.tet_freeze)
    TextView tet_freeze;
    @BindView(R.id.tet_totalamt)
    TextView tet_totalamt;


    @BindView(R.id.lin_to_be_shipped)
    LinearLayout lin_to_be_shipped;
    @BindView(R.id.lin_wait_received)
    LinearLayout lin_wait_received;
    @BindView(R.id.lin_received_goods)
    LinearLayout lin_received_goods;
    @BindView(R.id.lin_after_sale)
    LinearLayout lin_after_sale;
    @BindView(R.id.lin_cashout)
    LinearLayout lin_cashout;
    @BindView(R.id.rl_mynews)
    RelativeLayout rl_mynews;



    @BindView(R.id.tet_name)
    TextView tet_name;
    @BindView(R.id.imgbtn_info)
    ImageButton imgbtn_info;

    @BindView(R.id.img_news)
    ImageView img_news;
    @BindView(R.id.tet_number)
    TextView tet_number;

    AccountHomePreImpl accountHomePre=new AccountHomePreImpl();
    CountUserMessagePreImpl countUserMessagePre=new CountUserMessagePreImpl();


    /**
     * A failed request is told to the user; the balance, name and badge keep whatever they last
     * showed.
     */
    @Override
    public void faile(String msg) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my;
    }

    String Cookie;
    String getUrl;
    @Override
    public void initOthers() {

        // Missing keys fall back to "", so a fresh install holds an empty Cookie and a getUrl that
        // is not "1".
        Cookie = String.valueOf(SPUtils.get(getActivity(),"Cookie",""));
        getUrl=String.valueOf(SPUtils.get(getActivity(), "getUrl", ""));
        // Both requests fire only when getUrl is exactly "1". Otherwise the views keep their
        // layout defaults and no badge count is fetched.
        if (getUrl.equals("1")){

             accountHomePre.getAccountHome(Url.Http+Url.AccountHomePre, Cookie,this);
            countUserMessagePre.getCountUserMessagePre(Url.Http+Url.CountUserMessagePre,Cookie,this);

        }

    }


    /**
     * Every id listed here must also be wired in MyFragment_ViewBinding, or its click never
     * reaches this method.
     */
    @OnClick({R.id.lin_recharge,R.id.rl_mynews, R.id.lin_after_sale, R.id.lin_cashout, R.id.lin_received_goods, R.id.lin_to_be_shipped, R.id.lin_wait_received, R.id.rl_address, R.id.imgbtn_info, R.id.rl_help, R.id.imgbtn_set, R.id.lin_balance, R.id.rl_mycollection, R.id.rl_myauction, R.id.rl_myorder})
    public void onClick(View view) {
        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            case R.id.lin_wait_received:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                bundle = new Bundle();
                // The tab index is nested in a Bundle under the extra "tab", not set as a
                // top-level extra. Indexes: 0 to be shipped, 1 waiting receipt, 2 received, 3
                // after sale.
                bundle.putInt("tabPosition", 1);
                intent.putExtra("tab", bundle);
                startActivity(intent);
                break;
            case R.id.lin_to_be_shipped:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                bundle = new Bundle();
                bundle.putInt("tabPosition", 0);
                intent.putExtra("tab", bundle);
                startActivity(intent);
                break;

            case R.id.lin_received_goods:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                bundle = new Bundle();
                bundle.putInt("tabPosition", 2);
                intent.putExtra("tab", bundle);
                startActivity(intent);
                break;
            case R.id.lin_after_sale:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                bundle = new Bundle();
                bundle.putInt("tabPosition", 3);
                intent.putExtra("tab", bundle);
                startActivity(intent);
                break;
            case R.id.lin_cashout://提现
                intent=new Intent(getActivity(), CashOutActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_mynews:
                intent = new Intent(getActivity(), MyNewsActivity.class);
                bundle=new Bundle();
                // Unlike the order tabs, this Bundle is merged flat into the extras with
                // putExtras, so "position" is a top-level extra.
                bundle.putInt("position",2);//哪个模块
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Opens the same screen with the same position 2 as rl_mynews.
            case R.id.imgbtn_info:
                intent = new Intent(getActivity(), MyNewsActivity.class);
                bundle=new Bundle();
                bundle.putInt("position",2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_help:
                intent = new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.imgbtn_set:
                intent = new Intent(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            // No tab extra is passed, so the order screen opens on its own default tab.
            case R.id.rl_myorder:
                intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_myauction:
                intent = new Intent(getActivity(), MyAuctionActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_mycollection:
                intent = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.lin_balance:
                intent = new Intent(getActivity(), BalanceActivity.class);
                bundle = new Bundle();
                // The title is passed flat through putExtras, the same way as "position" for the
                // news screen.
                bundle.putString("title","余额");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.lin_recharge:
                intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_address:
                intent = new Intent(getActivity(), AddressActicity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * Reuses the Cookie read in initOthers; called before initOthers, it sends a null cookie.
     */
    public void AccountHomeUrl() {
         accountHomePre.getAccountHome(Url.Http+Url.AccountHomePre, Cookie,this);

    }

    public void CountUserMessagePreUrl() {
        countUserMessagePre.getCountUserMessagePre(Url.Http+Url.CountUserMessagePre,Cookie,this);
    }
    String balance;
    int code;
    @Override
    public void accountHomePreSuccess(AccountHomePre accountHomePre) {
        // Any code above -1 counts as success here, while the badge request accepts only 1. -2000
        // forces a logout, and other negative codes are ignored.
        code=accountHomePre.getCode();
        if (accountHomePre.getCode()>-1){
            if (accountHomePre!=null){
                // The balance text is kept in a field and also saved under the "balance" key.
                balance= String.valueOf(accountHomePre.getObj().getInfo().getBalance());
                tet_balance.setText(balance+"元");
                tet_freeze.setText(accountHomePre.getObj().getInfo().getFreeze()+"元");
                tet_totalamt.setText(accountHomePre.getObj().getInfo().getTotalAmt()+"元");

                // The avatar goes into the shaped view; the name is shown with an "ID：" prefix.
                Glide.with(getContext()).load(accountHomePre.getObj().getUser().getPhoto()).into(effectiveShapeView);
                tet_name.setText("ID："+accountHomePre.getObj().getUser().getName());
                SPUtils.put(getActivity(), "balance", balance);
            }
        }else if (accountHomePre.getCode()==-2000){
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");
            ToastUtil.show(accountHomePre.getMsg());
        }


    }

    @Override
    public void countUserMessagePreSuccess(CountUserMessagePre countUserMessagePre) {
        // Only code 1 updates the badge. Other codes, apart from -2000, leave its visibility
        // unchanged.
        if (countUserMessagePre.getCode()==1){
            if (countUserMessagePre.getObj()!=null){
                // A count of 0 hides the badge instead of showing "0".
                if (countUserMessagePre.getObj().getCountUserMessage()==0){
                    tet_number.setVisibility(View.GONE);
                }else {
                    tet_number.setVisibility(View.VISIBLE);
                    tet_number.setText(String.valueOf(countUserMessagePre.getObj().getCountUserMessage()));
                }
            }else {
                // A missing obj is treated like zero messages.
                tet_number.setVisibility(View.GONE);
            }
        }else if (countUserMessagePre.getCode()==-2000){
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");


        }

    }
}
