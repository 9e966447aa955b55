/*
 * Carries one call's outcome to its callback. okSuccess converts the raw reply and okError records
 * a failure, and both post the callback to the main thread. A reply that fails to convert is
 * routed through okError, so it reaches onError instead of onSuccess.
 */
package com.synofen.xlib.network.response;

import com.synofen.xlib.network.callback.OkCallBack;
import com.synofen.xlib.network.util.HttpUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The result of one request: the parsed body, or the exception that stopped it. okSuccess and
 * okError hand it to the callback on the main thread.
 */
public class OKResponse<T> {

    private T body;
    private Throwable exception;
    private Call call;
    private Response rawResponse;

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    @SuppressWarnings("unchecked")
    public static void okSuccess(final OkCallBack okCallBack, Call call, Response response) {
        final OKResponse result = new OKResponse();
        result.call = call;
        result.rawResponse = response;
        try {
            // Conversion runs on the calling thread, before anything is posted, so parsing does
            // not hold up the main thread.
            result.body = okCallBack.convertResponse(response);
        } catch (Throwable e) {
            okError(okCallBack, call, response, e);
            return;
        }
        // result is final and fully filled in before it is posted, so the main thread reads a
        // finished object.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                okCallBack.onSuccess(result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static void okError(final OkCallBack okCallBack, Call call, Response response, Throwable e) {
        final OKResponse result = new OKResponse();
        result.call = call;
        result.rawResponse = response;
        result.exception = e;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                okCallBack.onError(result);
            }
        });
    }
}
