/*
 * Shows the detail screen for one auction item, identified by the auction code in the launching
 * intent's extras. Network work goes through model objects that report back to this activity's
 * listener callbacks. Those callbacks fill the labels, the image banner and a three-tab pager,
 * start a one-second countdown to the end time, and update the shared fields (states,
 * isCollection, sign, endTime) that later clicks read. A bid takes four steps: offer preview,
 * confirmation dialog, bid request, detail refresh. Collecting, uncollecting and WeChat sharing of
 * a stored share URL are handled the same way.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.adapter.ShopDetailPagerAdapter;
import com.caltato.paipai.bean.CustomViewsInfo;
import com.caltato.paipai.bean.homepage.DetailOfferPre;
import com.caltato.paipai.bean.homepage.DetailPre;
import com.caltato.paipai.bean.homepage.DoAuction;
import com.caltato.paipai.bean.homepage.DoCollection;
import com.caltato.paipai.bean.my.RemoveCollection;
import com.caltato.paipai.model.homepage.DetailOfferPreImpl;
import com.caltato.paipai.model.homepage.DetailPreImpl;
import com.caltato.paipai.model.homepage.DoAuctionImpl;
import com.caltato.paipai.model.homepage.DoCollectionImpl;
import com.caltato.paipai.model.homepage.OnDetailOfferPreListener;
import com.caltato.paipai.model.homepage.OnDetailPreListener;
import com.caltato.paipai.model.homepage.OnDoAuctionListener;
import com.caltato.paipai.model.homepage.OnDoCollectionListener;
import com.caltato.paipai.model.my.OnRemoveCollectionListener;
import com.caltato.paipai.model.my.RemoveCollectionImpl;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.synofen.xlib.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements five listener interfaces so that each model's reply calls back into this activity;
 * faile is the failure callback those requests report to, and it shows one network-error toast
 * whatever the cause.
 */
public class ShopDetailActivity extends BaseActivity implements OnDetailPreListener, OnDoCollectionListener, OnRemoveCollectionListener, OnDoAuctionListener, OnDetailOfferPreListener {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.xbanner)
    XBanner mXBanner;
    @BindView(R.id.tet_name)
    TextView tet_name;
    @BindView(R.id.tet_current_auction_price)
    TextView tet_current_auction_price;
    @BindView(R.id.tet_reference_price)
    TextView tet_reference_price;
    @BindView(R.id.tet_starting_price)
    TextView tet_starting_price;
    @BindView(R.id.tet_increase_price)
    TextView tet_increase_price;
    @BindView(R.id.tet_code)
    TextView tet_code;
    @BindView(R.id.tet_shi)
    TextView tet_shi;
    @BindView(R.id.tet_minter)
    TextView tet_minter;
    @BindView(R.id.tet_second)
    TextView tet_second;
    @BindView(R.id.tet_dqcjr)
    TextView tet_dqcjr;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.share)
    ImageButton share;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;
    @BindView(R.id.lin_offer)
    LinearLayout lin_offer;

    /**
     * Each model object is created once and reused for every request, with this activity passed as
     * the listener each time.
     */
    DetailPreImpl detailPre = new DetailPreImpl();
    DoCollectionImpl doCollection = new DoCollectionImpl();
    RemoveCollectionImpl removeCollection = new RemoveCollectionImpl();
    DoAuctionImpl doAuction = new DoAuctionImpl();
    DetailOfferPreImpl detailOfferPre = new DetailOfferPreImpl();

    /**
     * Read from the intent extras in initOthers; sent with every request and handed to the pager
     * adapter.
     */
    String auctionCode;
    /**
     * Read from preferences once in initOthers and sent as the session with every request.
     */
    String Cookie;
    /**
     * Collection sign sent to remove a collection; set by a detail reply only when the item is
     * collected, and by each successful collect reply.
     */
    String sign;
    /**
     * Only the value "1" counts as logged in, per the comparison in onClick.
     */
    String isLogin;
    /**
     * Flipped on click before the request completes, and overwritten again by each detail reply.
     */
    boolean isCollection;
    /**
     * From the detail reply; true greys the offer button and, in onClick, skips the login check.
     */
    boolean states;
    String endTime;
    String androidShareUrl;
    /**
     * Next bid amount from the offer preview, or "0" when the preview carries no object.
     */
    String current_auction_price;

    String msg;
    int code;

    private IWXAPI wxApi;

    /**
     * Its length sets how many tabs initData adds, and the same array is handed to the pager
     * adapter for the page titles.
     */
    private String[] tabTitle = {"商品介绍", "出价排行", "竞拍规则"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_shopdetail;
    }

    @Override
    public void initOthers() {
        // The app must be registered with the WeChat SDK before wechatShare can send any request.
        wxApi = WXAPIFactory.createWXAPI(this, Url.wxApi_APP_ID);
        wxApi.registerApp(Url.wxApi_APP_ID);

        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        isLogin = String.valueOf(SPUtils.get(this, "isLogin", ""));
        androidShareUrl = String.valueOf(SPUtils.get(this, "androidShareUrl", ""));

        // Precondition: the launching intent must carry extras with "auctionCode"; getExtras
        // returns null when there are none.
        Bundle bundle = getIntent().getExtras();
        auctionCode = bundle.getString("auctionCode");
        tet_code.setText("竞拍编号: " + auctionCode);
        // First detail request; its reply sets endTime and starts the countdown, while initData
        // builds the tabs meanwhile.
        detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
        initData();
    }

    @OnClick({R.id.back, R.id.share, R.id.lin_offer, R.id.lin_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.share:
                wechatSharePop();
                break;
            case R.id.lin_offer:
                // The offer preview's callback opens the confirmation dialog, whose confirm sends
                // the bid. When states is false, only a logged-in user fetches the preview.
                if (states) {
                    detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
                    detailOfferPre.getDetailOfferPre(Url.Http+Url.DetailOfferPre, Cookie, auctionCode, this);
                } else {
                    // Both requests are asynchronous, so the order of the two calls does not fix
                    // the order of the replies; only the preview reply opens the dialog.
                    if (isLogin.equals("1")) {
                        detailOfferPre.getDetailOfferPre(Url.Http+Url.DetailOfferPre, Cookie, auctionCode, this);
                        detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }

                }
                break;
            case R.id.lin_collect:
                // The flag changes before the server answers, so the next click toggles the other
                // way even if this request fails.
                if (isCollection) {
                    isCollection = false;
                    removeCollectUrl(sign);
                } else {
                    isCollection = true;
                    collectUrl(auctionCode);
                }
                break;
        }
    }

    /*
     *分享弹窗
     */
    public void wechatSharePop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popshare, null);

        LinearLayout lin_wechat = (LinearLayout) contentView.findViewById(R.id.lin_wechat);
        LinearLayout lin_wechatfriend = (LinearLayout) contentView.findViewById(R.id.lin_wechatfriend);

        // Full width, wrap height, transparent background and outside-touch dismissal so tapping
        // elsewhere closes it.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_main, null),
                Gravity.BOTTOM, 0, 0);

        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // restores full opacity through the same params object.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        // Flag 0 shares to a chat session, flag 1 to the timeline; each choice also closes the
        // popup, which restores the window opacity.
        lin_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechatShare(0);
                popupWindow.dismiss();
            }
        });

        lin_wechatfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechatShare(1);
                popupWindow.dismiss();
            }
        });
    }

    /*
     * 分享到微信
     */
    private void wechatShare(int flag) {

        // Shares a web page pointing at the stored share URL, with a fixed title, description and
        // the app icon as thumbnail.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = androidShareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "拍个锤子";
        msg.description = "拍个锤子";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_paipai);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0 goes to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /**
     * These four helpers join the Url.Http base with an endpoint path and send the cookie plus one
     * identifier, with this activity as the listener.
     */
    public void collectUrl(String auctionCode) {
        doCollection.getDoCollection(Url.Http+Url.DoCollection, Cookie, auctionCode, this);
    }

    public void removeCollectUrl(String collectionSign) {
        removeCollection.getRemoveCollection(Url.Http+Url.RemoveCollection, Cookie, collectionSign, this);
    }

    public void DetailPreUrl() {
        detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
    }

    public void doAuctionUrl() {
        doAuction.getDoAuction(Url.Http+Url.DoAuction, Cookie, auctionCode, this);
    }

    private void initData() {
        // 添加Tab标签
        for (int i = 0; i < tabTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
        }

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabTextColors(Color.GRAY, Color.parseColor("#d35353"));
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // 为Tab添加分割线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider));

        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new ShopDetailPagerAdapter(getSupportFragmentManager(), tabTitle, auctionCode));

        // Pager swipes select the matching tab here, and the tab listener below moves the pager,
        // so the two stay in step both ways.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The price is only displayed; on confirm the bid request sends just the cookie and auction
     * code, after a detail refresh is requested.
     */
    private void showDialog(final String price) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tet_tips = (TextView) view.findViewById(R.id.tet_tips);
        LinearLayout lin_sure = (LinearLayout) view.findViewById(R.id.lin_sure);
        LinearLayout lin_diss = (LinearLayout) view.findViewById(R.id.lin_diss);

        lin_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        lin_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailPreUrl();
                doAuctionUrl();
                dialog.dismiss();
            }
        });

        tet_tips.setText("您确定出价" + price + "元");
        dialog.show();
    }

    /**
     * Both times are formatted to whole seconds and parsed back, which drops milliseconds, so ts
     * is always a multiple of 1000 ms.
     */
    private void countDown() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(System.currentTimeMillis());
        String d1 = sdf.format(date1);
        // endTime goes through the Date(String) constructor, so it must be in a form that
        // constructor accepts.
        Date date2 = new Date(endTime);
        String d2 = sdf.format(date2);

        try {
            Date end = sdf.parse(d2);
            Date now = sdf.parse(d1);

            long ts = end.getTime() - now.getTime();
            if (ts > 0 || ts == 0) {
                // only the part below one day is shown
                long dayRest = ts - ts / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24);
                Long hour = dayRest / (1000 * 60 * 60);

                Long minute = (dayRest - hour * (1000 * 60 * 60)) / (1000 * 60);

                // Continuing the example, 90061000 % 60000 = 1000, so second = 1; the labels read
                // 01时, 01分, 01秒.
                long s = ts % (1000 * 60);
                long second = Math.round(s / 1000f);

                // Pads each unit below 10 with a leading zero so it always shows two digits.
                if (hour >= 10) {
                    tet_shi.setText("距结束：" + hour + "时");
                } else {
                    tet_shi.setText("距结束：0" + hour + "时");
                }

                if (minute >= 10) {
                    tet_minter.setText(minute + "分");
                } else {
                    tet_minter.setText("0" + minute + "分");
                }

                if (second >= 10) {
                    tet_second.setText(second + "秒");
                } else {
                    tet_second.setText("0" + second + "秒");
                }
            } else {
                tet_shi.setText("距结束：00时");
                tet_minter.setText("00分");
                tet_second.setText("00秒");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handled message posts the next one a second later, so once started the countdown
     * refreshes every second until onDestroy removes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDown();
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    public void detailPreSuccess(DetailPre detailPre) {
        // A null reply is ignored, leaving every field and label as the previous reply set them.
        if (detailPre != null) {
            isCollection = detailPre.getObj().isIsCollection();
            endTime = detailPre.getObj().getInfo().getEndTime();
            // Starts the one-second countdown loop, now that endTime is known; a loop that a
            // reply before started is taken off first, so only one runs.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
            tet_name.setText(detailPre.getObj().getInfo().getName());
            states = detailPre.getObj().isStates();
            tet_current_auction_price.setText("¥" + String.valueOf(detailPre.getObj().getInfo().getCurrent_auction_price()));
            tet_reference_price.setText("¥" + String.valueOf(detailPre.getObj().getInfo().getReference_price()));
            tet_increase_price.setText("¥" + String.valueOf(detailPre.getObj().getInfo().getIncrease_price()));
            tet_starting_price.setText("¥" + String.valueOf(detailPre.getObj().getInfo().getStarting_price()));
            //删除线
            tet_reference_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // When the item is not collected, sign keeps its previous value.
            if (detailPre.getObj().isIsCollection()) {
                sign = detailPre.getObj().collectionSign();
            }

            // States true shows the offer button in grey; false shows it in the accent red.
            if (states) {
                lin_offer.setBackgroundColor(Color.parseColor("#666666"));
            } else {
                lin_offer.setBackgroundColor(Color.parseColor("#d35353"));
            }

            if (isCollection) {
                Glide.with(this).load(R.drawable.collect_selection).into(img_collect);
            } else {
                Glide.with(this).load(R.drawable.collect_unischeck).into(img_collect);
            }

            if (detailPre.getObj().getInfo().getCurrentUserName() != null) {
                String currentUserName = detailPre.getObj().getInfo().getCurrentUserName();
                // Names longer than four characters are masked as the first two plus "***" plus
                // the last four, e.g. "abcdefgh" becomes "ab***efgh"; shorter names are shown
                // whole.
                if (currentUserName.length() > 4) {
                    String s1 = currentUserName.substring(0, 2);
                    String s2 = currentUserName.substring(currentUserName.length() - 4, currentUserName.length());
                    tet_dqcjr.setText("当前出价人：" + s1 + "***" + s2);
                } else {
                    tet_dqcjr.setText("当前出价人：" + currentUserName);
                }

            } else {
                tet_dqcjr.setText("当前出价人：");
            }

            // The banner list is rebuilt from the image URLs on every reply and replaces the
            // previous banner data.
            List<CustomViewsInfo> list = new ArrayList<>();
            for (int i = 0; i < detailPre.getObj().getInfo().getImages().size(); i++) {
                list.add(new CustomViewsInfo(detailPre.getObj().getInfo().getImages().get(i).getImage_url()));
            }
            mXBanner.setBannerData(R.layout.banner1, list);
            mXBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView img_banner1 = (ImageView) view.findViewById(R.id.img_banner1);
                    Glide.with(ShopDetailActivity.this).load(((CustomViewsInfo) model).getXBannerUrl()).into(img_banner1);
                }
            });

            mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                }
            });
        }
    }

    @Override
    public void doCollectionSuccess(DoCollection doCollection) {
        if (doCollection != null) {
            sign = doCollection.getCollectionSign();
            Glide.with(this).load(R.drawable.collect_selection).into(img_collect);
            ToastUtil.show(R.string.addSuccess);
        }
    }

    @Override
    public void removeCollectionSuccess(RemoveCollection removeCollection) {
        Glide.with(this).load(R.drawable.collect_unischeck).into(img_collect);
        ToastUtil.show(removeCollection.getMsg());
    }

    @Override
    public void doAuctionSuccess(DoAuction doAuction) {
        code = doAuction.getCode();
        msg = doAuction.getMsg();
        // Codes of 0 or above mean the bid went through: the detail is refreshed and the offer
        // button turns grey.
        if (doAuction.getCode() > -1) {
            detailPre.getDetailPre(Url.Http+Url.DetailPre, Cookie, auctionCode, this);
            lin_offer.setBackgroundColor(Color.parseColor("#666666"));
        } else if (doAuction.getCode() == -3) {
            startActivity(new Intent(this, RechargeActivity.class));
            ToastUtil.show(doAuction.getMsg());
        } else if (doAuction.getCode() == -2000) {
            startActivity(new Intent(this, LoginActivity.class));
            ToastUtil.show(doAuction.getMsg());
            SPUtils.put(this, "Cookie", "");
            SPUtils.put(this, "getUrl", "");
        } else if (code == -1) {
            ToastUtil.show(doAuction.getMsg());
        }
    }

    @Override
    public void detailOfferPreSuccess(DetailOfferPre detailOfferPre) {
        if (detailOfferPre.getCode() > -1) {
            if (detailOfferPre.getObj() != null) {
                // Next bid = current price + increment; for example, a current price of 100 and an
                // increment of 10 produce a dialog asking to confirm 110.
                current_auction_price = String.valueOf(detailOfferPre.getObj().getInfo().getCurrent_auction_price() + detailOfferPre.getObj().getInfo().getIncrease_price());
                showDialog(current_auction_price);
            } else {
                current_auction_price = "0";
            }
        } else {
            ToastUtil.show(detailOfferPre.getMsg());
        }
    }

    @Override
    public void faile(String msg) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown loop, which would otherwise keep re-posting itself.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
