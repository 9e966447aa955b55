/*
 * Shows a paged list from the MyAuctionsPre endpoint, ten rows per request, inside a
 * pull-to-refresh layout, and swaps to a placeholder image when the server reports none.
 * initOthers reads the cookie and login flag, and wires the adapter, the tap handler and the pull
 * listeners. It then asks for page 0 only when the login flag is "1". Every request goes through
 * MyAuctionsPreUrl to MyAuctionsPreImpl with this fragment as the callback. myAuctionsPreSuccess
 * is the only place that assigns currPage, pageSize and totalCount.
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
import com.caltato.paipai.adapter.AuctionsAdapter;
import com.caltato.paipai.bean.my.MyAuctionsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.MyAuctionsPreImpl;
import com.caltato.paipai.model.my.OnMyAuctionsPreListener;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

public class AuctionFragment extends BaseFragment implements OnMyAuctionsPreListener {
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    AuctionsAdapter mAdapter;
    MyAuctionsPreImpl mMyAuctionsPreImpl = new MyAuctionsPreImpl();
    int currPage;
    int pageSize;
    int totalCount;
    // 拿到的 cookie
    String Cookie;
    String isLogin;


    @Override
    public void initOthers() {
        // Read once. An empty string is used when none is stored. A logged-in user's first page is
        // loaded here: MainActivity selects this tab for a "position" extra before it exists.
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        isLogin = String.valueOf(SPUtils.get(getActivity(), "isLogin", ""));

        mAdapter = new AuctionsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Only the two-argument onItemClick acts: it opens ShopDetailActivity with the code under
        // "auctionCode". The other three callbacks do nothing.
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String auctionCode, int position) {
            }

            @Override
            public void onClick(String auctionCode, String name, int position) {
            }

            @Override
            public void onItemClick(String auctionCode, int position) {
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", auctionCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClick(String auctionCode, String name, int position) {
            }
        });

        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Asks for the page before while currPage is above 1; otherwise it reloads the
                // current page. currPage moves only when the server answers with its page.
                if (currPage > 1) {
                    MyAuctionsPreUrl(currPage - 1);
                    ToastUtil.show(R.string.loading);
                } else {
                    MyAuctionsPreUrl(currPage);
                    ToastUtil.show(R.string.loading);
                }
            }

            @Override
            public void loadMore() {
                // This condition holds only when currPage is below 1, for example 0 before any
                // response, and then that page is requested again. Otherwise the request is for
                // currPage + 1 and the list scrolls to its top, while currPage itself is left for
                // the response to set.
                if (currPage != 1 && currPage <= 1) {
                    MyAuctionsPreUrl(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    MyAuctionsPreUrl(currPage + 1);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }
            }
        });
        // The first request is sent only when isLogin is exactly the text "1". Any other stored
        // value, including none, leaves the list empty until the user pulls.
        if (isLogin.equals("1")) {
            MyAuctionsPreUrl(0);
        }
    }

    // 按页请求我的竞拍列表，每页10条
    public void MyAuctionsPreUrl(int currPage) {
        // The fixed "10" is also the threshold myAuctionsPreSuccess uses to decide whether
        // load-more stays enabled.
        mMyAuctionsPreImpl.getMyAuctionsPre(Url.Http+Url.MyAuctionsPre, Cookie, String.valueOf(currPage), "10", this);
    }

    /**
     * Ends both pull animations on a failed request, because either refresh or loadMore may have
     * started it.
     */
    @Override
    public void faile(String err) {
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void myAuctionsPreSuccess(MyAuctionsPre data) {
        // Codes of -1 or below go to the error branch. A non-negative code with totalCount above 0
        // fills the adapter.
        if (data.getCode() > -1) {
            if (data != null) {
                if (data.getObj().getListMyAuction().getTotalCount() > 0) {
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    mAdapter.setDatas(data.getObj().getListMyAuction().getPage());
                    // Overwriting currPage with the server's value is what moves paging forward or
                    // back. After asking for page 2, the next loadMore asks for page 3 only if the
                    // response reports 2.
                    currPage = data.getObj().getListMyAuction().getCurrPage();
                    pageSize = data.getObj().getListMyAuction().getPage().size();
                    totalCount = data.getObj().getListMyAuction().getTotalCount();
                    // For example, 7 rows are fewer than the requested ten, so this is the last
                    // page and load-more is turned off. 10 rows keep load-more on.
                    if (pageSize < 10) {
                        pullayout.setCanLoadMore(false);
                    } else {
                        pullayout.setCanLoadMore(true);
                    }
                    pullayout.finishRefresh();
                    pullayout.finishLoadMore();
                } else {
                    // No rows at all hides the list and shows the placeholder image.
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
            // Any negative code opens LoginActivity and shows the server's msg text; the stored
            // Cookie value is left unchanged.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ToastUtil.show(data.getMsg());
        }
    }
}
