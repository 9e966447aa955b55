/*
 * Reads the article title and id from the intent extras, shows the title, and loads the article
 * page for that id into the WebView; the back button only finishes the screen.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.synofen.xlib.base.BaseActivity;

/**
 * Shows one help article (from the FAQ or novice-guide lists) in a WebView. The extras "title" and
 * "infoId" name it; the title goes into the header.
 */
public class InfoActivity extends BaseActivity {

    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.webView)
    WebView webView;

    String title, infoId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initOthers() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both values stay null, and the header text is left empty.
        if (bundle != null) {
            title = bundle.getString("title");
            infoId = bundle.getString("infoId");
        }
        in_title.setText(title);

        WebSettings settings = webView.getSettings();
        // Cached copies are used when present, even if stale, so a reopened article can load
        // without the network.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Script, DOM storage and database support are turned on before loadUrl, so the page runs
        // with them from the first load.
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // columnKey is sent empty; only infoId picks the article.
        webView.loadUrl(Url.Http + Url.HelpPre + "?columnKey=&infoId=" + infoId);
    }

    @OnClick({R.id.in_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_back:
                finish();
                break;

            default:
                break;
        }
    }
}
