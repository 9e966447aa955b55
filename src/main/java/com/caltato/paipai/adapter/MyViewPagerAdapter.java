package com.caltato.paipai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the given fragments in list order. The instances in the list are the ones shown, so the
 * caller can reach each page through its own list.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mList;

    public MyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> mList) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
