/*
 * Customer-service screen that shows the company's phone number and address. On start it reads the
 * stored session cookie, with an empty string when none is saved, and requests the contact details
 * with it. When the response arrives it fills the two text views. Tapping the phone number opens
 * the system dialer with the number from the last successful response.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.AboutUsPre;
import com.caltato.paipai.model.my.AboutUsPreImpl;
import com.caltato.paipai.model.my.OnAboutUsPreListener;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class KfzxActivity extends BaseActivity implements OnAboutUsPreListener {
    @BindView(R.id.in_back)
    LinearLayout in_back;

    @BindView(R.id.in_title)
    TextView in_title;

    @BindView(R.id.tet_companyTel)
    TextView tet_companyTel;

    @BindView(R.id.tet_companyAddress)
    TextView tet_companyAddress;

    String Cookie;
    /**
     * Set only in aboutUsPreSuccess and read by the dial intent.
     */
    String companyTel;

    AboutUsPreImpl aboutUsPre = new AboutUsPreImpl();

    @Override
    public int setLayoutId() {
        return R.layout.activity_kfzx;
    }

    @Override
    public void initOthers() {
        // String.valueOf turns what SPUtils returns into text, so when nothing is stored the
        // request is sent with an empty cookie.
        Cookie=String.valueOf(SPUtils.get(this,"Cookie",""));
        in_title.setText(R.string.kfzx);
        aboutUsPre.getAboutUsPre(Url.Http+Url.AboutUsPre,Cookie,this);

    }


    @OnClick({R.id.in_back,R.id.tet_companyTel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.tet_companyTel:
                // ACTION_DIAL only fills in the dialer and the user places the call, so no call
                // permission is requested here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" +companyTel));
                //开启系统拨号器
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void aboutUsPreSuccess(AboutUsPre aboutUsPre) {
        // A null response changes nothing, so companyTel and both views keep their earlier values.
        if (aboutUsPre!=null){
            companyTel=aboutUsPre.getCompanyTel();
            tet_companyTel.setText(aboutUsPre.getCompanyTel());
            tet_companyAddress.setText(aboutUsPre.getCompanyAddress());
        }
    }

    /**
     * A failure shows the network error; the fields keep their layout text.
     */
    @Override
    public void faile(String msg) {
        ToastUtil.show(R.string.netError);
    }
}
