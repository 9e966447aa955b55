/*
 * Data moves in three server round trips, each reported back to this activity as the listener.
 * initOthers reads the stored Cookie and fetches the profile, and myInfoPreSuccess fills the form
 * and remembers phone and sex. The save button reads the form and sends it. A picked image is
 * copied to a cache file and uploaded, and a successful upload fetches the profile again.
 * LoginDialog holds the loading dialog shown for save and upload, closed by their callbacks or by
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.EditInfo;
import com.caltato.paipai.bean.my.MyInfoPre;
import com.caltato.paipai.bean.my.UpdatePhoto;
import com.caltato.paipai.model.my.EditInfoImpl;
import com.caltato.paipai.model.my.MyInfoPreImpl;
import com.caltato.paipai.model.my.OnEditInfoListener;
import com.caltato.paipai.model.my.OnMyInfoPreListener;
import com.caltato.paipai.model.my.OnUpdatePhotoListener;
import com.caltato.paipai.model.my.UpdatePhotoImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人资料: shows the user's data and avatar, saves name, sex ("1" 男, "2" 女) and real name,
 * uploads a picked picture as the new avatar, and opens BindPhoneActivity for the phone number.
 */
public class PersonalDataActivity extends BaseActivity implements OnMyInfoPreListener, OnEditInfoListener, OnUpdatePhotoListener {

    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_PHOTO = 1;

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;
    @BindView(R.id.img_photo)
    ImageView img_photo;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_realname)
    EditText edt_realname;
    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.tet_phone)
    TextView tet_phone;
    /**
     * One client object per request type, created with the activity and reused for every call.
     */
    MyInfoPreImpl myInfoPre = new MyInfoPreImpl();
    EditInfoImpl editInfo = new EditInfoImpl();
    UpdatePhotoImpl updatePhoto = new UpdatePhotoImpl();
    /**
     * phone and sex come from the profile response; name, sex and realName are what data() sends
     * on save; Cookie is read once in initOthers and sent with every request.
     */
    String Cookie, phone, name, sex, realName;
    /**
     * Holds the most recent loading dialog; save and upload each replace it before sending.
     */
    private Dialog LoginDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_personaldata;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.personalData);
        include_btn.setText(R.string.save);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        myInfoPreUrl();
    }

    public void myInfoPreUrl() {
        myInfoPre.getMyInfoPre(Url.Http + Url.MyInfoPre, Cookie, this);
    }

    /**
     * Copies the form into the fields the save request sends, so it must run just before
     * getEditInfo.
     */
    public void data() {
        name = edt_name.getText().toString();
        realName = edt_realname.getText().toString();
        // Neither box checked keeps the sex the server sent.
        if (rb_man.isChecked()) {
            sex = "1";
        } else if (rb_woman.isChecked()) {
            sex = "2";
        }
    }

    @OnClick({R.id.in_back, R.id.include_btn, R.id.rl_photo, R.id.rl_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.include_btn:
                data();
                // Closed in editInfoSuccess or faile; the initial profile load shows no dialog.
                LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                editInfo.getEditInfo(Url.Http + Url.EditInfo, Cookie, name, sex, realName, this);
                break;
            case R.id.rl_photo:
                // ACTION_GET_CONTENT with an image type lets the user pick from any app that
                // offers images, and the result arrives in onActivityResult.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PHOTO);
                break;
            case R.id.rl_phone:
                Intent intent = new Intent(this, BindPhoneActivity.class);
                Bundle bundle = new Bundle();
                // phone is null if the profile has not loaded yet.
                bundle.putString("phone", phone);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on another request code, a cancelled pick or a result without a content URI.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked content is copied to a file, which the upload reads when it sends.
        File file = new File(getCacheDir(), "head_image.jpg");
        // A fixed file name means each pick overwrites the previous copy in the cache directory.
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            // openInputStream can return null; treating that as an IOException routes it to the
            // same toast.
            if (in == null) {
                throw new IOException("no stream");
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end; a 20,000-byte image is copied as 8192, 8192 and 3616
                // bytes.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Closed in finally so both streams are released even if a read or write throws.
                in.close();
                out.close();
            }
        } catch (IOException e) {
            // A failed copy leaves no upload and no dialog.
            ToastUtil.show(R.string.photoUnreadable);
            return;
        }
        // Created only after a successful copy, and closed in updatePhotoSuccess or faile.
        LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
        updatePhoto.getUpdatePhoto(Url.Http + Url.UpdatePhoto, Cookie, file, this);
    }

    /**
     * Closes whatever loading dialog is current and shows a generic network error instead of msg.
     */
    @Override
    public void faile(String msg) {
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

    @Override
    public void myInfoPreSuccess(MyInfoPre myInfoPre) {
        // A null profile leaves the form and the stored phone and sex unchanged.
        if (myInfoPre == null) {
            return;
        }
        phone = myInfoPre.getMobile();
        sex = myInfoPre.getSex();
        edt_name.setText(myInfoPre.getName());
        edt_realname.setText(myInfoPre.getRealName());
        tet_phone.setText(phone);
        // Any other sex value leaves both radio buttons as they were.
        if ("1".equals(sex)) {
            rb_man.setChecked(true);
        } else if ("2".equals(sex)) {
            rb_woman.setChecked(true);
        }
        // Glide.with(this) ties the image load to this activity's lifecycle.
        Glide.with(this).load(myInfoPre.getPhoto()).into(img_photo);
    }

    @Override
    public void editInfoSuccess(EditInfo data) {
        DialogUtils.closeDialog(LoginDialog);
        // Code -2000 opens login, yet the server message is still shown afterward.
        if (data.getCode() == -2000) {
            toLogin();
        }
        ToastUtil.show(data.getMsg());
    }

    @Override
    public void updatePhotoSuccess(UpdatePhoto data) {
        DialogUtils.closeDialog(LoginDialog);
        // Code 1 fetches the profile again, -2000 opens login, and every code still shows the
        // server message.
        if (data.getCode() == 1) {
            // Reloaded so the new avatar shows.
            myInfoPreUrl();
        } else if (data.getCode() == -2000) {
            toLogin();
        }
        ToastUtil.show(data.getMsg());
    }

    /**
     * The session is gone: open login and clear the stored Cookie and getUrl.
     */
    private void toLogin() {
        // This screen is not finished, so back from login returns here; the stored values are
        // overwritten with empty strings rather than removed.
        startActivity(new Intent(this, LoginActivity.class));
        SPUtils.put(this, "Cookie", "");
        SPUtils.put(this, "getUrl", "");
    }
}
