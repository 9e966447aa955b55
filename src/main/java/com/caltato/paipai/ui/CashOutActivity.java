/*
 * Shows the withdrawable balance and a live fee estimate, then submits a withdrawal. initOthers
 * fetches the fee settings with the stored cookie, and withdrawalPreSuccess fills the balance
 * text, the fee fields and dateTimeToken. The text watcher reads those fee fields, and the submit
 * click reads dateTimeToken. Submitting opens a loading dialog that withdrawalSuccess or faile
 * closes. Each of the three exits (back button, hardware back key, successful withdrawal) starts
 * MainActivity with extra position 2 and stores "1" under "getUrl".
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.bean.my.Withdrawal;
import com.caltato.paipai.bean.my.WithdrawalPre;
import com.caltato.paipai.model.my.OnWithdrawalListener;
import com.caltato.paipai.model.my.OnWithdrawalPreListener;
import com.caltato.paipai.model.my.WithdrawalImpl;
import com.caltato.paipai.model.my.WithdrawalPreImpl;
import com.caltato.paipai.util.DialogUtils;
import com.caltato.paipai.util.SPUtils;
import com.caltato.paipai.util.ToastUtil;
import com.synofen.xlib.base.BaseActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 提现
 */
public class CashOutActivity extends BaseActivity implements OnWithdrawalPreListener,OnWithdrawalListener{
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.include_btn)
    Button include_btn;
    @BindView(R.id.tet_balance)
    TextView tet_balance;
    @BindView(R.id.tet_servicecharge)
    TextView tet_servicecharge;
    @BindView(R.id.edt_cashout)
    EditText edt_cashout;
    WithdrawalPreImpl withdrawalPre=new WithdrawalPreImpl();
    WithdrawalImpl withdrawal=new WithdrawalImpl();
    /**
     * Fee settings set by withdrawalPreSuccess. Until it runs they stay 0.0, so any typed amount
     * shows a fee of 0.00. Rates are percentages and are scaled by 0.01 in the watcher.
     */
    double withdrawFeeRate;
    double withdrawAmountMin;
    double withdrawFeePoint;
    double withdrawFeeMin;
    double withdrawAmountMax;
    double withdrawMaxRate;
    /**
     * Token from the fee-settings response, sent with the withdrawal request; null until
     * withdrawalPreSuccess has run.
     */
    String dateTimeToken;
    String Cookie;
    /**
     * Loading dialog opened on submit and closed by withdrawalSuccess or faile.
     */
    private Dialog LoginDialog;

    @Override
    public int setLayoutId() {
        return R.layout.activity_cashoout;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.cashOut);
        include_btn.setText(R.string.cashOut);
        tet_servicecharge.setText("手续费：- -元");
        //获取Cookie
        Cookie = String.valueOf(SPUtils.get(this, "Cookie", ""));
        // Results come back through this activity's withdrawalPreSuccess or faile.
        withdrawalPre.getWithdrawalPre(Url.Http+Url.WithdrawalPre,Cookie,this);
        edt_cashout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equals("")){
                    double price;
                    try {
                        price = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as a lone ".", shows the fee as an empty
                        // field does.
                        tet_servicecharge.setText("手续费：0元");
                        return;
                    }
                    // Cap: withdrawMaxRate percent of the amount. For example, rate 5 and amount
                    // 300 give 15.
                    double val=withdrawMaxRate*price * 0.01;
                    double val2;
                    double val1;
                    // Above withdrawFeePoint the fee is the minimum plus withdrawFeeRate percent
                    // of the excess, each part rounded half-up to 2 decimals. For example, min 2,
                    // point 100, rate 1 and amount 300 give 2 + 2.00 = 4. At or below the point
                    // the fee is just the minimum.
                    if (price > withdrawFeePoint) {
                        val1 = new BigDecimal(withdrawFeeMin).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()
                                + new BigDecimal(((price - withdrawFeePoint) * withdrawFeeRate * 0.01)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } else {
                        val1 = withdrawFeeMin;
                    }
                    // Keeps the smaller value. With the numbers above, 4 is below the cap of 15,
                    // so 4.00 is shown. Amount 20 gives a tiered fee of 2 against a cap of 1.00,
                    // so 1.00 is shown. On a tie the tiered value is used.
                    if (val1 >  val) {
                        val2=val;
                        DecimalFormat df=new DecimalFormat("0.00");
                        String valfei2=df.format(val2);
                        tet_servicecharge.setText("手续费："+valfei2+"元");
                    } else {
                        val2=val1;
                        DecimalFormat df=new DecimalFormat("0.00");
                        String valfei2=df.format(val2);
                        tet_servicecharge.setText("手续费："+valfei2+"元");
                    }
                }else{
                    // An emptied field shows a zero fee instead of the "- -" placeholder set in
                    // initOthers.
                    tet_servicecharge.setText("手续费：0元");
                }
            }
        });
    }
    @OnClick({R.id.in_back,R.id.include_btn})
    public void onClick(View v){
        switch (v.getId()){
            //返回
            case R.id.in_back:
                // Returns by starting MainActivity with position 2 instead of calling finish, and
                // stores "1" under "getUrl". onKeyDown and a successful withdrawal take the same
                // steps.
                Intent back=new Intent(this, MainActivity.class);
                Bundle backdata=new Bundle();
                backdata.putInt("position",2);
                back.putExtras(backdata);
                startActivity(back);
                //跳转后的状态
                SPUtils.put(CashOutActivity.this,"getUrl","1");
                break;
            //确定
            case R.id.include_btn:
                // Only an empty amount is rejected here. The raw text is sent as the amount
                // together with dateTimeToken.
                if(edt_cashout.getText().toString().equals("")){
                    ToastUtil.show(R.string.putCashOut);
                }else{
                    LoginDialog = DialogUtils.createLoadingDialog(CashOutActivity.this, "加载中...");
                    withdrawal.getWithdrawal(Url.Http+Url.Withdrawal,Cookie,"1",edt_cashout.getText().toString(),"2",dateTimeToken,this);
                }
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run and the
        // in_back steps run instead. Every other key goes to the base class.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Intent back=new Intent(this, MainActivity.class);
            Bundle backdata=new Bundle();
            backdata.putInt("position",2);
            back.putExtras(backdata);
            startActivity(back);
            //跳转后的状态
            SPUtils.put(CashOutActivity.this,"getUrl","1");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void withdrawalPreSuccess(WithdrawalPre bean) {
        // A null bean leaves the fee fields at their previous values. The limits arrive as strings
        // and are parsed to double; withdrawMaxRate is already numeric.
        if(bean!=null){
            DecimalFormat df=new DecimalFormat("0.00");
            String valfei=df.format(bean.getBalance());
            tet_balance.setText("可取余额："+valfei+"元");
            withdrawFeeRate=Double.parseDouble(bean.getWithdrawFeeRate());
            withdrawAmountMin=Double.parseDouble(bean.getWithdrawAmountMin());
            withdrawFeePoint=Double.parseDouble(bean.getWithdrawFeePoint());
            withdrawFeeMin=Double.parseDouble(bean.getWithdrawFeeMin());
            withdrawAmountMax=Double.parseDouble(bean.getWithdrawAmountMax());
            withdrawMaxRate=bean.getWithdrawMaxRate();
            dateTimeToken=bean.getDateTimeToken();
        }
    }

    @Override
    public void withdrawalSuccess(Withdrawal bean) {
        // Code 1 means success: the dialog closes, the server message is shown and the screen
        // returns to MainActivity like the back paths. Any other code closes the dialog and shows
        // the message, keeping the screen open for another try.
        if(bean.getCode()==1){
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(bean.getMsg());
            Intent back=new Intent(this, MainActivity.class);
            Bundle backdata=new Bundle();
            backdata.putInt("position",2);
            back.putExtras(backdata);
            startActivity(back);
            //跳转后的状态
            SPUtils.put(CashOutActivity.this,"getUrl","1");
        }else{
            DialogUtils.closeDialog(LoginDialog);
            ToastUtil.show(bean.getMsg());
        }
    }

    @Override
    public void faile(String msg) {
        // The msg argument is not shown; the user sees a generic network error.
        DialogUtils.closeDialog(LoginDialog);
        ToastUtil.show(R.string.netError);
    }

}
