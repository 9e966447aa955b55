/*
 * Runs the sign-up screen. On start it reads the saved Cookie and asks for pre-registration data;
 * that reply supplies the captcha id (uuid), the captcha image and the agreement text. The uuid is
 * shared state: each SMS-code request and the final registration send the current uuid with the
 * typed image code. Each captcha refresh replaces it through flushCaptchaPreSuccess; refreshes
 * come from an image tap, a failed SMS request or a failed registration. A successful SMS request
 * starts a 60-second countdown that locks the SMS button, and network failures from all four
 * request helpers arrive in faile.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.main.FlushCaptchaPre;
import com.caltato.paipai.bean.main.Registe;
import com.caltato.paipai.bean.main.SendCode;
import com.caltato.paipai.bean.main.ToRegistePre;
import com.caltato.paipai.model.main.FlushCaptchaPreImpl;
import com.caltato.paipai.model.main.OnFlushCaptchaPreListener;
import com.caltato.paipai.model.main.OnRegisteListener;
import com.caltato.paipai.model.main.OnSendCodeListener;
import com.caltato.paipai.model.main.OnToRegistePreListener;
import com.caltato.paipai.model.main.RegisteImpl;
import com.caltato.paipai.model.main.SendCodeImpl;
import com.caltato.paipai.model.main.ToRegistePreImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.util.Utils;
import com.synofen.xlib.base.BaseActivity;

public class RegitsterActivity extends BaseActivity implements OnFlushCaptchaPreListener, OnToRegistePreListener, OnSendCodeListener, OnRegisteListener {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.tet_havenumber)
    TextView tet_havenumber;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tet_agreement)
    TextView tet_agreement;
    @BindView(R.id.lin_messagecode)
    LinearLayout lin_msgcode;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_loginpwd)
    EditText edt_loginpwd;
    @BindView(R.id.edt_surepwd)
    EditText edt_surepwd;
    @BindView(R.id.edt_imgcode)
    EditText edt_imgcode;
    @BindView(R.id.edt_messagecode)
    EditText edt_messagecode;
    @BindView(R.id.tet_code)
    TextView tet_code;
    /**
     * Request helpers; each takes a URL, the Cookie and this activity as listener, and answers
     * through the matching success callback or faile.
     */
    ToRegistePreImpl toRegistePre = new ToRegistePreImpl();
    FlushCaptchaPreImpl flushCaptchaPre = new FlushCaptchaPreImpl();
    SendCodeImpl sendCode = new SendCodeImpl();
    RegisteImpl registe = new RegisteImpl();
    /**
     * Cookie is read once in initOthers and sent with every request; uuid stays null until the
     * first captcha reply arrives and is then replaced on every refresh.
     */
    String Cookie, uuid, imgUrl, mobile, password, repassword, smsCode, readandagree, imageCode, title;
    /**
     * Mirrors the agreement checkbox; String.valueOf turns it into the "true" or "false" text sent
     * as readandagree.
     */
    Boolean isCheck = false;
    /**
     * Loading dialog opened just before a registration request and closed by RegisteSuccess or
     * faile.
     */
    private Dialog LoginDialog;
    /**
     * Agreement body from the pre-registration reply; it and title stay null until that reply
     * arrives and are forwarded to AgreementActivity.
     */
    String content;

    @Override
    public void initOthers() {
        in_title.setText(R.string.register);
        include_btn.setText(R.string.register);
        // String.valueOf turns the stored value into text; with nothing stored the default "" is
        // used. The pre-registration request that follows fills uuid, the captcha image and the
        // agreement.
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        //注册前获取验证码
        toRegistePre.getToRegistePre(Url.Http+Url.ToRegistePre, Cookie, "", this);
        // Keeps isCheck and readandagree in step with the checkbox; both branches store the flag
        // the same way.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                if (isCheck) {
                    readandagree = String.valueOf(isChecked);
                    Log.e("isChecked", String.valueOf(isChecked));
                } else {
                    readandagree = String.valueOf(isChecked);
                    Log.e("isChecked", String.valueOf(isChecked));
                }
            }
        });


    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Copies the five inputs into fields; onClick calls it before each check so validation sees
     * the current text, which is never null since it comes from toString.
     */
    public void data() {
        mobile = edt_phone.getText().toString();
        password = edt_loginpwd.getText().toString();
        repassword = edt_surepwd.getText().toString();
        imageCode = edt_imgcode.getText().toString();
        smsCode = edt_messagecode.getText().toString();
    }

    @OnClick({R.id.include_btn, R.id.tet_havenumber, R.id.in_back, R.id.img_code, R.id.tet_agreement, R.id.lin_messagecode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_btn:
                data();
                // Checks run in order: all five fields filled, passwords equal, agreement ticked;
                // the first failure shows its toast, e.g. filled fields with passwords "abc" and
                // "abd" show toast4 without looking at the agreement.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(repassword) && !TextUtils.isEmpty(imageCode) && !TextUtils.isEmpty(smsCode)) {
                    if (password.equals(repassword)) {
                        // Recomputed from isCheck so the flag is "true" or "false" even if the
                        // checkbox was never touched and its listener never ran.
                        readandagree = String.valueOf(isCheck);
                        //判断是否阅读并同意 true 表示同意  false不同意
                        if (readandagree.equals("true")) {
                            LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                            // The dialog is opened before the request so RegisteSuccess or faile
                            // can close it; the request carries both passwords, the SMS code, the
                            // agreement flag, the image code and the current uuid.
                            registe.getRegiste(Url.Http+Url.Registe, Cookie, mobile, password, repassword, smsCode, readandagree, imageCode, uuid, "2", this);

                        } else {
                            ToastUtil.show(R.string.readandagree);
                        }

                    } else {
                        ToastUtil.show(R.string.toast4);
                    }
                } else {
                    ToastUtil.show(R.string.toast2);
                }

                break;
            case R.id.tet_havenumber:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.in_back:
                finish();
                break;
            case R.id.img_code:
                // A tap on the captcha image requests a new captcha id; the reply reloads the
                // image in flushCaptchaPreSuccess.
                flushCaptchaPre.getFlushCaptchaPre(Url.Http+Url.FlushCaptchaPre, Cookie, this);
                break;
            case R.id.lin_messagecode:
                data();
                // SMS checks run in order: phone empty, phone format via Utils.isPhone, image code
                // empty; only when all pass is the code requested, using the uuid of the image
                // currently shown.
                if (mobile.equals("")) {
                    ToastUtil.show(R.string.putPhone);
                } else if (!Utils.isPhone(mobile)) {
                    ToastUtil.show(R.string.toast6);
                } else if (imageCode.equals("")) {
                    ToastUtil.show(R.string.toast7);
                } else {
                    sendCode.getSendCode(Url.Http+Url.SendCode, Cookie, mobile, Url.SceneUr, uuid, imageCode, this);
                }
                break;
            case R.id.tet_agreement:
                // Content and title travel inside a Bundle stored under the "Agreement" extra, not
                // as top-level extras.
                Intent intent = new Intent(RegitsterActivity.this, AgreementActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                bundle.putString("title", title);
                intent.putExtra("Agreement", bundle);
                startActivity(intent);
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
    public void flushCaptchaPreSuccess(FlushCaptchaPre data) {
        uuid = data.getRandomId();
        imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid=" + uuid;
        Glide.with(this).load(imgUrl).into(img_code);
    }

    @Override
    public void toRegistePreSuccess(ToRegistePre data) {
        // Same captcha handling as flushCaptchaPreSuccess, plus caching the agreement title and
        // body for the agreement link.
        uuid = data.getRandomId();
        imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid=" + uuid;
        Glide.with(this).load(imgUrl).into(img_code);
        content = data.getAgreement().getContent();

        title = data.getAgreement().getTitle();

    }

    @Override
    public void sendCodePreSuccess(SendCode data) {
        // A code of 0 or above counts as sent and starts a 60000 ms countdown ticking every 1000
        // ms; otherwise a new captcha is fetched, and either way the server message is shown.
        if (data.getCode() > -1) {
            new TimeCount(60000, 1000).start();
            ToastUtil.show(data.getMsg());
        } else {
            flushCaptchaPre.getFlushCaptchaPre(Url.Http+Url.FlushCaptchaPre, Cookie, this);
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void RegisteSuccess(Registe data) {
        // Only code 1 means registered and closes the screen; any other code closes the dialog,
        // fetches a fresh captcha so a new image code must be typed, and shows the server message.
        if (data.getCode() == 1) {
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(data.getMsg());
            finish();
        } else {
            DialogUtils.closeDialog(LoginDialog);
            flushCaptchaPre.getFlushCaptchaPre(Url.Http+Url.FlushCaptchaPre, Cookie, this);
            ToastUtil.show(data.getMsg());
        }


    }

    /**
     * Countdown that locks the SMS button while it runs and shows the seconds left in tet_code.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// millisInFuture表示总时长,countDownInterval表示间隔时间
        }

        @Override
        public void onFinish() {// 计时完毕
            tet_code.setText("获取验证码");
            // Restores the button once the countdown ends so another code can be requested.
            lin_msgcode.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程

            // CountDownTimer delivers its first tick right after start, so the button locks at
            // once.
            lin_msgcode.setClickable(false);
            // Integer division drops the remainder, e.g. 59400 ms left shows "59秒".
            tet_code.setText(millisUntilFinished / 1000 + "秒");

        }

    }
}
