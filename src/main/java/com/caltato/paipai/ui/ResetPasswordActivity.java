/*
 * Sets a new password as the second step of a password reset. It takes mobile and smsCodeSign from
 * the intent extras and the Cookie from storage. On the finish button it sends these with both
 * typed passwords to the ForgetPwdSecond endpoint. The reply arrives in forgetPwdSecondSuccess or
 * faile.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.main.ForgetPwdSecond;
import com.caltato.paipai.model.main.ForgetPwdSecondImpl;
import com.caltato.paipai.model.main.OnForgetPwdSecondListener;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity implements OnForgetPwdSecondListener {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.edt_loginpwd)
    EditText edt_loginpwd;
    @BindView(R.id.edt_surepwd)
    EditText edt_surepwd;
    /**
     * mobile and smsCodeSign stay null when the screen starts without extras.
     */
    String Cookie, mobile, smsCodeSign, rePassword, password;
    ForgetPwdSecondImpl forgetPwdSecond = new ForgetPwdSecondImpl();
    private Dialog LoginDialog;

    @Override
    public void initOthers() {
        in_title.setText(R.string.resetPassword);
        include_btn.setText(R.string.finish);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));

        // getExtras returns null when the intent carries no extras, hence the check.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            smsCodeSign = bundle.getString("smsCodeSign");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_resetpassword;
    }


    /**
     * Reads both password fields just before sending, so the request uses the current text.
     */
    public void data() {
        password = edt_loginpwd.getText().toString();
        rePassword = edt_surepwd.getText().toString();
    }

    @OnClick({R.id.in_back, R.id.include_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_btn:
                // The dialog opens before the request so either callback can close it; the
                // passwords are sent exactly as typed.
                LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                data();
                forgetPwdSecond.getForgetPwdSecond(Url.Http+Url.ForgetPwdSecond, Cookie, mobile, password, rePassword, smsCodeSign, this);
                break;
            case R.id.in_back:
                finish();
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
    public void forgetPwdSecondSuccess(ForgetPwdSecond data) {
        // Only code 1 counts as success and opens LoginActivity without finishing this screen;
        // other codes just close the dialog and show the server message.
        if (data.getCode() == 1) {
            DialogUtils.closeDialog(LoginDialog);
            startActivity(new Intent(this, LoginActivity.class));
            ToastUtil.show(data.getMsg());
        } else {
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(data.getMsg());
        }
    }
}
