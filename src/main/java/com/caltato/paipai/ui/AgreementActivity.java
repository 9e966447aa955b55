/*
 * Shows an agreement page in a WebView with a title passed in by the caller. initOthers reads the
 * "Agreement" bundle from the starting intent and sets the title bar from its "title" entry. It
 * then picks the WebView cache mode from the network state, enables scripts and storage, loads the
 * agreement address built from Url constants, and adds a client that logs page start and finish.
 * The back view closes the activity.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltato.paipai.R;
import com.caltato.paipai.util.Utils;
import com.synofen.xlib.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.webView)
    WebView webView;
    String content;
    String title;

    @Override
    public int setLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initOthers() {
        Intent intent = getIntent();
        // Callers must attach a Bundle under the "Agreement" key; without it getBundleExtra
        // returns null and the next line throws.
        Bundle data = intent.getBundleExtra("Agreement");
        content = data.getString("content");
        title = data.getString("title");
        in_title.setText(title);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //获取到网页标题
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(webChromeClient);

        WebSettings webSettings = webView.getSettings();
        // The network is checked once at start. When connected, normal HTTP caching rules apply.
        // When offline, any cached copy is used whatever its age, and the network is tried only
        // when nothing is cached.
        if (Utils.checkNetWork(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The address comes only from the two Url constants; nothing from the passed bundle goes
        // into it.
        webView.loadUrl(Url.Http+Url.AgreementPre);

        //监听页面加载 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("test", "start");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("test", "finish");
            }
        });
    }

    /**
     * Only the back view is bound here, and finish() returns to the screen that started this one.
     */
    @OnClick({R.id.in_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.in_back:
                finish();
                break;

        }

    }
}
