/*
 * Supplies the pages of a tabbed pager, one fragment per tab, each told which auction to show
 * through an "auctionCode" argument. The page count comes from the length of the tab title array,
 * and the page type comes from the position.
 */
package com.caltato.paipai.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caltato.paipai.fragment.BidDingRulesFragment;
import com.caltato.paipai.fragment.BidRanKingFragment;
import com.caltato.paipai.fragment.IntroductionFragment;

public class ShopDetailPagerAdapter extends FragmentStatePagerAdapter {

    private String[] tabTilte;
    /**
     * Handed unchanged to every page this adapter creates, under the key "auctionCode".
     */
    private String auctionCode;

    public ShopDetailPagerAdapter(FragmentManager fm, String[] tabTilte,String auctionCode) {
        super(fm);
        this.tabTilte = tabTilte;
        this.auctionCode = auctionCode;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                IntroductionFragment introductionFragment = new IntroductionFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putString("auctionCode", auctionCode);
                introductionFragment.setArguments(bundle0);
                return introductionFragment;
            case 1:
                BidRanKingFragment bidRanKingFragment = new BidRanKingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("auctionCode", auctionCode);
                bidRanKingFragment.setArguments(bundle);
                return bidRanKingFragment;

            case 2:
                BidDingRulesFragment bidDingRulesFragment = new BidDingRulesFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("auctionCode", auctionCode);
                bidDingRulesFragment.setArguments(bundle2);
                return bidDingRulesFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTilte.length;
    }
}
