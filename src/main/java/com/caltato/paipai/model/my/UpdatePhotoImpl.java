/*
 * Uploads an image file as a multipart form POST through a plain OkHttp client instead of
 * OkManager. The JSON reply is parsed with Gson into UpdatePhoto. The listener is then given
 * either that object or the IOException text.
 */
package com.caltato.paipai.model.my;

import android.util.Log;

import com.caltato.paipai.bean.my.UpdatePhoto;
import com.google.gson.Gson;
import com.synofen.xlib.network.util.HttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpdatePhotoImpl implements UpdatePhotoModel {

    /**
     * A single client serves this instance, so every upload made through the same object shares
     * its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void getUpdatePhoto(String url, String cookie, File file, final OnUpdatePhotoListener listener) {
        // The file is declared as image/jpeg whatever its real format is.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // The form part is named imgFile, and its filename is always head_image.jpg, so the local
        // file's name is never sent.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("imgFile", "head_image.jpg", fileBody)
                .build();

        Request request = new Request.Builder()
                .addHeader("Cookie", cookie)
                .post(requestBody)
                .url(url)
                .build();
        // OkHttp runs these callbacks on a background thread; the reply reaches the listener on
        // the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i("eqwe", "" + call.toString());
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.faile(String.valueOf(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("eqwe", "" + response);
                // OkHttp calls onResponse for any HTTP status, so an error reply is parsed here
                // too and delivered as success. string() reads the whole body and closes it, and
                // Gson parsing stays on the background thread.
                final UpdatePhoto updatePhoto = new Gson().fromJson(response.body().string(), UpdatePhoto.class);
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.updatePhotoSuccess(updatePhoto);
                    }
                });
            }
        });
    }
}
