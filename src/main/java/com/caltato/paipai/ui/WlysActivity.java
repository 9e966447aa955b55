/*
 * Shows the logistics help page in a WebView under a titled header with a back button. initOthers
 * sets the header text, configures the WebView's settings and clients, and loads a page built from
 * Url.Http and Url.HelpPre. Both clients only log: the chrome client logs the page title, and the
 * view client logs when loading starts and finishes.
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

public class WlysActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.in_title)
    TextView in_title;
    @BindView(R.id.in_back)
    LinearLayout in_back;
    @Override
    public int setLayoutId() {
        return R.layout.activity_wlys;
    }

    @Override
    public void initOthers() {
        in_title.setText(R.string.logisticsTransportation);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        WebSettings settings = webView.getSettings();
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even an expired one,
        // and uses the network only otherwise, so the page shown can be stale.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // These settings are applied before loadUrl, so the first load already runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
         webView.loadUrl(Url.Http+Url.HelpPre+"?columnKey=logistics&infoId=");
        // Its callbacks only log under the tag test; everything else follows WebViewClient's
        // default handling.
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
    @OnClick({R.id.in_back})
    public void onClick(View v){
        if(v.getId()==R.id.in_back){
            finish();
        }
    }
}
