/*
 * Shows the stored balance with a "元" suffix under a title taken from the starting intent's
 * extras. initOthers reads "balance" through SPUtils and "title" from the extras. The back view
 * starts MainActivity with position 2.
 */
package com.caltato.paipai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.util.SPUtils;
import com.synofen.xlib.base.BaseActivity;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.tet_balance)
    TextView tet_balance;
    String balance, title;

    @Override
    public int setLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initOthers() {
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, so callers must pass extras
        // with a "title" entry or the read below throws.
        Bundle data = intent.getExtras();
        // With no stored balance the "" default is used, and the text becomes just "元".
        balance = String.valueOf(SPUtils.get(this, "balance",""));
        title = data.getString("title");
        tet_balance.setText(balance + "元");
        in_title.setText(title);
    }

    @OnClick({R.id.in_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                // Back opens MainActivity at position 2 and does not call finish.
                Intent back = new Intent(BalanceActivity.this, MainActivity.class);
                Bundle backdata = new Bundle();
                backdata.putInt("position", 2);
                back.putExtras(backdata);
                startActivity(back);
                break;
        }
    }
}
