/*
 * Changes the user's password. data() copies the three fields into strings, and onClick validates
 * them and sends old, new and repeated password with the stored cookie. editPwdSuccess or faile
 * then closes the loading dialog. A success code closes the screen; otherwise the server's message
 * is shown and the screen stays open.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.EditPwd;
import com.caltato.paipai.model.my.EditPwdImpl;
import com.caltato.paipai.model.my.OnEditPwdListener;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements OnEditPwdListener{
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.edt_oldpwd)
    EditText edt_oldpwd;
    @BindView(R.id.edt_newpwd)
    EditText edt_newpwd;
    @BindView(R.id.edt_repassword)
    EditText edt_repassword;
    EditPwdImpl editPwd=new EditPwdImpl();
    /**
     * Snapshots filled by data() just before each submit.
     */
    String oldpwd;
    String newpwd;
    String repassword;
    String Cookie;
    private Dialog LoginDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_changepassword;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.modifyWord);
        include_btn.setText(R.string.finish);
        //获取Cookie
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
    }
    //获取数据
    public void data(){
        // Read on every submit, so edits made since the last attempt are used.
        oldpwd=edt_oldpwd.getText().toString();
        newpwd=edt_newpwd.getText().toString();
        repassword=edt_repassword.getText().toString();

    }
    @OnClick({R.id.in_back,R.id.include_btn})
    public void onClick(View v){
        switch (v.getId()){
            //返回
            case R.id.in_back:
                finish();
                break;
            //确定
            case R.id.include_btn:
               data();
               // Any empty field stops the request. A new password equal to the old one is
               // rejected locally. The repeated password is only checked for emptiness here and is
               // sent with the rest.
               if(TextUtils.isEmpty(oldpwd)||TextUtils.isEmpty(newpwd)||TextUtils.isEmpty(repassword)){
                   ToastUtil.show(R.string.toast2);
               }else{
                   if(newpwd.equals(oldpwd)){
                       ToastUtil.show(R.string.toast5);
                   }else{
                       LoginDialog = DialogUtils.createLoadingDialog(ChangePasswordActivity.this, "加载中...");
                       editPwd.getEditPwd(Url.Http+Url.EditPwd,Cookie,oldpwd,newpwd,repassword,this);
                   }
               }
                break;
        }
    }

    @Override
    public void editPwdSuccess(EditPwd bean) {
        // Code 1 closes the screen; other codes keep it open and show the server's message. The
        // dialog is closed on both paths.
        if(bean.getCode()==1){
            DialogUtils.closeDialog(LoginDialog);
            finish();
        }else{
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(bean.getMsg());
        }
    }

    @Override
    public void faile(String msg) {
        // The msg argument is not shown; a generic network error is shown instead.
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

}
