/*
 * Logs a user in after first asking the server for a session and an optional captcha. initOthers
 * requests the pre-login data. toLoginPreSuccess keeps the session as Cookie (with the JSESSIONID=
 * prefix) and as Cookie1 (the bare id), both in fields and in SPUtils, and shows the captcha row
 * only when it receives a non-empty random id. The login button sends the phone, password, captcha
 * text and uuid with the cookie. A result with a non-null obj marks the user logged in and opens
 * MainActivity on the caller's tab, while any other result fetches a fresh session and captcha.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.main.FlushCaptchaPre;
import com.caltato.paipai.bean.main.Login;
import com.caltato.paipai.bean.main.ToLoginPre;
import com.caltato.paipai.model.main.FlushCaptchaPreImpl;
import com.caltato.paipai.model.main.LoginImpl;
import com.caltato.paipai.model.main.OnFlushCaptchaPreListener;
import com.caltato.paipai.model.main.OnLoginListener;
import com.caltato.paipai.model.main.OnToLoginPreListener;
import com.caltato.paipai.model.main.ToLoginPreImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class LoginActivity extends BaseActivity implements OnLoginListener,OnToLoginPreListener,OnFlushCaptchaPreListener {

    private Dialog LoginDialog;

    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.tet_register)
    TextView tet_register;
    @BindView(R.id.tet_register2)
    TextView tet_register2;
    @BindView(R.id.tet_forgetpwd)
    TextView tet_forgetpwd;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.edt_imgcode)
    EditText edt_imgcode;

    @BindView(R.id.in_back)
    LinearLayout in_back;

    int position;

    String name, password, code;
    /**
     * Empty until toLoginPreSuccess, so the first pre-login request sends an empty cookie. After
     * that it holds JSESSIONID=<id>, and the login, captcha and pre-login requests all send it.
     */
    String Cookie="";
    String Cookie1="";

    /**
     * The captcha id sent with login. It stays null if the server never returned a non-empty
     * random id.
     */
    String uuid;
    /**
     * Read with default "1". Only "1" sets the session id as the push alias in loginSuccess.
     */
    String check;

    ToLoginPreImpl toLoginPre=new ToLoginPreImpl();
    LoginImpl login=new LoginImpl();
    FlushCaptchaPreImpl flushCaptchaPre=new FlushCaptchaPreImpl();


    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initOthers() {
        include_btn.setText(R.string.login);

        check=String.valueOf(SPUtils.get(this,"isCheck","1"));

        toLoginPre.getToLoginPre(Url.Http+Url.ToLoginPre,Cookie,this);

        SpannableStringBuilder style = new SpannableStringBuilder(tet_register2.getText().toString());
        // Colours from character index 5 to the end: for an eight-character label, characters 5 to
        // 7 take #d35353. A label shorter than five characters makes setSpan throw.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#d35353")),5, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tet_register2.setText(style);

        // The caller's tab ("position", 0 when the caller gives none) is handed back to
        // MainActivity after a successful login.
        position = getIntent().getIntExtra("position", 0);

    }

    public void data() {
        name = edt_phone.getText().toString();
        password = edt_pwd.getText().toString();
        code = edt_imgcode.getText().toString();

    }

    @OnClick({R.id.tet_register, R.id.tet_register2, R.id.tet_forgetpwd, R.id.img_code, R.id.include_btn, R.id.in_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tet_register:
                startActivity(new Intent(this, RegitsterActivity.class));

                break;

            case R.id.tet_register2:
                startActivity(new Intent(this, RegitsterActivity.class));

                break;

            case R.id.tet_forgetpwd:
                startActivity(new Intent(this, ForgetPassWordActivity.class));

                break;

            case R.id.include_btn:
                data();
                // Only phone and password are checked, and an empty captcha text is sent as it is.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(password)){
                    ToastUtil.show(R.string.toast3);
                    return;
                }
                // The dialog is closed in loginSuccess, or in faile when the request fails.
                LoginDialog = DialogUtils.createLoadingDialog(this, "登陆中...");
                // Sends the stored cookie and the latest captcha uuid with the inputs. The answer
                // comes back through loginSuccess or faile.
                login.getLogin(Url.Http+Url.Login,Cookie,name,password,code,uuid,"2",this);

                break;

            case R.id.img_code:
                flushCaptchaPre.getFlushCaptchaPre(Url.Http+Url.FlushCaptchaPre,Cookie,this);
                break;

            case R.id.in_back:
                // The back row always opens MainActivity on tab 0, whatever tab the caller passed
                // in.
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position",0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void loginSuccess(Login result) {
        if (result.getObj()!=null){
            // With check "1" the bare session id becomes the push alias with sequence 0, and the
            // flag is stored again. Any other value removes the alias.
            if (check.equals("1")){
                JPushInterface.setAlias(this,0,Cookie1);//设置别名
                SPUtils.put(this,"isCheck",check);
            }else {
                JPushInterface.deleteAlias(LoginActivity.this,0);
            }
            SPUtils.put(this,"isLogin","1");
            // The Me tab loads the account when "getUrl" is "1".
            SPUtils.put(this,"getUrl","1");
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position",position);
            intent.putExtras(bundle);
            startActivity(intent);
            DialogUtils.closeDialog(LoginDialog);
        }else {
            DialogUtils.closeDialog(LoginDialog);
            // A failed attempt asks for a new session and captcha state, so the next try uses a
            // fresh cookie and, when a captcha is required, a new image.
            toLoginPre.getToLoginPre(Url.Http+Url.ToLoginPre,Cookie,this);
            ToastUtil.show(result.getMsg());
        }

    }

    @Override
    public void faile(String msg) {
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void toLoginPreSuccess(ToLoginPre toLoginPre) {
        // For example, session id abc gives Cookie "JSESSIONID=abc" and Cookie1 "abc". Other
        // screens, such as KfzxActivity, read the stored Cookie.
        Cookie="JSESSIONID="+toLoginPre.getSessionId();
        Cookie1=toLoginPre.getSessionId();
        SPUtils.put(this,"Cookie",Cookie);
        SPUtils.put(this,"Cookie1",Cookie1);

        // An empty random id hides the captcha row and leaves uuid unchanged. Otherwise the id is
        // kept and its image is loaded into img_code.
        if (toLoginPre.getRandomId().equals("")) {
            rl_code.setVisibility(View.GONE);
        }else {
            rl_code.setVisibility(View.VISIBLE);
            uuid=toLoginPre.getRandomId();
            String imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid="+uuid;
            Glide.with(this).load(imgUrl).into(img_code);
        }
    }

    @Override
    public void flushCaptchaPreSuccess(FlushCaptchaPre flushCaptchaPre) {
        // The new image's id is the one login sends from now on.
        uuid = flushCaptchaPre.getRandomId();
        String imgUrl = Url.Http+Url.CreateCaptchaPre+"?uuid="+uuid;
        Glide.with(this).load(imgUrl).into(img_code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves the whole task to the background instead of closing this screen.
        // Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
