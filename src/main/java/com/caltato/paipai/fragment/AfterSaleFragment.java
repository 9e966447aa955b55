/*
 * Shows a paged list from the RefundAfterSalePre endpoint, ten rows per request, inside a
 * pull-to-refresh layout, and shows a placeholder image when the server reports no rows.
 * initOthers reads the stored cookie, sends the first request at once, and then wires the adapter,
 * tap handlers and pull listeners. Every request goes to RefundAfterSalePreImpl with this fragment
 * as the callback. The currPage, pageSize and totalCount fields are shared between the pull
 * listeners and refundAfterSalePreSuccess, which overwrites currPage with the page number the
 * server returns.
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
import com.caltato.paipai.adapter.AfterSaleAdapter;
import com.caltato.paipai.bean.my.RefundAfterSalePre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.OnRefundAfterSalePreListener;
import com.caltato.paipai.model.my.RefundAfterSalePreImpl;
import com.caltato.paipai.ui.KfzxActivity;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

public class AfterSaleFragment extends BaseFragment implements OnRefundAfterSalePreListener {
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    AfterSaleAdapter mAdapter;
    String auctionId;
    RefundAfterSalePreImpl mRefundAfterSalePreImpl = new RefundAfterSalePreImpl();
    int currPage;
    int pageSize;
    int totalCount;
    String Cookie;


    @Override
    public void initOthers() {
        // The cookie is read only once, here. Later requests reuse this field, so a cookie stored
        // afterwards is not sent until the fragment runs initOthers again.
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        // currPage still holds its default 0 at this point, so the first request asks for page "0"
        // with size "10". The response then sets currPage from the server's value.
        mRefundAfterSalePreImpl.getRefundAfterSalePre(Url.Http+Url.RefundAfterSalePre, Cookie, String.valueOf(currPage), "10", this);

        mAdapter = new AfterSaleAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // A tap carrying an auction code opens ShopDetailActivity with that code under the
        // "auctionCode" extra. onItemClick opens KfzxActivity without passing the uuid, and the
        // two three-argument callbacks do nothing.
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String auctionCode, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", auctionCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onClick(String auctionCode, String name, int position) {
            }

            @Override
            public void onItemClick(String uuid, int position) {
                Intent intent = new Intent(getActivity(), KfzxActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String auctionCode, String name, int position) {
            }
        });
        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // currPage is decremented before the request, so a refresh on page 3 asks for page
                // 2. At 1 or below, the same page is asked for again.
                if (currPage > 1) {
                    currPage--;
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }
            }

            @Override
            public void loadMore() {
                // This condition holds only when currPage is below 1, for example 0 before any
                // response, and then the same page is requested again. Otherwise currPage is
                // raised first, so page 2 leads to a request for page 3, and the list scrolls back
                // to its top.
                if (currPage != 1 && currPage <= 1) {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    currPage++;
                    url(currPage);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }
            }
        });
    }

    /**
     * Sends one request for the given page with the fixed size "10". The parameter shadows the
     * field, so this method never changes currPage itself.
     */
    public void url(int currPage) {
        mRefundAfterSalePreImpl.getRefundAfterSalePre(Url.Http+Url.RefundAfterSalePre, Cookie, String.valueOf(currPage), "10", this);
    }


    /**
     * Runs when a request fails. Both animations are stopped because either refresh or loadMore
     * may have started the request.
     */
    @Override
    public void faile(String err) {
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_aftersale;
    }

    @Override
    public void refundAfterSalePreSuccess(RefundAfterSalePre data) {
        // A code of -1 or below takes the error branch. A non-negative code with totalCount above
        // 0 shows the list.
        if (data.getCode() > -1) {
            if (data != null) {
                if (data.getObj().getListAuctioned().getTotalCount() > 0) {
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    mAdapter.setDatas(data.getObj().getListAuctioned().getPage());
                    // currPage is taken from the response, so the page counter follows the server
                    // even when a different page was requested.
                    currPage = data.getObj().getListAuctioned().getCurrPage();
                    pageSize = data.getObj().getListAuctioned().getPage().size();
                    totalCount = data.getObj().getListAuctioned().getTotalCount();

                    // Ten rows is the requested page size. For example, 7 rows mark the last page
                    // and turn load-more off, while exactly 10 rows keep it on even when no
                    // further rows exist.
                    if (pageSize < 10) {
                        pullayout.setCanLoadMore(false);
                    } else {
                        pullayout.setCanLoadMore(true);
                    }
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();

                } else {
                    // An empty result hides the pull layout and shows the placeholder image in its
                    // place.
                    pullayout.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                }
            } else {
                pullayout.finishRefresh();
                pullayout.finishLoadMore();
            }
        } else {
            // 登录失效，清除登录信息后跳转登录页
            if (data.getCode() == -2000) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                SPUtils.put(getActivity(), "Cookie", "");
                SPUtils.put(getActivity(), "getUrl", "");
            }
        }
    }

}
