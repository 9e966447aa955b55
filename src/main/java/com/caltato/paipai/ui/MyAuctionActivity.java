/*
 * initOthers sets the header title and calls setUpTabs, a static helper also used by
 * MyOrderActivity. setUpTabs builds one tab per title, styles the tab bar and links tabs and pager
 * in both directions. The adapter receives the same title array as the tabs.
 */
package com.caltato.paipai.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.adapter.MyAuctionPagerAdapter;
import com.synofen.xlib.base.BaseActivity;

/**
 * 我的竞拍: three pages (bids in progress, won, not won), switched by the tabs or by swiping.
 */
public class MyAuctionActivity extends BaseActivity {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;

    /**
     * The array order sets the tab order, and setUpTabs also uses its length, 3 here, as the
     * pager's offscreen limit.
     */
    private String[] tabTitle = {"我的出价", "已拍得", "未拍得"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_myauction;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.titleMyAuction);
        initData();
    }

    private void initData() {
        setUpTabs(this, mTabLayout, mViewPager, tabTitle, new MyAuctionPagerAdapter(getSupportFragmentManager(), tabTitle));
    }

    /** The tabs and pages of this screen and of MyOrderActivity, set up as ShopDetailActivity sets up its own. */
    static void setUpTabs(Context context, TabLayout mTabLayout, final ViewPager mViewPager, String[] tabTitle, PagerAdapter adapter) {
        // 添加Tab标签
        for (int i = 0; i < tabTitle.length; i++) {
            // Tabs are added before the adapter is attached, one per title in array order.
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]));
        }

        // FILL with FIXED mode splits the bar evenly among all tabs with no scrolling, which suits
        // the three or four titles passed in.
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabTextColors(Color.GRAY, Color.parseColor("#d35353"));
        // With the indicator at height 0, the selected tab is shown only by the second text color.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // 为Tab添加分割线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // The cast relies on TabLayout's first child being its tab strip, a LinearLayout. MIDDLE
        // draws dividers only between tabs, so three tabs get two.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider));

        // A limit equal to the page count keeps every page alive while swiping; with three pages,
        // none is ever destroyed and rebuilt.
        mViewPager.setOffscreenPageLimit(tabTitle.length);
        mViewPager.setAdapter(adapter);

        // Swipes update the selected tab, and the tab listener below does the reverse for taps.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        // setOnTabSelectedListener replaces any listener set earlier instead of adding one.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab changes nothing.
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
