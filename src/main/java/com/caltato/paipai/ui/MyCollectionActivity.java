/*
 * Lists the user's collected items one page of 10 at a time, with pull-down to step back a page
 * and pull-up to advance. Items can be opened or removed. initOthers reads the stored session
 * Cookie, sends the first request and wires the adapter and refresh listeners. Every list request
 * goes through collectionsPre and answers in collectionsPreSuccess or faile. That callback updates
 * currPage, which the next refresh or load-more steps from. A removal goes through RemoveUrl and
 * answers in removeCollectionSuccess, which refreshes the list.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.MyCollectionAdapter;
import com.caltato.paipai.bean.my.CollectionsPre;
import com.caltato.paipai.bean.my.RemoveCollection;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.CollectionsPreImpl;
import com.caltato.paipai.model.my.OnCollectionsPreListener;
import com.caltato.paipai.model.my.OnRemoveCollectionListener;
import com.caltato.paipai.model.my.RemoveCollectionImpl;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class MyCollectionActivity extends BaseActivity implements OnCollectionsPreListener, OnRemoveCollectionListener {

    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;
    /**
     * currPage starts at 0, so the first request asks for page 0. After each successful response
     * it is overwritten with the page the server reports. totalCount decides whether load-more is
     * offered.
     */
    int currPage, pageSize, totalCount;
    /**
     * Session value read once in initOthers and sent with every list and removal request.
     */
    String Cookie;
    MyCollectionAdapter myCollectionAdapter;
    CollectionsPreImpl collectionsPre=new CollectionsPreImpl();
    RemoveCollectionImpl removeCollection=new RemoveCollectionImpl();

    @Override
    public int setLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.myCollection);
        // When nothing is stored, the default "" is used, so requests go out with an empty cookie.
        Cookie = String.valueOf(SPUtils.get(MyCollectionActivity.this, "Cookie", ""));
        // Asks for page currPage, which is still 0 here, with a fixed page size of "10".
        collectionsPre.getCollectionsPre(Url.Http+Url.CollectionsPre, Cookie, String.valueOf(currPage), "10", MyCollectionActivity.this);
        myCollectionAdapter = new MyCollectionAdapter(MyCollectionActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyCollectionActivity.this));
        recyclerView.setAdapter(myCollectionAdapter);

        myCollectionAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String code, String flag, int positon) {

            }

            @Override
            public void onClick(String code, int positon) {
                // Opens the item's detail screen, passing the item code under the key
                // "auctionCode".
                Intent intent = new Intent(MyCollectionActivity.this, ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", code);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String code, String sign, int positon) {

            }

            @Override
            public void onItemClick(String code, int positon) {
                // The list is refreshed once the removal has been answered (removeCollectionSuccess).
                RemoveUrl(code);
            }
        });

        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Steps back one page when possible: with currPage 3, page 2 is requested. At page
                // 1 or below, the same page is requested again.
                if (currPage > 1) {
                    currPage -= 1;
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }
            }

            @Override
            public void loadMore() {
                // The condition holds only when currPage is below 1, for example 0 before any
                // successful response, and then re-requests that page. Otherwise the next page is
                // requested and the list scrolls to the top.
                if (currPage != 1 && currPage <= 1) {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    currPage += 1;
                    url(currPage);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }
            }
        });
    }

    @OnClick({R.id.in_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                MyCollectionActivity.this.finish();
                break;
        }
    }

    /**
     * Shared by refresh and loadMore; the page size is always "10" and the answer arrives in
     * collectionsPreSuccess or faile.
     */
    public void url(int page){
        collectionsPre.getCollectionsPre(Url.Http+Url.CollectionsPre, Cookie, String.valueOf(page), "10", MyCollectionActivity.this);
    }

    /**
     * Asks the server to drop the collected item identified by code.
     */
    public void RemoveUrl(String code){
        removeCollection.getRemoveCollection(Url.Http+Url.RemoveCollection, Cookie, code, MyCollectionActivity.this);
    }

    @Override
    public void faile(String msg) {
        // Both indicators are finished because the failure may come from either a refresh or a
        // load-more. The generic network-error text is shown rather than msg.
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void collectionsPreSuccess(CollectionsPre collectionsPre) {
        // A code above -1 takes the normal path. A positive totalCount shows the list, and zero
        // hides it behind the placeholder image.
        if (collectionsPre.getCode() > -1) {
            if (collectionsPre != null) {
                if (collectionsPre.getObj().getListMyCollection().getTotalCount() > 0) {
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    myCollectionAdapter.setDatas(collectionsPre.getObj().getListMyCollection().getPage());
                    // Taking currPage from the response keeps the next refresh or load-more
                    // relative to the page actually returned.
                    currPage = collectionsPre.getObj().getListMyCollection().getCurrPage();
                    pageSize = collectionsPre.getObj().getListMyCollection().getPage().size();
                    totalCount = collectionsPre.getObj().getListMyCollection().getTotalCount();
                    // Load-more is allowed only when totalCount exceeds 10: 10 disables it, 11
                    // enables it.
                    if (totalCount >= 10 && totalCount != 10) {
                        pullayout.setCanLoadMore(true);
                    } else {
                        pullayout.setCanLoadMore(false);
                    }
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                } else {
                    pullayout.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                }
            } else {
                pullayout.finishRefresh();
                pullayout.finishLoadMore();
            }
        } else if (collectionsPre.getCode() == -2000) {
            Intent intent = new Intent(MyCollectionActivity.this, LoginActivity.class);
            startActivity(intent);
            SPUtils.put(MyCollectionActivity.this, "Cookie", "");
            SPUtils.put(MyCollectionActivity.this, "getUrl", "");
        }
    }

    @Override
    public void removeCollectionSuccess(RemoveCollection removeCollection) {
        // Shows the server's message, then starts the layout's refresh so the list is requested
        // again.
        ToastUtil.show(removeCollection.getMsg());
        pullayout.autoRefresh();
    }
}
