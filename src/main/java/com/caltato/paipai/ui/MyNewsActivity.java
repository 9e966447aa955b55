/*
 * Shows the user's messages ten per page, with pull-down to step back a page and pull-up to
 * advance up to the server's page count. Clicking an unread message marks it read and reloads the
 * current page. An item click asks for confirmation and then deletes the message. List, mark-read
 * and delete requests all carry the stored Cookie and answer in msgsPreSuccess, markReadSuccess,
 * delReadSuccess or faile. Both the title-bar back button and the hardware back key return to
 * MainActivity and store "getUrl" as "1".
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.MyNewsAdapter;
import com.caltato.paipai.bean.my.DelRead;
import com.caltato.paipai.bean.my.MarkRead;
import com.caltato.paipai.bean.my.MsgsPre;
import com.caltato.paipai.model.OnClickListener;
import com.caltato.paipai.model.my.DelReadImpl;
import com.caltato.paipai.model.my.MarkReadImpl;
import com.caltato.paipai.model.my.MsgsPreImpl;
import com.caltato.paipai.model.my.OnDelReadListener;
import com.caltato.paipai.model.my.OnMarkReadListener;
import com.caltato.paipai.model.my.OnMsgsPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class MyNewsActivity extends BaseActivity implements OnMsgsPreListener, OnMarkReadListener,OnDelReadListener {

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
     * Tab index received from the launching screen and handed back to MainActivity by the
     * title-bar back button.
     */
    int position = 0;
    /**
     * currPage starts at 0 and is replaced by the server's page after each success. totalPageCount
     * bounds loadMore.
     */
    int currPage, pageSize, totalCount, totalPageCount;
    String Cookie;
    MsgsPreImpl msgsPre=new MsgsPreImpl();
    MarkReadImpl markRead=new MarkReadImpl();
    DelReadImpl delRead=new DelReadImpl();
    MyNewsAdapter myNewsAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_mynews;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.myNews);
        Cookie = String.valueOf(SPUtils.get(MyNewsActivity.this, "Cookie", ""));
        // The launching intent must carry extras, or getExtras returns null and this line throws.
        // A missing "position" key yields 0.
        position = getIntent().getExtras().getInt("position");
        // First request, for page 0 with a page size of "10".
        msgsPre.getMsgsPre(Url.Http+Url.MsgsPre, Cookie, String.valueOf(currPage), "10", MyNewsActivity.this);
        myNewsAdapter = new MyNewsAdapter(MyNewsActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyNewsActivity.this));
        recyclerView.setAdapter(myNewsAdapter);

        myNewsAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(String code, String flag, int positon) {
                // Only messages whose flag is "false" trigger mark-read; flag must not be null.
                if (flag.equals("false")) {
                    markReadUrl(code);
                }
            }

            @Override
            public void onClick(String code, int positon) {

            }

            @Override
            public void onItemClick(String code, String sign, int positon) {

            }

            @Override
            public void onItemClick(String code, int positon) {
                // Deletion is never sent directly; the confirmation dialog calls delReadUrl.
                showDialog(code);
            }
        });

        pullayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // With currPage 3, page 2 is requested. At page 1 or below, the same page is
                // reloaded.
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
                // With totalPageCount 3: currPage 2 requests page 3 and scrolls to the top, while
                // currPage 3 re-requests page 3. A currPage above totalPageCount also re-requests
                // itself.
                if (currPage <= totalPageCount) {
                    if (currPage == totalPageCount) {
                        url(currPage);
                        ToastUtil.show(R.string.loading);
                    } else {
                        currPage += 1;
                        url(currPage);
                        recyclerView.smoothScrollToPosition(0);
                        ToastUtil.show(R.string.loading);
                    }
                } else {
                    url(currPage);
                    ToastUtil.show(R.string.loading);
                }

            }
        });
    }

    /**
     * Single entry point for list requests from refresh, loadMore and markReadSuccess.
     */
    public void url(int page) {
        msgsPre.getMsgsPre(Url.Http+Url.MsgsPre, Cookie, String.valueOf(page), "10", MyNewsActivity.this);
    }

    /**
     * Marks the message identified by code as read on the server.
     */
    public void markReadUrl(String code) {
        markRead.getMarkRead(Url.Http+Url.MarkRead,Cookie,code,MyNewsActivity.this);
    }

    /**
     * Deletes the message identified by code on the server.
     */
    public void delReadUrl(String code){
        delRead.getDelRead(Url.Http+Url.DelRead,Cookie,code,MyNewsActivity.this);
    }

    /**
     * Builds a confirm/cancel dialog from dialog_tips. The delete request is sent only from the
     * confirm button, with sign as the message code.
     */
    private void showDialog(final String sign) {
        View dialog = LayoutInflater.from(MyNewsActivity.this).inflate(R.layout.dialog_tips, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(MyNewsActivity.this).setView(dialog).create();
        LinearLayout lin_sure = (LinearLayout) dialog.findViewById(R.id.lin_sure);
        LinearLayout lin_diss = (LinearLayout) dialog.findViewById(R.id.lin_diss);
        TextView tet_tips = (TextView) dialog.findViewById(R.id.tet_tips);

        lin_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        lin_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before dismissing; its answer arrives later in
                // delReadSuccess or faile.
                delReadUrl(sign);
                alertDialog.dismiss();
            }
        });
        tet_tips.setText(R.string.deleteNews);
        alertDialog.show();
    }

    @OnClick({R.id.in_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                // Returns to MainActivity on the tab it came from, and stores "getUrl" as "1" for
                // the next screen to read.
                Intent intent = new Intent(MyNewsActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
                SPUtils.put(MyNewsActivity.this,"getUrl","1");
                break;
        }
    }

    @Override
    public void faile(String msg) {
        // Both indicators are finished since either a refresh or a load-more may be pending. A
        // fixed network-error text replaces msg.
        pullayout.finishRefresh();
        pullayout.finishLoadMore();
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void msgsPreSuccess(MsgsPre msgsPre) {
        if (msgsPre.getCode() > -1) {
            if (msgsPre != null) {
                if (msgsPre.getObj().getListUserMessage().getTotalCount() > 0) {
                    pullayout.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    myNewsAdapter.setDatas(msgsPre.getObj().getListUserMessage().getPage());
                    currPage = msgsPre.getObj().getListUserMessage().getCurrPage();
                    pageSize = msgsPre.getObj().getListUserMessage().getPage().size();
                    totalCount = msgsPre.getObj().getListUserMessage().getTotalCount();
                    // Stored here so loadMore can tell whether a further page exists.
                    totalPageCount = msgsPre.getObj().getListUserMessage().getTotalPageCount();
                    // Load-more is offered only when more than 10 messages exist: 10 disables it,
                    // 11 enables it.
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
        } else if (msgsPre.getCode() == -2000) {
            Intent intent = new Intent(MyNewsActivity.this, LoginActivity.class);
            startActivity(intent);
            SPUtils.put(MyNewsActivity.this, "Cookie", "");
            SPUtils.put(MyNewsActivity.this, "getUrl", "");
        }
    }

    @Override
    public void markReadSuccess(MarkRead markRead) {
        // Code 1 reloads the current page so the read state shows. Any other code shows the
        // server's message.
        if (markRead.getCode() == 1) {
            url(currPage);
        } else {
            ToastUtil.show(markRead.getMsg());
        }
    }

    @Override
    public void delReadSuccess(DelRead delRead) {
        // Shows the server's reply, then starts the layout's refresh so the list is fetched again.
        ToastUtil.show(delRead.getMsg());
        pullayout.autoRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back always returns to MainActivity with position 2, unlike the title-bar
        // button. Returning true consumes the key; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(MyNewsActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 2);
            intent.putExtras(bundle);
            startActivity(intent);
            SPUtils.put(MyNewsActivity.this,"getUrl","1");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
