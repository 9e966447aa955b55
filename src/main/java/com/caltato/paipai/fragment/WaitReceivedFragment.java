/*
 * Shows the list of won auctions awaiting receipt, requested with the stored cookie in pages of
 * 10. A pull-down steps back a page, and load-more steps forward. The fragment is also the
 * listener for two actions started from the adapter's item callbacks: a receipt confirmation and a
 * logistics lookup. Their results arrive in receivingsPreSuccess, auctionRecesiveConfirmSuccess
 * and logisticsAuctionSuccess, and failures reach the one faile method. currPage is shared state:
 * the navigation handlers change it before a request, and a successful list response overwrites it
 * with the page the server reports.
 */
package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.WaitReceivedAdapter;
import com.caltato.paipai.bean.my.AuctionRecesiveConfirm;
import com.caltato.paipai.bean.my.LogisticsAuction;
import com.caltato.paipai.bean.my.ReceivingsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.AuctionRecesiveConfirmImpl;
import com.caltato.paipai.model.my.LogisticsAuctionImpl;
import com.caltato.paipai.model.my.OnAuctionRecesiveConfirmListener;
import com.caltato.paipai.model.my.OnLogisticsAuctionListener;
import com.caltato.paipai.model.my.OnReceivingsPreListener;
import com.caltato.paipai.model.my.ReceivingsPreImpl;
import com.caltato.paipai.ui.LoginActivity;
import com.caltato.paipai.ui.ShopDetailActivity;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseFragment;

public class WaitReceivedFragment extends BaseFragment implements OnReceivingsPreListener, OnAuctionRecesiveConfirmListener, OnLogisticsAuctionListener {

    @BindView(R.id.pullayout)
    PullToRefreshLayout pullayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Each request helper takes this fragment as its callback listener and is created once per
     * fragment instance.
     */
    ReceivingsPreImpl receivingsPre = new ReceivingsPreImpl();
    /**
     * Read once in initOthers and passed to each of the three requests.
     */
    String Cookie;
    /**
     * An int field, so it starts at 0 and the first request asks for page "0". After each
     * successful list response it is replaced by the server's page number.
     */
    int currPage;
    WaitReceivedAdapter waitReceivedAdapter;
    /**
     * pageSize holds how many items the last page actually contained, not the requested 10.
     */
    int pageSize, totalCount;
    LogisticsAuctionImpl logisticsAuction=new LogisticsAuctionImpl();
    AuctionRecesiveConfirmImpl auctionRecesiveConfirm=new AuctionRecesiveConfirmImpl();
    /**
     * Set from the latest logistics response just before the dialog shows them.
     */
    String logistics_company;
    String logistics_number;
    @Override
    public int setLayoutId() {
        return R.layout.fragment_waitreceived;
    }

    @Override
    public void initOthers() {
        Cookie = String.valueOf(SPUtils.get(getActivity(), "Cookie", ""));
        // Requests the first page with currPage still at its default 0 and a fixed size of 10.
        receivingsPre.getReceivingsPre(Url.Http+Url.ReceivingsPre, Cookie, String.valueOf(currPage), "10", this);
        waitReceivedAdapter = new WaitReceivedAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(waitReceivedAdapter);
        // The two-argument onClick opens item details, and the two onItemClick overloads start a
        // logistics lookup or a receipt confirmation. The three-argument onClick does nothing
        // here.
        waitReceivedAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String value, String conversationId, int position) {

            }

            @Override
            public void onClick(String value, int position) {
                // Passes the clicked item's code to ShopDetailActivity under the "auctionCode"
                // extra.
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", value);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            // Only auctionId is sent in the logistics request; value2 is ignored.
            @Override
            public void onItemClick(String auctionId, String value2, int position) {
                logisticsAuctionUrl(auctionId);

            }

            // Asks the server to confirm receipt for this auction.
            @Override
            public void onItemClick(String auctionId, int position) {
                auctionRecesiveConfirmUrl(auctionId);
            }
        });
        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Past the first page the pull-down steps back one, so currPage 3 requests page 2.
                // At 1 or below it reloads the current page unchanged.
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
                // only a page number below 1 reloads in place; otherwise the next page is requested
                if (currPage != 1 && currPage <= 1) {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                } else {
                    // For example, currPage 2 becomes 3 and page 3 is requested, and then the list
                    // scrolls back to its first position.
                    currPage++;
                    url(currPage);
                    recyclerView.smoothScrollToPosition(0);
                    ToastUtil.show(R.string.loading);
                }
            }
        });
    }

    /**
     * Only the button dismisses this dialog, because touching outside it is disabled. The company
     * and number are shown after fixed labels.
     */
    public void showDialog(String company,String number) {
        final View dlgView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logisticsauction, null);
        final AlertDialog dlg = new AlertDialog.Builder(getActivity()).setView(dlgView).create();
        dlg.setCanceledOnTouchOutside(false);
        TextView tet_logisticsCompany=(TextView) dlgView.findViewById(R.id.tet_logisticsCompany);
        TextView tet_logisticsNumber=(TextView) dlgView.findViewById(R.id.tet_logisticsNumber);
        Button btn_sure=(Button) dlgView.findViewById(R.id.btn_sure);
        tet_logisticsCompany.setText("物流公司："+company);
        tet_logisticsNumber.setText("物流单号："+number);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();

            }
        });
        dlg.show();
    }

    /**
     * The parameter shadows the field, but callers pass the field itself, so both hold the same
     * page.
     */
    public void url(int currPage) {
        receivingsPre.getReceivingsPre(Url.Http+Url.ReceivingsPre, Cookie, String.valueOf(currPage), "10", this);
    }
    public void auctionRecesiveConfirmUrl(String auctionId) {
        auctionRecesiveConfirm.getAuctionRecesiveConfirm(Url.Http+Url.AuctionRecesiveConfirm,Cookie, auctionId,this);
    }
    public void logisticsAuctionUrl(String auctionId) {
        logisticsAuction.getLogisticsAuction(Url.Http+Url.LogisticsAuction,Cookie,auctionId, this);
    }
    /**
     * Ends both the refresh and the load-more indicators, whichever was active. It shows a generic
     * network error instead of msg.
     */
    @Override
    public void faile(String msg) {
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void receivingsPreSuccess(ReceivingsPre receivingsPre) {
        // Codes of 0 and above are treated as a response to display. -2000 opens LoginActivity and
        // clears the stored Cookie and getUrl values. Any other negative code gets no handling
        // here.
        if (receivingsPre.getCode() > -1) {
            if (receivingsPre != null) {
                // A total count of zero hides the list and shows the img view in its place.
                if (receivingsPre.getObj().getListAuctioned().getTotalCount() > 0) {
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    waitReceivedAdapter.setDatas(receivingsPre.getObj().getListAuctioned().getPage());
                    // Adopts the server's page number so the next refresh or loadMore steps from
                    // the page actually shown.
                    currPage = receivingsPre.getObj().getListAuctioned().getCurrPage();
                    pageSize = receivingsPre.getObj().getListAuctioned().getPage().size();
                    totalCount = receivingsPre.getObj().getListAuctioned().getTotalCount();
                    // A page shorter than the 10 requested is treated as the last one, so 7 items
                    // disable load-more. Exactly 10 items keep it enabled even if nothing follows.
                    if (pageSize < 10) {
                        pullayout.setCanLoadMore(false);
                    } else {
                        pullayout.setCanLoadMore(true);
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
        } else if (receivingsPre.getCode() == -2000) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            SPUtils.put(getActivity(), "Cookie", "");
            SPUtils.put(getActivity(), "getUrl", "");
        }
    }

    @Override
    public void auctionRecesiveConfirmSuccess(AuctionRecesiveConfirm confirm) {
        // Code 1 counts as success and starts a pull-to-refresh to reload the list. The server
        // message is shown whatever the code.
        if (confirm.getCode()==1){
            ToastUtil.show(confirm.getMsg());
            pullayout.autoRefresh();
        }
        ToastUtil.show(confirm.getMsg());
    }

    @Override
    public void logisticsAuctionSuccess(LogisticsAuction logisticsAuction) {
        // The dialog appears only when the response carries info; otherwise nothing is shown.
        if (logisticsAuction.getInfo()!=null){
            logistics_company = logisticsAuction.getInfo().getLogistics_company();
            logistics_number = logisticsAuction.getInfo().getLogistics_number();
            showDialog(logistics_company,logistics_number);
        }
    }

}
