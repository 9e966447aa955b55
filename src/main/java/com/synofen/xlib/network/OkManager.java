/*
 * Holds one process-wide set of HTTP settings (timeouts, dispatcher limits, interceptors and
 * common headers) and turns them into one shared OkHttpClient. Settings are collected through
 * chained setters. getOkHttpClient and getCommonHeaders each build their result on first call and
 * cache it, so settings changed after that first build never reach it. Requests start from the
 * static get and post factories, and the cancel methods reach queued and running calls through the
 * shared client's dispatcher.
 */
package com.synofen.xlib.network;

import com.synofen.xlib.network.request.GetRequest;
import com.synofen.xlib.network.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient的封装管理类
 * 处理了超时、并发请求数、拦截器
 * 公共请求头
 *
 */
public class OkManager {
    /**
     * Used by getOkHttpClient when maxRequest or maxRequestPerHost is left at 0.
     */
    public static final int DEFAULT_MAX_REQUESTS = 64;
    public static final int DEFAULT_MAX_REQUESTS_PER_HOST = 5;
    /**
     * Fallback for every timeout left at 0, in milliseconds: 60000 ms is 60 seconds.
     */
    public static final long DEFAULT_MILLISECONDS = 60000;
    public static long REFRESH_TIME = 300;

    /**
     * Null until the first getOkHttpClient call, then reused for every later call and request.
     */
    private OkHttpClient okHttpClient;
    /**
     * All three timeouts are in milliseconds; 0, the field default, means DEFAULT_MILLISECONDS.
     */
    private long connectTimeout;//连接超时
    private int maxRequest;             //最大请求数
    private long readTimeout;          //读取超时
    private long writeTimeout;         //写入超时
    private int maxRequestPerHost;
    /**
     * Snapshot of headersBuilder taken on the first getCommonHeaders call; later header changes do
     * not update it.
     */
    private Headers headers;            //请求头
    private Headers.Builder headersBuilder = new Headers.Builder();
    /**
     * Application interceptors, installed in the order they were added.
     */
    private List<Interceptor> mInterceptors = new ArrayList();//拦截器
    private List<Interceptor> mNetworkInterceptors = new ArrayList();//拦截器

    /**
     * Created eagerly; getInstance and okManager() both return this same object.
     */
    private static OkManager okManager = new OkManager();

    public static OkManager getInstance(){
        return okManager;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static OkManager okManager(){
        return okManager;
    }


    public OkManager readTimeout(long readTimeout){
        this.readTimeout = readTimeout;
        return this;
    }

    public OkManager writeTimeout(long writeTimeout){
        this.writeTimeout = writeTimeout;
        return this;
    }

    public OkManager connectTimeout(long connectTimeout){
        this.connectTimeout = connectTimeout;
        return this;
    }

    public OkManager setMaxRequest(int maxRequest){
        this.maxRequest = maxRequest;
        return this;
    }

    public OkManager setMaxRequestPerHost(int maxRequestPerHost){
        this.maxRequestPerHost = maxRequestPerHost;
        return this;
    }

    /**
     * Keeps any earlier values under the same name, so a header can appear more than once.
     */
    public OkManager addHeader(String name, String value){
        headersBuilder.add(name, value);
        return this;
    }

    /**
     * Removes every earlier value for this name before adding this one.
     */
    public OkManager header(String name, String value){
        headersBuilder.set(name, value);
        return this;
    }

    /**
     * Adds each entry with add, so existing headers of the same name are kept, not replaced.
     */
    public OkManager headers(Map<String, String> headers){
        for (String headerKey : headers.keySet()) {
            headersBuilder.add(headerKey, headers.get(headerKey));
        }
        return this;
    }


    /** 添加拦截器 */
    @SuppressWarnings("unused")
    public OkManager addInterceptor(Interceptor interceptor) {
        // A null interceptor is ignored.
        if (interceptor != null && mInterceptors != null) mInterceptors.add(interceptor);
        return  this;
    }

    /** 添加拦截器 */
    @SuppressWarnings("unused")
    public OkManager addNetworkInterceptor(Interceptor interceptor) {
        if (interceptor != null && mNetworkInterceptors != null) mNetworkInterceptors.add(interceptor);
        return  this;
    }

    public OkHttpClient getOkHttpClient(){
        // Built only once; setters called after this point do not change the cached client.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //读取超时
            builder.readTimeout(readTimeout == 0 ? DEFAULT_MILLISECONDS : readTimeout, TimeUnit.MILLISECONDS);
            //写入超时
            builder.writeTimeout(writeTimeout == 0 ? DEFAULT_MILLISECONDS : writeTimeout, TimeUnit.MILLISECONDS);
            //连接超时
            builder.connectTimeout(connectTimeout == 0 ? DEFAULT_MILLISECONDS : connectTimeout, TimeUnit.MILLISECONDS);
            /** 添加拦截器 */
            if(mInterceptors != null && !mInterceptors.isEmpty()) {
                for( Interceptor interceptor : mInterceptors)
                    builder.addInterceptor(interceptor);
            }
            // Network interceptors, unlike the application ones above, run for each network
            // request OkHttp makes, including redirects and retries.
            if(mNetworkInterceptors != null && !mNetworkInterceptors.isEmpty()) {
                for( Interceptor interceptor : mNetworkInterceptors)
                    builder.addNetworkInterceptor(interceptor);
            }
            OkHttpClient client = builder.build();
            // Dispatcher limits are set on the built client's own dispatcher; 0 falls back to 64
            // total and 5 per host.
            client.dispatcher().setMaxRequests(maxRequest == 0? DEFAULT_MAX_REQUESTS:maxRequest);
            client.dispatcher().setMaxRequestsPerHost(maxRequestPerHost==0?DEFAULT_MAX_REQUESTS_PER_HOST:maxRequestPerHost);
            okHttpClient = client;
        }
        return okHttpClient;
    }

    /** 获取头部信息 */
    public Headers getCommonHeaders() {
        // Built once from headersBuilder; later addHeader or header calls on the manager are not
        // seen.
        if (headers == null) {
            headers = headersBuilder.build();
        }
        return headers;
    }

    /** 根据Tag取消请求 */
    public static void cancelTag(Object tag) {
        // A null tag cancels every call instead of matching tags.
        if (tag == null) {
            cancelAll();
            return;
        }
        cancelTag(tag, OkManager.getInstance());
    }

    /**
     * Checks both waiting and in-flight calls, comparing tags with equals. Builds the client if it
     * does not exist yet.
     */
    public static void cancelTag(Object tag, OkManager manager) {
        for (Call call : manager.getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : manager.getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** 取消所有请求请求 */
    public static void cancelAll() {
        // Builds the shared client first if no request has done so yet.
        OkManager.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }
}
