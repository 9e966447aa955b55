/*
 * Base for HTTP requests that share OkManager's client. Each instance collects a URL, query
 * parameters, a tag, and headers seeded from the common headers, then turns them into an OkHttp
 * Call. Subclasses supply the method, the body and the final Request. getRawCall sets tag, URL
 * with query string and headers on the builder, wraps any body so upload progress reaches the
 * callback, and then asks generateRequest for the Request. execute runs the call on the calling
 * thread and splits responses into success and error by status code. enqueue runs it
 * asynchronously after posting onStart through HttpUtils.runOnUiThread.
 */
package com.synofen.xlib.network.request;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.synofen.xlib.network.OkManager;
import com.synofen.xlib.network.callback.OkCallBack;
import com.synofen.xlib.network.model.HttpMethod;
import com.synofen.xlib.network.model.Progress;
import com.synofen.xlib.network.response.OKResponse;
import com.synofen.xlib.network.util.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求基类
 * @param <T>
 */
public abstract class OkRequest<T extends OkRequest> {

    /**
     * Filled by appendUrlParams with tag, URL and headers before generateRequest is called.
     */
    protected Request.Builder builder;
    protected Headers.Builder mHeaderBuilder;

    protected OkHttpClient okHttpClient;
    protected Object tag;
    protected String url="";
    /**
     * LinkedHashMap keeps parameters in insertion order in the query string; putting a key again
     * replaces its value but keeps its first position.
     */
    protected Map<String,String> params = new LinkedHashMap<>();

    private Call call;
    /**
     * Set by getRawCall and reused by the no-argument execute.
     */
    private Request request;

    public OkRequest(String url){
        this.url = url;
        // Creating any request builds the shared client and freezes the common headers if that has
        // not happened yet, so OkManager settings must be made before the first request.
        OkManager okManager = OkManager.okManager();
        this.okHttpClient = okManager.getOkHttpClient();
        // newBuilder copies the common headers, so per-request headers never alter the shared
        // ones.
        this.mHeaderBuilder = okManager.getCommonHeaders().newBuilder();
        this.builder = new Request.Builder();
    }

    /**
     * 拼装URL
     * @return
     */
    public String generateRequestUrl(String baseUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseUrl);
        boolean isFirst = true;
        if(baseUrl.indexOf("?") > 0 || baseUrl.indexOf("&") > 0) {
            isFirst = false;
        }
        for (String key : params.keySet()) {
            // Only values are encoded with Uri.encode; keys are appended as given.
            stringBuilder.append(isFirst?"?":"&").append(key).append("=").append(Uri.encode(params.get(key)));
            isFirst = false;
        }
        return stringBuilder.toString();
    }

    /**
     * 获取当前的请求方法
     * @return
     */
    public abstract HttpMethod getMethod();

    public abstract Request generateRequest(RequestBody requestBody);

    /** 设置 tag */
    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        // Unchecked cast; chaining returns the right type only when a subclass declares itself as
        // T.
        return (T) this;
    }

    @SuppressWarnings("unused")
    public T addHeader(String name, String value) {
        mHeaderBuilder.add(name, value);
        return (T) this;
    }

    @SuppressWarnings("unused")
    public T header(String name, String value) {
        mHeaderBuilder.set(name, value);
        return (T) this;
    }

    /** 添加请求参数 */
    @SuppressWarnings("unchecked")
    public T addUrlParam(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    /** 获取RequestBody*/
    protected abstract RequestBody getRequestBody();

    public Call getRawCall(final OkCallBack okCallBack) {
        // Runs before generateRequest so the builder already holds tag, full URL and headers.
        appendUrlParams();
        RequestBody requestBody = getRequestBody();
        if (requestBody != null) {
            // Wraps the body so upload progress is forwarded to the callback's uploadProgress.
            ProgressRequestBody progressBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.Listener() {
                @Override
                public void uploadProgress(Progress progress) {
                    okCallBack.uploadProgress(progress);
                }
            });
            //构建请求
            request = generateRequest(progressBody);
        } else {
            //构建普通请求 GET  DELETE
            request = generateRequest(null);
        }
        // Falls back to the shared client if the field has been cleared.
        if (okHttpClient == null) okHttpClient = OkManager.getInstance().getOkHttpClient();
        return okHttpClient.newCall(request);
    }

    /* 添加请求参数*/
    private void appendUrlParams() {
        builder.tag(tag)
                .url(generateRequestUrl(url))
                .headers(mHeaderBuilder.build());
    }

    /**
     * Blocks the calling thread; an IOException from building or sending is passed to okError with
     * a null response when no response arrived.
     */
    public void execute(final OkCallBack okCallBack) {
        Response response = null;
        try {
            call = getRawCall(okCallBack);
            response = call.execute();
            int code = response.code();
            // 404 and 5xx count as errors, as do other codes outside 200–299, such as 400; their
            // body is closed unread.
            if (code == 404 || code >= 500) {
                response.close();
                OKResponse.okError(okCallBack, call, response, new RuntimeException("network error! http response code is 404 or 5xx!"));
            } else {
                // Here only the 2xx range reaches okSuccess; the response is handed over open.
                if (response != null && response.isSuccessful())
                    OKResponse.okSuccess(okCallBack, call, response);
                else {
                    response.close();
                    OKResponse.okError(okCallBack, call, response, new RuntimeException("http response code is " + code));
                }
            }
        } catch (IOException e) {
            OKResponse.okError(okCallBack, call, response, e);
        }
    }

    /**
     * Sends the Request stored by the last getRawCall again on a new Call; an IOException is
     * printed and null is returned.
     */
    public Response execute(){
        Response result = null;
        try {
            result = okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 执行请求
     * @param okCallBack
     */
    public void enqueue(final OkCallBack okCallBack) {
        // A null or empty URL only logs an error; no callback method is called.
        if (TextUtils.isEmpty(url)) {
            Log.e("OkManager","url不能为空");
        } else {
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    okCallBack.onStart(OkRequest.this);
                }
            });
            call = getRawCall(okCallBack);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // The error is reported with a null response.
                    OKResponse.okError(okCallBack, OkRequest.this.call, null, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Every response goes to okSuccess whatever its status code, unlike the
                    // status-code checks in the synchronous execute.
                    OKResponse.okSuccess(okCallBack, OkRequest.this.call, response);
                }
            });
        }
    }
}
