/*
 * Shows a notice whose title and HTML body come from the launching intent's extras; the back
 * button closes the screen.
 */
package com.caltato.paipai.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.synofen.xlib.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    String title,content;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.tet_notice)
    TextView tet_notice;
    @BindView(R.id.in_back)
    LinearLayout in_back;

    @Override
    public int setLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initOthers() {
        Bundle bundle=getIntent().getExtras();
        // Without extras, the title and text keep whatever the layout defines.
        if (bundle!=null){
            content=bundle.getString("content");
            title=bundle.getString("title");
            // The content is rendered as HTML, so markup in the "content" extra appears formatted
            // rather than as raw tags.
            tet_notice.setText(Html.fromHtml(content));
            in_title.setText(title);
        }
    }

    @OnClick({R.id.in_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                finish();
                break;
        }
    }
}
