package com.caltato.paipai.fragment;

import com.caltato.paipai.url.Url;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.caltato.paipai.R;
import com.caltato.paipai.view.MyScrollView;
import com.caltato.paipai.view.PullUpToLoadMore;
import com.synofen.xlib.base.BaseFragment;

/**
 * Shows an auction's description page in a WebView inside MyScrollView. The scroll position drives
 * PullUpToLoadMore.
 */
public class IntroductionFragment extends BaseFragment {
    @BindView(R.id.oneScrollview)
    MyScrollView oneScrollview;
    @BindView(R.id.webView)
    WebView webView;
    String auctionCode;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void initOthers() {
        // The arguments must be set and hold "auctionCode". The value is put into the URL as is,
        // without encoding.
        auctionCode=getArguments().getString("auctionCode");
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        //进行一些页面设置
        WebSettings webSettings = webView.getSettings();
        // A cached copy is used when present, even if stale; the network is used only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        String url = Url.Http+Url.detailContentPre+"?auctionCode="+auctionCode+"&type=1";
        webView.loadUrl(url);
        //WebViewClient主要帮助WebView处理各种通知、请求事件。
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //网页开始加载
                Log.e("test", "start");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //当网页加载完
                Log.e("test", "finish");

            }
        });

        oneScrollview.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void onScrollToTop() {

            }

            @Override
            public void notBottom() {

            }

            @Override
            public void onScroll(int scrollY) {
                // The shared static flag is true only at exactly scrollY 0. Any other offset
                // clears it.
                if(scrollY==0){
                    PullUpToLoadMore.bottomChildViewIsTop=true;
                }else{
                    PullUpToLoadMore.bottomChildViewIsTop=false;
                }

            }


        });
    }

}
