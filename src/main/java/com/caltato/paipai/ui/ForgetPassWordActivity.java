/*
 * Runs the first reset step against four request objects, each replying to this activity.
 * initOthers reads the stored cookie and asks for a captcha id. That id is kept in uuid and turned
 * into the captcha image URL loaded by Glide; tapping the image fetches a new id the same way. The
 * SMS link sends phone, scene, uuid and image code. The next-step button sends phone, image code,
 * uuid and SMS code. uuid stays null until the first captcha reply arrives, and every request
 * failure ends in faile.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.main.FlushCaptchaPre;
import com.caltato.paipai.bean.main.ForgetPwdFirst;
import com.caltato.paipai.bean.main.ForgetPwdFirstPre;
import com.caltato.paipai.bean.main.SendCode;
import com.caltato.paipai.model.main.FlushCaptchaPreImpl;
import com.caltato.paipai.model.main.ForgetPwdFirstImpl;
import com.caltato.paipai.model.main.ForgetPwdFirstPreImpl;
import com.caltato.paipai.model.main.OnFlushCaptchaPreListener;
import com.caltato.paipai.model.main.OnForgetPwdFirstListener;
import com.caltato.paipai.model.main.OnForgetPwdFirstPreListener;
import com.caltato.paipai.model.main.OnSendCodeListener;
import com.caltato.paipai.model.main.SendCodeImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.util.Utils;
import com.synofen.xlib.base.BaseActivity;

/**
 * First step of the password reset: phone, image captcha and SMS code. On success it opens
 * ResetPasswordActivity with the extras "mobile" and "smsCodeSign".
 */
public class ForgetPassWordActivity extends BaseActivity implements OnForgetPwdFirstPreListener, OnFlushCaptchaPreListener, OnSendCodeListener, OnForgetPwdFirstListener {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.lin_messagecode)
    LinearLayout lin_messagecode;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_imgcode)
    EditText edt_imgcode;
    @BindView(R.id.edt_messagecode)
    EditText edt_messagecode;
    @BindView(R.id.tet_code)
    TextView tet_code;
    /**
     * One request object per call type, kept for the activity's lifetime; each call passes this
     * activity as its listener.
     */
    ForgetPwdFirstPreImpl forgetPwdFirstPre = new ForgetPwdFirstPreImpl();
    FlushCaptchaPreImpl flushCaptchaPre = new FlushCaptchaPreImpl();
    SendCodeImpl sendCode = new SendCodeImpl();
    ForgetPwdFirstImpl forgetPwdFirst = new ForgetPwdFirstImpl();
    /**
     * uuid names the captcha image shown and goes with the image code in sendCode and
     * forgetPwdFirst; each captcha load replaces it.
     */
    String Cookie, uuid, imgUrl, mobile, imageCode, smsCode;
    /**
     * Created only when the next-step request starts; faile and forgetPwdFirstSuccess close it.
     */
    private Dialog LoginDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.forgetPassword);
        include_btn.setText(R.string.nextStep);
        // Read once and reused for every request; if nothing is stored, the default "" is turned
        // into an empty cookie string.
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        // The reply sets uuid; until it arrives, captcha, SMS and next-step requests carry a null
        // uuid.
        forgetPwdFirstPre.getForgetPwdFirstPre(Url.Http + Url.ForgetPwdFirstPre, Cookie, this);
    }

    /**
     * Re-reads all three inputs on each call so the checks and requests always use the current
     * text; toString never yields null, so the equals checks below are valid.
     */
    public void data() {
        mobile = edt_phone.getText().toString();
        imageCode = edt_imgcode.getText().toString();
        smsCode = edt_messagecode.getText().toString();
    }

    @OnClick({R.id.include_btn, R.id.in_back, R.id.img_code, R.id.lin_messagecode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_btn:
                data();
                // Only checks that the fields are not empty; unlike the SMS branch, it does not
                // check the phone format.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(imageCode) && !TextUtils.isEmpty(smsCode)) {
                    LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                    forgetPwdFirst.getForgetPwdFirst(Url.Http + Url.ForgetPwdFirst, Cookie, mobile, imageCode, uuid, smsCode, this);
                } else {
                    ToastUtil.show(R.string.toast2);
                }
                break;
            case R.id.in_back:
                finish();
                break;
            case R.id.img_code:
                // The reply replaces uuid, so later requests send the new id along with whatever
                // image code is typed then.
                flushCaptchaPre.getFlushCaptchaPre(Url.Http + Url.FlushCaptchaPre, Cookie, this);
                break;
            case R.id.lin_messagecode:
                // Same checks and order as the register screen: empty phone, phone format, empty
                // image code.
                data();
                if (mobile.equals("")) {
                    ToastUtil.show(R.string.putPhone);
                } else if (!Utils.isPhone(mobile)) {
                    ToastUtil.show(R.string.toast6);
                } else if (imageCode.equals("")) {
                    ToastUtil.show(R.string.toast7);
                } else {
                    sendCode.getSendCode(Url.Http + Url.SendCode, Cookie, mobile, Url.SceneUf, uuid, imageCode, this);
                }
                break;
            default:
        }
    }

    @Override
    public void faile(String msg) {
        // Shared by all four requests, so it also runs for captcha or SMS failures where no dialog
        // was opened by that request.
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void forgetPwdFirstPreSuccess(ForgetPwdFirstPre data) {
        // Builds the image address as Url.Http + Url.CreateCaptchaPre + "?uuid=" + id and loads it
        // into img_code.
        uuid = data.getRandomId();
        imgUrl = Url.Http + Url.CreateCaptchaPre + "?uuid=" + uuid;
        Glide.with(this).load(imgUrl).into(img_code);
    }

    @Override
    public void flushCaptchaPreSuccess(FlushCaptchaPre data) {
        // Same handling as the first load: the new id replaces uuid and the image is reloaded.
        uuid = data.getRandomId();
        imgUrl = Url.Http + Url.CreateCaptchaPre + "?uuid=" + uuid;
        Glide.with(this).load(imgUrl).into(img_code);
    }

    @Override
    public void sendCodePreSuccess(SendCode data) {
        // A code of 0 or more starts the 60 s countdown; a negative one loads a new captcha.
        if (data.getCode() > -1) {
            // 60000 ms total with a tick every 1000 ms. No loading dialog was opened for this
            // request, so none is closed.
            new TimeCount(60000, 1000).start();
            ToastUtil.show(data.getMsg());
        } else {
            flushCaptchaPre.getFlushCaptchaPre(Url.Http + Url.FlushCaptchaPre, Cookie, this);
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void forgetPwdFirstSuccess(ForgetPwdFirst data) {
        DialogUtils.closeDialog(LoginDialog);
        // Only code 1 moves on; any other code loads a new captcha and shows the server's msg.
        // This activity is not finished, so going back returns here.
        if (data.getCode() == 1) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobile);
            // getObj is read only on code 1, where the reply carries the sign that
            // ResetPasswordActivity needs.
            bundle.putString("smsCodeSign", data.getObj().getSmsCodeSign());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            flushCaptchaPre.getFlushCaptchaPre(Url.Http + Url.FlushCaptchaPre, Cookie, this);
            ToastUtil.show(data.getMsg());
        }
    }

    /**
     * Countdown for the SMS button: lin_messagecode stays unclickable for 60 s and shows the
     * seconds left.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the link text and makes the link tappable again once the 60 s are up.
            tet_code.setText("获取验证码");
            lin_messagecode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Setting this on every tick keeps the link disabled for the whole countdown; the
            // first tick comes at start.
            lin_messagecode.setClickable(false);
            // Integer division truncates; for example, 59400 ms left shows 59.
            tet_code.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
