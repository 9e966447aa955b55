/*
 * Supplies the four order-status tabs of a ViewPager as fragments, creating a new fragment
 * whenever a position is requested. The page count comes from the tab title array passed to the
 * constructor. As a FragmentStatePagerAdapter, it lets pages that are off screen be destroyed and
 * created again.
 */
package com.caltato.paipai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caltato.paipai.fragment.AfterSaleFragment;
import com.caltato.paipai.fragment.ReceivedGoodsFragment;
import com.caltato.paipai.fragment.ToBeShippedFragment;
import com.caltato.paipai.fragment.WaitReceivedFragment;

public class MyOrderPagerAdapter extends FragmentStatePagerAdapter {

    private String[] tabTilte;

    public MyOrderPagerAdapter(FragmentManager fm, String[] tabTilte) {
        super(fm);
        this.tabTilte = tabTilte;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 each create a new fragment, and any other position returns null. The
        // title array therefore needs no more than four entries.
        switch (position) {
            case 0:
                return new ToBeShippedFragment();
            case 1:
                return new WaitReceivedFragment();
            case 2:
                return new ReceivedGoodsFragment();
            case 3:
                return new AfterSaleFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // The number of pages equals the number of titles, so the array must be non-null.
        return tabTilte.length;
    }
}
