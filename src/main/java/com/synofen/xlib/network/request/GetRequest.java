/*
 * Builds a GET from OkRequest's shared builder. A GET carries no body, so getRequestBody gives
 * null and generateRequest ignores its argument.
 */
package com.synofen.xlib.network.request;

import com.synofen.xlib.network.model.HttpMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public Request generateRequest(RequestBody requestBody) {
        return builder.get().build();
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}
