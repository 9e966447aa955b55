/*
 * Recharge screen: on start it reads the stored Cookie, asks for the recharge methods and adds one
 * radio button per method to rg_mode, tagged with its rechargeMode. Pressing include_btn reads the
 * amount and the checked button's tag, checks both, shows a loading dialog and sends the recharge.
 * rechargeSuccess or faile closes that dialog. A code of -2000 in either answer opens login and
 * clears the stored session values.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.Recharge;
import com.caltato.paipai.bean.my.RechargePre;
import com.caltato.paipai.bean.my.RechargePreList;
import com.caltato.paipai.model.my.OnRechargeListener;
import com.caltato.paipai.model.my.OnRechargePreListener;
import com.caltato.paipai.model.my.RechargeImpl;
import com.caltato.paipai.model.my.RechargePreImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

/**
 * 充值: lists the recharge methods from rechargePre and sends the typed amount with the chosen
 * method. The server answers with the order it recorded; its msg is shown.
 */
public class RechargeActivity extends BaseActivity implements OnRechargePreListener, OnRechargeListener {

    /**
     * These five fields are set by RechargeActivity_ViewBinding's constructor and nulled by its
     * unbind.
     */
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.edt_amount)
    EditText edt_amount;
    @BindView(R.id.rg_mode)
    RadioGroup rg_mode;
    /**
     * Each request takes a URL, the Cookie and this as listener; answers come back through
     * rechargePreSuccess, rechargeSuccess or faile.
     */
    RechargePreImpl rechargePre = new RechargePreImpl();
    RechargeImpl recharge = new RechargeImpl();
    /**
     * Cookie is read once in initOthers and sent with both requests; data() refills amt and
     * rechargeMode on each press of include_btn.
     */
    String Cookie, amt, rechargeMode;
    /**
     * The loading dialog of the last recharge request; null until the first press.
     */
    private Dialog LoginDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.recharge);
        include_btn.setText(R.string.recharge);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        // Until rechargePreSuccess fills rg_mode, no method can be checked, so a press meanwhile
        // gets chooseRechargeMode.
        rechargePre.getRechargePre(Url.Http + Url.RechargePre, Cookie, this);
    }

    public void data() {
        amt = edt_amount.getText().toString();
        // Each method's button carries its rechargeMode as tag.
        View checked = rg_mode.findViewById(rg_mode.getCheckedRadioButtonId());
        // getCheckedRadioButtonId gives -1 with nothing checked and findViewById finds no view for
        // it, so rechargeMode ends up null.
        rechargeMode = checked == null ? null : String.valueOf(checked.getTag());
    }

    @OnClick({R.id.in_back, R.id.include_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.include_btn:
                data();
                // The amount is checked first, so with both missing only putRecharge is shown.
                if (TextUtils.isEmpty(amt)) {
                    ToastUtil.show(R.string.putRecharge);
                } else if (rechargeMode == null) {
                    ToastUtil.show(R.string.chooseRechargeMode);
                } else {
                    // A new dialog is made on each press; only the one now held in LoginDialog is
                    // closed by the answer.
                    LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                    recharge.getRecharge(Url.Http + Url.Recharge, Cookie, "1", amt, "2", rechargeMode, this);
                }
                break;
            default:
        }
    }

    @Override
    public void faile(String msg) {
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void rechargePreSuccess(RechargePre data) {
        // Any code from 0 up counts as success; -2000 sends the user to login, and other codes
        // only show msg.
        if (data.getCode() > -1) {
            // Clearing first keeps a repeated answer from doubling the buttons.
            rg_mode.removeAllViews();
            if (data.getObj() != null) {
                for (RechargePreList mode : data.getObj()) {
                    RadioButton button = new RadioButton(this);
                    // A unique id lets rg_mode check the button and report it through
                    // getCheckedRadioButtonId.
                    button.setId(View.generateViewId());
                    button.setText(mode.getName());
                    button.setTag(mode.getRechargeMode());
                    rg_mode.addView(button);
                }
                // The first method is chosen until the user picks another.
                if (rg_mode.getChildCount() > 0) {
                    rg_mode.check(rg_mode.getChildAt(0).getId());
                }
            }
        } else if (data.getCode() == -2000) {
            toLogin();
            ToastUtil.show(data.getMsg());
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void rechargeSuccess(Recharge data) {
        DialogUtils.closeDialog(LoginDialog);
        // The dialog is already closed here, and msg is shown in every case, after login is opened
        // too.
        if (data.getCode() == -2000) {
            toLogin();
        }
        ToastUtil.show(data.getMsg());
    }

    /**
     * The session is gone: open login and clear the stored Cookie and getUrl.
     */
    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // The Cookie field of this activity keeps its old value, since it is read only in
        // initOthers.
        SPUtils.put(this, "Cookie", "");
        SPUtils.put(this, "getUrl", "");
    }
}
