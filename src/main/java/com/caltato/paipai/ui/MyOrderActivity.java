package com.caltato.paipai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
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

    private String[] tabTitle = {"待发货", "待收货", "已收货", "售后"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.titleMyOrder);
        initData();
        int tabPosition = 0;
        Bundle bundle = getIntent().getBundleExtra("tab");
        if (bundle != null) {
            tabPosition = bundle.getInt("tabPosition");
        }
        mViewPager.setCurrentItem(tabPosition);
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

        mViewPager.setOffscreenPageLimit(tabTitle.length);
        mViewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(), tabTitle));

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
