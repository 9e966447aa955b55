package com.synofen.xlib.network.callback;

import com.synofen.xlib.network.model.Progress;
import com.synofen.xlib.network.request.OkRequest;
import com.synofen.xlib.network.response.OKResponse;

import okhttp3.Response;

/**
 * 请求回调: onStart, uploadProgress, onSuccess and onError run on the main thread;
 * convertResponse turns the raw reply into T on OkHttp's thread.
 */
public interface OkCallBack<T> {

    void onStart(OkRequest request);

    T convertResponse(Response response) throws Exception;

    void onSuccess(OKResponse<T> response);

    void onError(OKResponse<T> response);

    void uploadProgress(Progress progress);
}
