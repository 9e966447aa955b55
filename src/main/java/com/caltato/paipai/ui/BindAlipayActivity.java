/*
 * Lets the user enter an Alipay account twice and submit it, prefilling the first field from an
 * earlier request. initOthers reads the Cookie and starts the prefill request with this activity
 * as listener. bindAlipayPreSuccess then fills the first field. On the next button, data() copies
 * both fields, and the account is sent through BindAlipayImpl only when the two texts match.
 * bindAlipaySuccess shows the server message and closes the screen when the code is 1.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.BindAlipay;
import com.caltato.paipai.bean.my.BindAlipayPre;
import com.caltato.paipai.model.my.BindAlipayImpl;
import com.caltato.paipai.model.my.BindAlipayPreImpl;
import com.caltato.paipai.model.my.OnBindAlipayListener;
import com.caltato.paipai.model.my.OnBindAlipayPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class BindAlipayActivity extends BaseActivity implements OnBindAlipayPreListener, OnBindAlipayListener {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.edt_alipayname)
    EditText edt_alipayname;
    @BindView(R.id.edt_surealipayname)
    EditText edt_surealipayname;
    /**
     * Session cookie read once in initOthers and reused for both requests; it is "" when nothing
     * is stored.
     */
    String Cookie;
    /**
     * Snapshot of the two input fields, refreshed by data() on each tap of the next button.
     */
    String alipayname;
    String surealipayname;

    BindAlipayPreImpl alipayPre = new BindAlipayPreImpl();
    BindAlipayImpl alipay = new BindAlipayImpl();

    @Override
    public int setLayoutId() {
        return R.layout.activity_bindalipay;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.bindAlipay);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        alipayPre.getBindAlipayPre(Url.Http+Url.BindAlipayPre, Cookie, this);
    }

    /**
     * Must run before the comparison so the strings hold the current text; before the first call
     * both are null.
     */
    public void data() {
        alipayname = edt_alipayname.getText().toString();
        surealipayname = edt_surealipayname.getText().toString();
    }

    @OnClick({R.id.in_back, R.id.btn_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.btn_next:
                data();

                if (alipayname.equals(surealipayname)) {
                    // The account sent is read again from the first field.
                    alipay.getBindAlipay(Url.Http+Url.BindAlipay, Cookie, edt_alipayname.getText().toString(), this);
                } else {
                    ToastUtil.show(R.string.toast9);
                }
                break;
        }
    }

    @Override
    public void faile(String bean) {
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void bindAlipayPreSuccess(BindAlipayPre bean) {
        // A null info leaves the first field empty for manual entry.
        if (bean.getInfo() != null) {
            edt_alipayname.setText(bean.getInfo().getAlipay_account());
        }
    }

    @Override
    public void bindAlipaySuccess(BindAlipay bean) {
        // Only code 1 closes the screen; any other code shows the message and keeps the inputs for
        // another try.
        if (bean.getCode() == 1) {
            ToastUtil.show(bean.getMsg());
            finish();
        } else {
            ToastUtil.show(bean.getMsg());
        }
    }
}
