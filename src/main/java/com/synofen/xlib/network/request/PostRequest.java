package com.synofen.xlib.network.request;

import com.synofen.xlib.network.model.HttpMethod;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The parameters go into the URL (see OkRequest), so the body is an empty form.
 */
public class PostRequest extends OkRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public Request generateRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }

    @Override
    protected RequestBody getRequestBody() {
        return new FormBody.Builder().build();
    }
}
