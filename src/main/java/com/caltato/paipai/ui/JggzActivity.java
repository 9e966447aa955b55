/*
 * Shows the bidding-rules help page in a WebView under a title bar. initOthers sets the title and
 * attaches a WebChromeClient that logs each page title. It turns on JavaScript, database and DOM
 * storage with cache-first loading, then loads the help URL with columnKey=auction_rule and an
 * empty infoId. It also attaches a WebViewClient that logs when a page starts and finishes.
 * Tapping the back row only finishes the activity.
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

public class JggzActivity extends BaseActivity {

    /**
     * Bound fields are package-private because the binding class in this package assigns them
     * directly and sets them to null on unbind.
     */
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.in_title)
    TextView in_title;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_jggz;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.biddingRules);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        // With LOAD_CACHE_ELSE_NETWORK the WebView uses a cached copy even when it has expired,
        // and goes to the network only when nothing is cached, so a changed rules page can keep
        // showing the old text.
        WebSettings wseting = webView.getSettings();
        //cache设置
        wseting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置支持Javascript
        wseting.setJavaScriptEnabled(true);
        //数据库管理
        wseting.setDatabaseEnabled(true);
        wseting.setDomStorageEnabled(true);
        //加载需要显示的网页

        webView.loadUrl(Url.Http+Url.HelpPre+"?columnKey=auction_rule&infoId=");
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 在开始加载网页时会回调
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("test", "start");
            }

            /**
             * 加载完成时会回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("test", "finish");
            }
        });
    }

    @OnClick({R.id.in_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.in_back:
                finish();
                break;

            default:
                break;
        }
    }
}
