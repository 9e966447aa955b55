/*
 * Shows the auctions the user has won as a paged list, 10 rows per request. initOthers reads the
 * saved Cookie, sends the first request and sets up the RecyclerView, and HasAuctionedsPreImpl
 * answers through hasAuctionedsPreSuccess or faile. Pull-down and load more move currPage and call
 * url, and each success overwrites currPage with the server's page. Tapping an entry opens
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
import com.caltato.paipai.adapter.HasAuctionedAdapter;
import com.caltato.paipai.bean.my.HasAuctionedsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.HasAuctionedsPreImpl;
import com.caltato.paipai.model.my.OnHasAuctionedsPreListener;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

/**
 * 介绍：已拍得
 */
public class HasAuctionedFragment extends BaseFragment implements OnHasAuctionedsPreListener{

    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    HasAuctionedAdapter hasAuctionedAdapter;
    String Cookie;
    HasAuctionedsPreImpl hasAuctionedsPre = new HasAuctionedsPreImpl();
    /**
     * The default of 0 means the first request asks for page "0". Afterwards it holds the page the
     * server last reported.
     */
    int currPage;
    int pageSize;
    int totalCount;



    @Override
    public int setLayoutId() {
        return R.layout.fragment_hasauction;
    }

    @Override
    public void initOthers() {
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        // Uses the Cookie read just above. url reuses that stored value for every later page.
        hasAuctionedsPre.getHasAuctionedsPre(Url.Http+Url.HasAuctionedsPre, Cookie, String.valueOf(currPage), "10", this);
        hasAuctionedAdapter = new HasAuctionedAdapter(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(hasAuctionedAdapter);
        // Only onClick(String, int) does anything: it opens ShopDetailActivity with the code under
        // "auctionCode".
        hasAuctionedAdapter.setOnClickListener(new OnClickListener() {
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
                // Moves to the previous page if there is one: from page 4 this asks for page 3. At
                // page 1 or 0 the same page is reloaded.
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
                // Both conditions hold only when currPage is below 1, like the starting 0, and
                // that page is asked for again. Otherwise page 1 becomes 2 and page 2 is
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


    /**
     * Fetches the given page with size "10" and the stored Cookie. The answer arrives at this
     * fragment's callbacks.
     */
    public void url(int page){
        hasAuctionedsPre.getHasAuctionedsPre(Url.Http+Url.HasAuctionedsPre, Cookie, String.valueOf(page), "10", this);
    }

    @Override
    public void hasAuctionedsPreSuccess(HasAuctionedsPre pre) {
        // Codes above -1 are success and -2000 is a lost login. Other negative codes do nothing,
        // so the refresh and load-more indicators are not finished.
        if (pre.getCode() > -1){
            if (pre != null){
                // A total of zero won auctions hides the list and shows the img placeholder.
                if (pre.getObj().getListAuctioned().getTotalCount() > 0){
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    hasAuctionedAdapter.setDatas(pre.getObj().getListAuctioned().getPage());
                    currPage = pre.getObj().getListAuctioned().getCurrPage();
                    pageSize = pre.getObj().getListAuctioned().getPage().size();
                    totalCount = pre.getObj().getListAuctioned().getTotalCount();
                    // Fewer rows than the 10 requested marks the last page: 4 rows turns load more
                    // off, while a full 10 leaves it on.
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
            // No message is shown here. The user is sent to LoginActivity, and "Cookie" and
            // "getUrl" are overwritten with empty strings.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");
        }
    }

    @Override
    public void faile(String message) {
        // Only ends the indicators and shows netError. A currPage already shifted by refresh or
        // loadMore stays shifted.
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }
}
