/*
 * Lets a signed-in user see and submit bank card binding details. initOthers reads the saved
 * cookie and asks BindCardDetailPreImpl for any existing details, which bindCardDetailPreSuccess
 * copies into the four fields. The confirm button opens a loading dialog, copies the fields with
 * data() and sends them through BindCardImpl; bindCardSuccess or faile then closes that dialog and
 * shows a message. The cookie must be read before either request, since both send it.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.BindCard;
import com.caltato.paipai.bean.my.BindCardDetailPre;
import com.caltato.paipai.model.my.BindCardDetailPreImpl;
import com.caltato.paipai.model.my.BindCardImpl;
import com.caltato.paipai.model.my.OnBindCardDetailPreListener;
import com.caltato.paipai.model.my.OnBindCardListener;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

public class BindBankCarActivity extends BaseActivity implements OnBindCardDetailPreListener,OnBindCardListener {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_bankcarnum)
    EditText edt_bankcarnum;
    @BindView(R.id.edt_bankcarname)
    EditText edt_bankcarname;
    @BindView(R.id.edt_phonenum)
    EditText edt_phonenum;

    /**
     * Session cookie read from SPUtils under the key "Cookie" in initOthers and passed with both
     * requests from this screen.
     */
    String Cookie;
    BindCardDetailPreImpl bindCardDetailPre = new BindCardDetailPreImpl();
    BindCardImpl bindCard = new BindCardImpl();
    @Override
    public int setLayoutId() {
        return R.layout.activity_bindbankcar;
    }


    @Override
    public void initOthers() {
        in_title.setText(R.string.bindBankCar);
        include_btn.setText(R.string.sure);
        Cookie = String.valueOf(SPUtils.get(this, "Cookie",""));
        bindCardDetailPre.getBindCardDetailPre(Url.Http+Url.BindCardDetailPre,Cookie,this);

    }

    /**
     * Failure callback shared by both requests; closes the loading dialog and shows a generic
     * network error instead of the server message.
     */
    @Override
    public void faile(String message) {
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }
    /**
     * Must run right before the bind request so edits made after the prefill are the ones sent;
     * edt_name supplies bankCode, matching bindCardDetailPreSuccess writing getBank_code into
     * edt_name.
     */
    public void data(){
        account = edt_bankcarnum.getText().toString();
        mobile = edt_phonenum.getText().toString();
        bankName =edt_bankcarname.getText().toString();
        bankCode = edt_name.getText().toString();
    }

    @OnClick({R.id.in_back, R.id.include_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;
            case R.id.include_btn:
                // The dialog is created before the request so that bindCardSuccess or faile has it
                // to close.
                LoginDialog = DialogUtils.createLoadingDialog(this, "加载中...");
                data();
                bindCard.getBindCard(Url.Http+Url.BindCard,Cookie,account,mobile,bankName,bankCode,this);
                break;
        }
    }



    String account;
    String mobile;
    String bankName;
    String bankCode;
    private Dialog LoginDialog;
    @Override
    public void bindCardDetailPreSuccess(BindCardDetailPre pre) {
        // A response without info leaves the fields as they are, for manual entry.
        if(pre!=null && pre.getInfo()!=null){
            edt_name.setText(pre.getInfo().getBank_code());
            edt_phonenum.setText(pre.getInfo().getMobile());
            edt_bankcarname.setText(pre.getInfo().getBank_name());
            edt_bankcarnum.setText(pre.getInfo().getAccount());
        }
    }


    @Override
    public void bindCardSuccess(BindCard card) {
        // Code 1 means success: the server message is shown and the screen closes; any other code
        // keeps the screen open with the same kind of message so the user can correct the input.
        if (card.getCode()==1){
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(card.getMsg());
            finish();
        }else {
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(card.getMsg());
        }
    }


}
