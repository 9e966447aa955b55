/*
 * Shows a fixed "about" page inside a WebView under a title bar. setLayoutId supplies the layout,
 * and initOthers sets the title and installs a chrome client that only logs the page title. It
 * then configures caching, scripts and storage, starts loading the help-page address with the
 * about_us column key, and installs a client that logs when the page starts and finishes. Clicks
 * on the back view reach onClick, which closes the activity.
 */
package com.caltato.paipai.ui;

import com.caltato.paipai.url.Url;

import android.graphics.Bitmap;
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
import com.synofen.xlib.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.gywm);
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
        // This cache mode uses any cached copy whatever its age and goes to the network only when
        // no copy exists, so a cached page can be shown even after the server content changes.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        // DOM storage is enabled along with JavaScript and the database so that page scripts using
        // Web Storage can run.
        webSettings.setDomStorageEnabled(true);

        // The address joins two Url constants with a query string whose infoId parameter is sent
        // with no value.
        webView.loadUrl(Url.Http+Url.HelpPre+"?columnKey=about_us&infoId=");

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
     * Only the back view is wired to this handler, so the switch has a single case, and finish()
     * returns to the activity below this one.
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
