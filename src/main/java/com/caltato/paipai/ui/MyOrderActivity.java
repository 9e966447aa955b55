/*
 * Uses MyAuctionActivity.setUpTabs to build the tab bar and pager with its own adapter, then reads
 * the starting page from the intent; back finishes the screen.
 */
package com.caltato.paipai.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.MyOrderPagerAdapter;
import com.synofen.xlib.base.BaseActivity;

/**
 * 我的订单: four pages (to be shipped, awaiting receipt, received, after-sale). It opens on the page
 * given by the Bundle extra "tab" (int "tabPosition"), or on the first without it.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    /**
     * Titles in page order; their count, 4, is also the pager's offscreen limit.
     */
    private String[] tabTitle = {"待发货", "待收货", "已收货", "售后"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.titleMyOrder);
        // Must come before setCurrentItem, because the pager ignores a current item set while it
        // has no adapter.
        initData();
        int tabPosition = 0;
        Bundle bundle = getIntent().getBundleExtra("tab");
        if (bundle != null) {
            // getInt gives 0 when the Bundle has no tabPosition key, so a Bundle holding only
            // other keys opens 待发货.
            tabPosition = bundle.getInt("tabPosition");
        }
        // ViewPager clamps out-of-range positions, so 7 opens the last page, 售后, and the page
        // listener moves the tab to match.
        mViewPager.setCurrentItem(tabPosition);
    }

    private void initData() {
        MyAuctionActivity.setUpTabs(this, mTabLayout, mViewPager, tabTitle, new MyOrderPagerAdapter(getSupportFragmentManager(), tabTitle));
    }

    @OnClick({R.id.in_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            default:
                break;
        }
    }
}
