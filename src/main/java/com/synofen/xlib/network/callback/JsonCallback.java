package com.synofen.xlib.network.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.synofen.xlib.network.model.Progress;
import com.synofen.xlib.network.request.OkRequest;
import com.synofen.xlib.network.response.OKResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the JSON reply into T with Gson, T being read from the subclass's generic supertype
 * (new JsonCallback<Bean>(){...}), so nested types such as DateBaseResponse<Bean> keep their
 * argument.
 */
public abstract class JsonCallback<T> implements OkCallBack<T> {

    private static final Gson GSON = new Gson();

    @Override
    public void onStart(OkRequest request) {
    }

    @Override
    public T convertResponse(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return GSON.fromJson(response.body().charStream(), type);
        } finally {
            response.close();
        }
    }

    @Override
    public void onSuccess(OKResponse<T> response) {
    }

    @Override
    public void onError(OKResponse<T> response) {
        Log.e("OkManager", "request failed", response.getException());
    }

    @Override
    public void uploadProgress(Progress progress) {
    }
}
