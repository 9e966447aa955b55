/*
 * Base for fragments that supply a layout id and an init hook: the view is inflated, bound with
 * ButterKnife and initialized before being returned.
 */
package com.synofen.xlib.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    //--------------抽象方法
    public abstract int setLayoutId();

    public abstract void initOthers();
    //---------------

    private View mLayoutView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout params are not applied against the
        // container.
        mLayoutView = inflater.inflate(setLayoutId(), null);
        ButterKnife.bind(this, mLayoutView);
        initOthers();
        return mLayoutView;
    }
}
