/*
 * Shows the user's bids as a paged list, 10 rows per request. initOthers reads the saved Cookie,
 * wires the RecyclerView and asks for the first page, and AuctioningsPreImpl answers through
 * auctioningsPreSuccess or faile. Refresh and load more shift currPage and call url. The success
 * callback then overwrites currPage with the page the server returns. Tapping an item opens
 * ShopDetailActivity for its auction code.
 */
package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.AuctionIngAdapter;
import com.caltato.paipai.bean.auction.AuctioningsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.auction.AuctioningsPreImpl;
import com.caltato.paipai.model.auction.OnAuctioningsPreListener;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

/**
 * 介绍：我的出价
 */
public class AuctionIngFragment extends BaseFragment implements OnAuctioningsPreListener{

    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    AuctionIngAdapter auctionIngAdapter;
    String Cookie;
    AuctioningsPreImpl auctioningsPre = new AuctioningsPreImpl();
    /**
     * Starts at 0, so the first request asks for page "0". Later it holds the page number from the
     * last successful response.
     */
    int currPage;
    int pageSize;
    int totalCount;

    int code;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_auctioning;
    }

    @Override
    public void initOthers() {
        // Read once here. Every later request through url sends this same stored value.
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        auctionIngAdapter = new AuctionIngAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(auctionIngAdapter);
        auctioningsPre.getAuctioningsPre(Url.Http+Url.AuctioningsPre, Cookie, String.valueOf(currPage), "10", this);
        // Of the four callbacks only onClick(String, int) acts. It hands the auction code to
        // ShopDetailActivity under the key "auctionCode".
        auctionIngAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onItemClick(String auction, int postion) {

            }

            @Override
            public void onClick(String id, String auction, int position) {

            }

            @Override
            public void onClick(String auction, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", auction);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String auctionCode, String goodsCode, int type) {

            }
        });

        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Steps back one page when there is one: currPage 3 requests page 2. At 1, or at
                // the initial 0, the same page is requested again.
                if (currPage > 1){
                    currPage--;
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }else {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }
            }

            @Override
            public void loadMore() {
                // True only when currPage is below 1, such as the initial 0, and then that page is
                // requested again unchanged. Otherwise currPage 2 becomes 3 and page 3 is
                // requested.
                if (currPage != 1 && currPage <= 1){
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }else {
                    currPage++;
                    url(currPage);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }
            }
        });

    }

    public void url(int page){
        auctioningsPre.getAuctioningsPre(Url.Http+Url.AuctioningsPre, Cookie, String.valueOf(page), "10", this);
    }

    @Override
    public void auctioningsPreSuccess(AuctioningsPre pre) {
        // Codes above -1 count as success and -2000 as a lost login. Any other negative code
        // changes nothing and does not finish the refresh or load-more indicators.
        if (pre.getCode() > -1){
            if (pre != null){
                if (pre.getObj().getListMyAuction().getTotalCount() > 0){
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    auctionIngAdapter.setDatas(pre.getObj().getListMyAuction().getPage());
                    currPage = pre.getObj().getListMyAuction().getCurrPage();
                    pageSize = pre.getObj().getListMyAuction().getPage().size();
                    totalCount = pre.getObj().getListMyAuction().getTotalCount();
                    // 10 rows were requested, so a shorter page is taken as the last one: 7 rows
                    // turns load more off, while a full 10 keeps it on.
                    if (pageSize < 10){
                        pullayout.setCanLoadMore(false);
                    }else {
                        pullayout.setCanLoadMore(true);
                    }
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                }else {
                    pullayout.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                }
            }else {
                pullayout.finishRefresh();
                pullayout.finishLoadMore();
            }
        }else if (pre.getCode() == -2000){
            // Opens LoginActivity, shows the server message and overwrites the saved "Cookie" and
            // "getUrl" with empty strings.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ToastUtil.show(pre.getMsg());
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");
        }
    }

    @Override
    public void faile(String message) {
        // Only stops the indicators and shows netError. currPage keeps any step that refresh or
        // loadMore already made, so the next gesture starts from that value.
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }
}
