/*
 * Runs the settings screen: push notification toggle, logout and links to account sub-pages.
 * initOthers loads the stored Cookie, Cookie1 and isCheck values and ticks the checkbox only when
 * isCheck is "1". Toggling it sets or deletes the JPush alias and stores "1" or "2". The exit
 * button sends a logout request with Cookie, and logoutPreSuccess clears the stored login state on
 * code 1. The back button and the back key both reopen MainActivity on tab 2.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.LogoutPre;
import com.caltato.paipai.model.my.LogoutPreImpl;
import com.caltato.paipai.model.my.OnLogoutPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class SetActivity extends BaseActivity implements OnLogoutPreListener
{
    //标题
    @BindView(R.id.in_title)
    TextView in_title;
    //退出按钮
    @BindView(R.id.include_btn)
    Button include_btn;
    //返回按钮
    @BindView(R.id.in_back)
    LinearLayout in_back;

    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.cb_notice)
    CheckBox cb_notice;
    //登录接口bean 存储cookie
    String Cookie;
    //极光推送别名
    String Cookie1;
    //极光推送是否推送
    String check;
    /**
     * Logout requests report back through this activity as OnLogoutPreListener.
     */
    LogoutPreImpl logoutPre = new LogoutPreImpl();

    @Override
    public int setLayoutId()
    {
        return R.layout.activity_set;
    }

    @Override
    public void initOthers()
    {

        in_title.setText(R.string.set);
        include_btn.setText(R.string.exit);
        // Values are read once here. Later changes are kept in these fields and, for isCheck,
        // written back to SPUtils.
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        Cookie1 = String.valueOf(SPUtils.get(this, "Cookie1", ""));
        check = String.valueOf(SPUtils.get(this, "isCheck", ""));
        // The checkbox is set before its listener is attached, so showing the stored state does
        // not set or delete the alias again.
        if (check.equals("1"))
        {
            cb_notice.setChecked(true);
        }else {

            cb_notice.setChecked(false);
        }
        cb_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // The alias call runs first, then "1" is saved so the box is ticked on the
                    // next visit.
                    onJPush();
                    check = "1";
                    SPUtils.put(SetActivity.this, "isCheck", check);
                }else
                {
                    offJPush();
                    // "2" stands for off, and any value other than "1" also shows the box
                    // unticked.
                    check = "2";
                    SPUtils.put(SetActivity.this, "isCheck", check);
                }

            }
        });

    }
    //极光推送开启
    public void onJPush()
    {
        // Cookie1, as read at init, becomes the alias, with sequence 0.
        JPushInterface.setAlias(this, 0, Cookie1);
    }
    //极光推送关闭
    public void offJPush()
    {
        JPushInterface.deleteAlias(this, 0);
    }

    @Override
    public void faile(String msg)
    {
        ToastUtil.show(R.string.netError);
    }

    @OnClick({R.id.include_btn, R.id.in_back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.include_btn:
                // Sends the stored Cookie; the answer arrives in logoutPreSuccess or faile.
                logoutPre.getLogoutPre(Url.Http+Url.LogoutPre, Cookie, this);

                break;
            case R.id.in_back:
                // Starts MainActivity on tab 2 and sets getUrl to "1" without finishing this
                // screen, the same as the back key in onKeyDown.
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                SPUtils.put(this, "getUrl", "1");
                break;
            case R.id.rl1:
                Intent intent1 = new Intent(this, PersonalDataActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl2:
                Intent intent2 = new Intent(this, ChangePasswordActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl3:
                Intent intent3 = new Intent(this, BindBankCarActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl4:
                Intent intent4 = new Intent(this, BindAlipayActivity.class);

                startActivity(intent4);
                break;
            case R.id.rl5:
                Intent intent5 = new Intent(this, AboutActivity.class);
                startActivity(intent5);
                break;
        }
    }

    @Override
    public void logoutPreSuccess(LogoutPre logoutPre)
    {
        // Code 1 means the logout was accepted: Cookie is emptied, the app returns to tab 0, the
        // alias is removed and isLogin and getUrl are cleared. Any other code only shows the server
        // message.
        if (logoutPre.getCode() == 1)
        {
            ToastUtil.show(logoutPre.getMsg());
            Cookie = "";
            SPUtils.put(this, "Cookie", Cookie);

            Intent intent = new Intent(SetActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
            // The alias is deleted only when check says push was on.
            if (check.equals("1"))
            {
                JPushInterface.deleteAlias(this, 0);
            }

            // Both keys are set to "" rather than removed, so readers of isLogin and getUrl see an
            // empty string.
            SPUtils.put(this, "isLogin", "");
            SPUtils.put(this, "getUrl", "");
        } else
        {
            ToastUtil.show(logoutPre.getMsg());
        }
    }
    /**
     *返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key does the same as the back button, and returning true stops the default back
        // action. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", 2);
            intent.putExtras(bundle);
            startActivity(intent);
            SPUtils.put(this, "getUrl", "1");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
