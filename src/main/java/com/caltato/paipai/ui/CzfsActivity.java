/*
 * Shows the recharge methods page inside a WebView. initOthers logs page titles, enables
 * cache-first loading, JavaScript and web storage, and loads the help page with columnKey=recharge
 * and an empty infoId. It then installs a WebViewClient that logs page start and finish. in_back
 * finishes the screen.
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

/**
 * 充值方式
 */
public class CzfsActivity extends BaseActivity{
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @BindView(R.id.webView)
    WebView webView;
    @Override
    public int setLayoutId() {
        return R.layout.activity_czfs;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.rechargeMode);
        // Logs each page title under the tag ANDROID_LAB; the screen title stays the fixed string
        // set above.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        WebSettings settings = webView.getSettings();
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when none exists.
        settings.setCacheMode(settings.LOAD_CACHE_ELSE_NETWORK);    //支持缓存

        settings.setJavaScriptEnabled(true);        //  启用支持javascript
        // Database and DOM storage let the page's scripts keep data on the device.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        // Same help endpoint with the recharge column; infoId is left empty.
        webView.loadUrl(Url.Http+Url.HelpPre+"?columnKey=recharge&infoId=");

        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                Log.e("test","start");
            }
            @Override
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view, url);
                Log.e("test","finish");
            }
        });
    }
    @OnClick({R.id.in_back})
    public void onClick(View v){
        switch (v.getId()){
            //返回
            case R.id.in_back:
                finish();
                break;
        }
    }
}
