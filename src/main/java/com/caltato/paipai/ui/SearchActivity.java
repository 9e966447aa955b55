/*
 * Drives a keyword search over auctions and shows the results in a paged list. Tapping search
 * reads the text box, resets the page to 0 and asks AuctionsPreImpl for ten items, with this
 * activity as the listener. auctionsPreSuccess then replaces the list, takes the page number the
 * server reports and allows load-more only after a full page. Pull-down then moves one page back
 * and pull-up one page forward, both through url(). Tapping an item opens its detail screen.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.SearchAdapter;
import com.caltato.paipai.bean.homepage.AuctionsPage;
import com.caltato.paipai.bean.homepage.AuctionsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.homepage.AuctionsPreImpl;
import com.caltato.paipai.model.homepage.OnAuctionsPreListener;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

/**
 * Implementing OnAuctionsPreListener lets this activity be passed as the callback, so every
 * request ends in auctionsPreSuccess or faile.
 */
public class SearchActivity extends BaseActivity implements OnAuctionsPreListener
{
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    //返回按钮
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tet_serch)
    TextView tet_serch;
    @BindView(R.id.edt_search)
    EditText edt_search;

    /**
     * One model instance serves the first search and every later page request.
     */
    AuctionsPreImpl auctionsPre = new AuctionsPreImpl();
    SearchAdapter searchAdapter;
    /**
     * Starts at 0 by Java default and is set back to 0 by each search tap. After each non-empty
     * result it is overwritten with the page number the server reports.
     */
    int currPage;
    String keyWord;//搜索内容
    int totalCount;//总个数
    /**
     * Holds the size of the last non-empty page received, not the requested 10. A value under 10
     * turns load-more off.
     */
    int pageSize;//每页条数


    @Override
    public int setLayoutId()
    {
        return R.layout.activity_search;
    }

    @Override
    public void initOthers()
    {
        searchAdapter=new SearchAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);

        // Only onClick(String, int) does anything here, so taps routed to the other three
        // callbacks are ignored on this screen.
        searchAdapter.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onItemClick(String code, int position)
            {

            }

            @Override
            public void onItemClick(String code, String url, int position)
            {

            }

            @Override
            public void onClick(String account, String conversationId, int position)
            {

            }

            @Override
            public void onClick(String code, int position)
            {
                Intent intent = new Intent(SearchActivity.this,ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped item's code travels under the "auctionCode" extra.
                bundle.putString("auctionCode",code);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pullayout.setRefreshListener(new BaseRefreshListener()
        {
            @Override
            public void refresh()
            {
                // A page of 1 or less is re-requested as it is; otherwise the page before is asked
                // for. Example: currPage 3 requests page 2, while currPage 0 right after a search
                // requests page 0 again.
                if (currPage <= 1)
                {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }else {
                    currPage--;
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }
            }

            @Override
            public void loadMore()
            {
                // Load-more steps forward only once a page of 1 or more has been recorded.
                // Example: after the server reports page 1, page 2 is requested and the list
                // scrolls to the top; at 0 the same page 0 is fetched again.
                if (currPage >= 1)
                {
                    currPage++;
                    url(currPage);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }else {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }

            }
        });
    }
    /**
     * keyWord changes only here, so editing the box without tapping search keeps paging with the
     * old keyword.
     */
    public void data()
    {
        keyWord = edt_search.getText().toString();
    }

    @Override
    public void faile(String msg)
    {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }

    @OnClick({R.id.lin_back, R.id.tet_serch})
    public void onClick(View view)
    {

        switch (view.getId())
        {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tet_serch:
                data();
                // A new search starts from the first page, not the page the last one reached.
                currPage = 0;
                pullayout.autoRefresh();
                // Asks for page 0 with a page size of "10", the same request url(currPage) would
                // make.
                auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre, String.valueOf(currPage), "10", keyWord, "", this);
                break;
        }
    }

    /**
     * All paging requests use the stored keyWord and the fixed page size "10".
     */
    public void url(int page)
    {
        auctionsPre.getAuctionsPre(Url.Http+Url.AutionsRre, String.valueOf(page), "10", keyWord, "", this);
    }
    @Override
    public void auctionsPreSuccess(AuctionsPre auctionsPre)
    {
       // A null response only stops the indicators; the list keeps what it showed.
       if (auctionsPre!=null){
           // With a totalCount of 0 the list is emptied and the no-results toast appears.
           if (auctionsPre.getListAuction().getTotalCount()>0){
           searchAdapter.setDatas(auctionsPre.getListAuction().getPage());
           // Later refresh and load-more steps count from the server's page number. Example:
           // asking for page 0 and getting back 1 makes the next load-more ask for 2.
           currPage = auctionsPre.getListAuction().getCurrPage();
           pageSize = auctionsPre.getListAuction().getPage().size();
           totalCount = auctionsPre.getListAuction().getTotalCount();
           // The 10 matches the page size sent, so a shorter page is treated as the last one.
           if (pageSize < 10) {
               pullayout.setCanLoadMore(false);
           } else {
               pullayout.setCanLoadMore(true);
           }
           pullayout.finishRefresh();
           pullayout.finishLoadMore();
       }else {
               searchAdapter.setDatas(new ArrayList<AuctionsPage>());
               pullayout.finishRefresh();
               pullayout.finishLoadMore();
               ToastUtil.show("没有相关物品");
           }}else {
           pullayout.finishRefresh();
           pullayout.finishLoadMore();
       }
    }
}
