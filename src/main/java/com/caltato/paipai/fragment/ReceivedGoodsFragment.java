/*
 * Shows a paged list of auctioned items from the received-goods endpoint, fetched with the session
 * cookie kept in shared preferences. initOthers sends the first request and wires up the list, the
 * item click that opens ShopDetailActivity, and the pull gestures. refresh, loadMore and url all
 * ask for a page of 10, and each reply arrives in receivedsPreSuccess or faile. currPage is the
 * shared state: gestures move it before a request, and each successful reply overwrites it with
 * the page the server reports.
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
import com.caltato.paipai.adapter.ReceivedGoodsAdapter;
import com.caltato.paipai.bean.my.ReceivedsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.OnReceivedsPreListener;
import com.caltato.paipai.model.my.ReceivedsPreImpl;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

/**
 * Passes itself as the listener in every request, so the request model reports each reply through
 * receivedsPreSuccess or faile.
 */
public class ReceivedGoodsFragment extends BaseFragment implements OnReceivedsPreListener {

    /**
     * ReceivedGoodsFragment_ViewBinding fills these fields; they are package-private so that
     * class, in the same package, can assign them.
     */
    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;

    ReceivedsPreImpl receivedsPre=new ReceivedsPreImpl();
    String Cookie;
    /**
     * currPage starts at 0, the int field default, so the first request asks for page "0"; after
     * that it holds the page the server last reported.
     */
    int currPage,pageSize,totalCount;
    ReceivedGoodsAdapter receivedGoodsAdapter;

    @Override
    public void initOthers() {
        // Falls back to "" when no cookie is stored, and is read only here, so url keeps sending
        // this cached value even after the stored cookie is cleared.
        Cookie= String.valueOf(SPUtils.get(getActivity(),"Cookie",""));
        // The page size "10" sent here matches the 10 that receivedsPreSuccess compares against to
        // decide whether load-more stays on.
        receivedsPre.getReceivedsPre(Url.Http+Url.ReceivedsPre,Cookie,String.valueOf(currPage),"10",this);
        receivedGoodsAdapter=new ReceivedGoodsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(receivedGoodsAdapter);
        receivedGoodsAdapter.setOnClickListener(new OnClickListener() {

            @Override
            public void onItemClick(String code, String url, int position) {

            }

            @Override
            public void onClick(String account, String conversationId, int position) {


            }

            @Override
            public void onItemClick(String code, int position) {

            }

            // Only this callback acts. auctionCode is passed on as the extra of that name for
            // ShopDetailActivity.
            @Override
            public void onClick(String auctionCode, int position) {
                Intent intent=new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("auctionCode",auctionCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Both gestures only move currPage and send a request; the reply callbacks end the
        // spinners.
        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Example: on page 3 a refresh requests page 2; on page 1 or 0 it reloads the same
                // page, so currPage never drops below its start.
                if (currPage>1){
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
                // Example: on page 2 loadMore requests page 3; while currPage is still 0, before
                // any successful reply, it resends page 0 instead.
                if (currPage>=1){
                    currPage++;
                    url(currPage);
                    // Scrolls to the top as soon as the request is sent, before the new page has
                    // arrived.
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
     * Sends one page request to the same endpoint, with the cached cookie and a page size of 10;
     * the reply comes back through this fragment's listener methods.
     */
    public void url(int page){
        receivedsPre.getReceivedsPre(Url.Http+Url.ReceivedsPre,Cookie,String.valueOf(page),"10",this);
    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_receivedgoods;
    }

    @Override
    public void receivedsPreSuccess(ReceivedsPre receivedsPre) {
        // Codes of 0 and above count as success. -2000 is handled below, and any other negative
        // code changes nothing on screen.
        if (receivedsPre.getCode()>-1){

            if (receivedsPre!=null){
                // A total of 0 swaps the list for the empty-state image; any positive total hides
                // the image and shows the list again.
                if (receivedsPre.getObj().getListAuctioned().getTotalCount()>0){
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    receivedGoodsAdapter.setDatas(receivedsPre.getObj().getListAuctioned().getPage());
                    // Takes currPage from the reply rather than from the page requested, so the
                    // next gesture counts from what the server returned.
                    currPage=receivedsPre.getObj().getListAuctioned().getCurrPage();
                    pageSize=receivedsPre.getObj().getListAuctioned().getPage().size();
                    totalCount=receivedsPre.getObj().getListAuctioned().getTotalCount();
                    // A page shorter than the requested 10 is treated as the last one: 7 items
                    // turn load-more off, 10 items leave it on.
                    if (pageSize<10){
                        pullayout.setCanLoadMore(false);
                    }else {
                        pullayout.setCanLoadMore(true);
                    }
                    // Ends both spinners, because this callback cannot tell which gesture started
                    // the request.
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
        }else if(receivedsPre.getCode()==-2000){
            // session expired: go to login and clear the stored session
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Both keys are overwritten with the empty string rather than removed.
            SPUtils.put(getActivity(),"Cookie","");
            SPUtils.put(getActivity(),"getUrl","");
        }

    }

    /**
     * On a network failure, currPage keeps the value the gesture already gave it, so a failed
     * loadMore from page 2 leaves currPage at 3.
     */
    @Override
    public void faile(String msg) {
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }
}
