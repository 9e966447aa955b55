package com.caltato.paipai.fragment;

import com.caltato.paipai.R;
import com.synofen.xlib.base.BaseFragment;

public class PriceFragment extends BaseFragment {



    /**
     * Inflates fragment_homepage and does no setup of its own.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void initOthers() {



    }


}
