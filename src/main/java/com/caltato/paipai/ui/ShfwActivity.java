/*
 * Shows the after-sales page in a WebView. initOthers sets the title, switches on JavaScript, DOM
 * and database storage with cache-first loading, then loads the page from the base URL. A
 * WebChromeClient logs the page title, and a WebViewClient logs each page start and finish. The
 * back button closes the activity.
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

public class ShfwActivity extends BaseActivity
{
    //标题
    @BindView(R.id.in_title)
    TextView in_title;
    //返回按钮
    @BindView(R.id.in_back)
    LinearLayout in_back;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int setLayoutId()
    {
        return R.layout.activity_shfw;
    }

    @Override
    public void initOthers()
    {
        in_title.setText(R.string.afterService);

        // The received title is only logged; the bar keeps the fixed afterService text.
        WebChromeClient wvcc = new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title){
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        //启用支持javascript
        WebSettings settings = webView.getSettings();
        //设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 开启database storage API功能
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // The query fixes columnKey to after_server and sends infoId empty.
        webView.loadUrl(Url.Http+Url.HelpPre+"?columnKey=after_server&infoId=");

        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient(){

            /**
             * @param view 向WebKit发出通知页面开始加载。
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("test", "start");
            }
            /**
             * @param view 向WebKit发出通知页面加载完成。
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("test", "finish");
            }
        });
    }

    @OnClick(R.id.in_back)
    public void onClick(View view)
    {
        // in_back is the only id bound to this method, so any other view never reaches it.
        if (view.getId()==R.id.in_back)
        {
            finish();
        }
    }
}
