/*
 * Supplies the three auction tabs of a ViewPager as fragments, creating a new fragment for each
 * requested position. The page count is taken from the tab title array passed in.
 * FragmentStatePagerAdapter may destroy pages that are off screen and create them again later.
 */
package com.caltato.paipai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caltato.paipai.fragment.AuctionIngFragment;
import com.caltato.paipai.fragment.HasAuctionedFragment;
import com.caltato.paipai.fragment.UnAuctionedFragment;

public class MyAuctionPagerAdapter extends FragmentStatePagerAdapter {

    private String[] tabTilte;

    public MyAuctionPagerAdapter(FragmentManager fm, String[] tabTilte) {
        super(fm);
        this.tabTilte = tabTilte;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 each create a new fragment. Any other position returns null, so the
        // title array must have no more than three entries.
        switch (position) {
            case 0:
                return new AuctionIngFragment();
            case 1:
                return new HasAuctionedFragment();
            case 2:
                return new UnAuctionedFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // The page count follows the title array length, so the array must be non-null.
        return tabTilte.length;
    }
}
