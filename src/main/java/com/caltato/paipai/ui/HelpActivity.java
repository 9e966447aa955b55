/*
 * A menu screen: the header shows the help-center title, and one onClick, bound to the back button
 * and all seven rows, maps the tapped view's id to an action. Back finishes the screen, and each
 * row starts one help activity on top of it.
 */
package com.caltato.paipai.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.synofen.xlib.base.BaseActivity;

/**
 * 帮助中心: one row per help screen; a tap opens it.
 */
public class HelpActivity extends BaseActivity {

    /**
     * Set by HelpActivity_ViewBinding; the row fields are never read here, since onClick only
     * needs their ids.
     */
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.rl_cjwt)
    RelativeLayout rl_cjwt;
    @BindView(R.id.rl_xszn)
    RelativeLayout rl_xszn;
    @BindView(R.id.rl_jggz)
    RelativeLayout rl_jggz;
    @BindView(R.id.rl_czfs)
    RelativeLayout rl_czfs;
    @BindView(R.id.rl_wlys)
    RelativeLayout rl_wlys;
    @BindView(R.id.rl_shfw)
    RelativeLayout rl_shfw;
    @BindView(R.id.rl_kfzx)
    RelativeLayout rl_kfzx;

    /**
     * Handed to BaseActivity as this screen's layout, which must contain every id bound above or
     * binding throws.
     */
    @Override
    public int setLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.helpCenter);
    }

    /**
     * Every id listed here must also be a case below, or its click silently falls to default.
     */
    @OnClick({R.id.in_back, R.id.rl_cjwt, R.id.rl_xszn, R.id.rl_jggz, R.id.rl_czfs, R.id.rl_wlys, R.id.rl_shfw, R.id.rl_kfzx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.rl_cjwt:
                // startActivity without finish keeps this screen on the back stack, so back from a
                // help page returns to this list.
                startActivity(new Intent(this, CjwtActivity.class));
                break;
            case R.id.rl_xszn:
                startActivity(new Intent(this, XsznActivity.class));
                break;
            case R.id.rl_jggz:
                startActivity(new Intent(this, JggzActivity.class));
                break;
            case R.id.rl_czfs:
                startActivity(new Intent(this, CzfsActivity.class));
                break;
            case R.id.rl_wlys:
                startActivity(new Intent(this, WlysActivity.class));
                break;
            case R.id.rl_shfw:
                startActivity(new Intent(this, ShfwActivity.class));
                break;
            case R.id.rl_kfzx:
                startActivity(new Intent(this, KfzxActivity.class));
                break;
            default:
                break;
        }
    }
}
