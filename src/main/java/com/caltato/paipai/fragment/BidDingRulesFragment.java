/*
 * Shows the bidding rules for one auction in a WebView and reports its scroll position to
 * PullUpToLoadMore. initOthers reads auctionCode from the arguments, then configures the WebView
 * and loads the page with type=2. The scroll listener keeps the static bottomChildViewIsTop flag
 * up to date.
 */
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

public class BidDingRulesFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.oneScrollview)
    MyScrollView oneScrollview;

    String auctionCode;


    @Override
    public int setLayoutId() {
        return R.layout.fragment_biddingrules;
    }

    @Override
    public void initOthers() {
        // Expects the arguments to hold "auctionCode". It is read once and used only to build the
        // page address.
        auctionCode = getArguments().getString("auctionCode");
        WebChromeClient wcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view,
                                        String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }

        };
        webView.setWebChromeClient(wcc);
        WebSettings webSettings = webView.getSettings();
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even an expired one,
        // and goes to the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // JavaScript, database and DOM storage are all switched on for the loaded page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // type=2 is the fixed query value this fragment sends alongside the auction code.
        String urls = Url.Http+Url.detailContentPre+"?auctionCode="+ auctionCode +"&type=2";
        webView.loadUrl(urls);
        // These callbacks only log when the page starts and finishes loading.
        webView.setWebViewClient(new WebViewClient(){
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


        oneScrollview.setScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The flag is static, so it is shared with every other user of PullUpToLoadMore.
                // It is true only while this scroll view sits at scrollY 0, and the other three
                // callbacks do nothing.
                if (scrollY == 0){
                    PullUpToLoadMore.bottomChildViewIsTop = true;
                }else {
                    PullUpToLoadMore.bottomChildViewIsTop = false;
                }
            }

            @Override
            public void onScrollToTop() {

            }

            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void notBottom() {

            }
        });

    }
}
