/*
 * Changes the user's bound mobile number, gated by an image captcha and an SMS code. initOthers
 * shows the number passed in the intent and requests a captcha id; bindMobilePreSuccess and
 * flushCaptchaPreSuccess both store that id in uuid and load the matching captcha image.
 * Requesting an SMS code checks the phone and image code, sends them with uuid, and starts a
 * 60-second TimeCount that locks the request row. Saving sends phone, uuid, image code and SMS
 * code, so uuid is expected to have been set by a captcha callback first.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.os.CountDownTimer;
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
import com.caltato.paipai.bean.main.SendCode;
import com.caltato.paipai.bean.my.BindMobile;
import com.caltato.paipai.bean.my.BindMobilePre;
import com.caltato.paipai.model.main.FlushCaptchaPreImpl;
import com.caltato.paipai.model.main.OnFlushCaptchaPreListener;
import com.caltato.paipai.model.main.OnSendCodeListener;
import com.caltato.paipai.model.main.SendCodeImpl;
import com.caltato.paipai.model.my.BindMobileImpl;
import com.caltato.paipai.model.my.BindMobilePreImpl;
import com.caltato.paipai.model.my.OnBindMobileListener;
import com.caltato.paipai.model.my.OnBindMobilePreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.caltato.paipai.util.Utils;
import com.synofen.xlib.base.BaseActivity;

public class BindPhoneActivity extends BaseActivity implements OnBindMobilePreListener,OnFlushCaptchaPreListener,OnSendCodeListener,OnBindMobileListener {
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


    BindMobilePreImpl bindMobilePre = new BindMobilePreImpl();
    FlushCaptchaPreImpl flushCaptchaPre = new FlushCaptchaPreImpl();
    SendCodeImpl sendCode = new SendCodeImpl();
    BindMobileImpl bindMobile = new BindMobileImpl();
    @Override
    public int setLayoutId() {
        return R.layout.activity_bindphone;
    }

    /**
     * Captcha id from the latest captcha response; the same value builds the image URL and goes
     * with the send-code and bind requests, so the typed image code is matched to the image on
     * screen.
     */
    String uuid;
    String imgUrl;
    String Cookie;
    String phone;
    @Override
    public void initOthers() {
        // The launching intent must carry extras; its "phone" string becomes the starting value of
        // edt_phone.
        phone = getIntent().getExtras().getString("phone");
        edt_phone.setText(phone);
        in_title.setText(R.string.modifiOfPhone);
        include_btn.setText(R.string.save);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie",""));
        bindMobilePre.getBindMobilePre(Url.Http+Url.BindMobilePre,Cookie,this);
    }

    /**
     * Failure callback shared by every request on this screen; only a generic network error is
     * shown.
     */
    @Override
    public void faile(String message) {
        ToastUtil.show(R.string.netError);
    }
    String mobile;
    String imageCode;
    String smsCode;
    /**
     * Both the save and SMS branches call this first so they act on what is currently typed.
     */
    public void data(){
         mobile  = edt_phone.getText().toString();
        imageCode = edt_imgcode.getText().toString();
        smsCode = edt_messagecode.getText().toString();
    }
    @OnClick({R.id.include_btn, R.id.in_back, R.id.img_code, R.id.lin_messagecode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_btn://保存
                data();
                bindMobile.getBindMobile(Url.Http+Url.BindMobile,Cookie,mobile,uuid,imageCode,smsCode,this);
                break;
            case R.id.in_back:
                finish();
                break;
            // Tapping the captcha image only requests a new id; the image itself changes in
            // flushCaptchaPreSuccess.
            case R.id.img_code://验证码
                flushCaptchaPre.getFlushCaptchaPre(Url.Http+Url.FlushCaptchaPre,Cookie,this);
                break;
            case R.id.lin_messagecode:
                data();
                // Checks run in order: empty phone, phone format via Utils.isPhone, then empty
                // image code; each failed check shows its own toast and sends nothing.
                if (mobile.equals("")){
                    ToastUtil.show(R.string.putPhone);
                }else {
                    boolean isPhone = Utils.isPhone(mobile);
                    if (isPhone) {
                        if (imageCode.equals("")) {
                            ToastUtil.show(R.string.toast7);
                        } else {
                            // 60000 ms in 1000 ms ticks gives a countdown of about 60 seconds; it
                            // starts as soon as the request is sent, without waiting for its
                            // result.
                            TimeCount time  = new TimeCount(60000, 1000);//构造CountDownTimer对象
                            sendCode.getSendCode(Url.Http+Url.SendCode,Cookie,mobile,Url.SceneUb,uuid,imageCode,this);
                            time.start();
                        }
                    } else {
                        ToastUtil.show(R.string.toast6);
                    }
                }
                break;
        }
    }
    @Override
    public void bindMobilePreSuccess(BindMobilePre pre) {
        uuid = pre.getRandomId();
        // For example, with uuid "abc" the image is loaded from Url.Http + Url.CreateCaptchaPre +
        // "?uuid=abc".
        imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid=" + uuid;
        Glide.with(this)
                .load(imgUrl)
                .into(img_code);
    }

    @Override
    public void flushCaptchaPreSuccess(FlushCaptchaPre pre) {
        uuid = pre.getRandomId();
        imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid=" + uuid;
        Glide.with(this)
                .load(imgUrl)
                .into(img_code);
    }

    @Override
    public void sendCodePreSuccess(SendCode code) {
        ToastUtil.show(code.getMsg());
    }


    @Override
    public void bindMobileSuccess(BindMobile mobile) {
        // Only the server message is shown; the screen stays open whatever the result.
        ToastUtil.show(mobile.getMsg());
    }

    /**
     * Countdown that locks lin_messagecode so a new SMS code cannot be requested until the period
     * ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            tet_code.setText("获取验证码");
            lin_messagecode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            // Each tick keeps the row locked and shows whole seconds left by integer division,
            // e.g. 59500 ms left shows "59秒".
            lin_messagecode.setClickable(false);
            tet_code.setText(millisUntilFinished /1000+"秒");
        }
    }
}
