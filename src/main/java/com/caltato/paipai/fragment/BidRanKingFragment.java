/*
 * Lists the bid ranking for one auction. initOthers reads the Cookie and auctionCode, requests the
 * auction detail from DetailPreImpl and shows its auction users in BidRanKingAdapter. Each time
 * the fragment becomes visible after setup, setUserVisibleHint rereads both values and requests
 * again, so the ranking is refetched on every return to the page. The scroll listener shares the
 * top-of-scroll state with PullUpToLoadMore through its static flag.
 */
package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.BidRanKingAdapter;
import com.caltato.paipai.bean.homepage.DetailPre;
import com.caltato.paipai.model.homepage.DetailPreImpl;
import com.caltato.paipai.model.homepage.OnDetailPreListener;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.view.MyScrollView;
import com.caltato.paipai.view.PullUpToLoadMore;
import com.synofen.xlib.base.BaseFragment;

public class BidRanKingFragment extends BaseFragment implements OnDetailPreListener{

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.oneScrollview)
    MyScrollView oneScrollview;


    BidRanKingAdapter bidRanKingAdapter;
    DetailPreImpl detailPre = new DetailPreImpl();
    String auctionCode;
    String Cookie;
    /**
     * Set in initOthers once the adapter is in place. setUserVisibleHint can arrive before the
     * views and adapter exist, and this flag makes it wait until then.
     */
    protected boolean isCreated = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_bidranking;
    }

    @Override
    public void initOthers() {
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        // The arguments must carry "auctionCode". It is read again on every visible hint.
        auctionCode = getArguments().getString("auctionCode");
        detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
        bidRanKingAdapter = new BidRanKingAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(bidRanKingAdapter);
        isCreated = true;

        oneScrollview.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // This is the same static flag the rules page sets: true only at scrollY 0 and
                // false for any other offset.
                if (scrollY == 0){
                    PullUpToLoadMore.bottomChildViewIsTop = true;
                }else {
                    PullUpToLoadMore.bottomChildViewIsTop = false;
                }
            }

            @Override
            public void onScrollToTop() {

            }

            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void notBottom() {

            }
        });

    }

    /**
     * Sends the same detail request, but with the cookie and auction code passed in rather than
     * the fields.
     */
    public void url(String cookie, String auction){
        detailPre.getDetailPre(Url.Http+Url.DetailPre, cookie, auction, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden sends nothing. Only visible hints arriving after initOthers reread
        // Cookie and auctionCode and request again.
        if (!isCreated) return;
        if (isVisibleToUser){
            Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
            auctionCode = getArguments().getString("auctionCode");
            detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
        }
    }

    @Override
    public void detailPreSuccess(DetailPre pre) {
        // Codes above -1 pass getAuctionUsers to the adapter. -2000 opens LoginActivity and blanks
        // the saved "Cookie" and "getUrl", and other negative codes are ignored.
        if (pre.getCode() > -1){
            if (pre != null){
                bidRanKingAdapter.setDatas(pre.getObj().getAuctionUsers());
            }
        }else if (pre.getCode() == -2000){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");
        }

    }

    /**
     * Failures are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void faile(String message) {

    }
}
