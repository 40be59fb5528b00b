/*
 * One builder makes one request. The constructor sets the URL and an optional token header, and
 * addParam collects form fields. build makes the request a POST only when a field was added;
 * otherwise it stays a GET. RequestCall.execute enqueues the call on the shared client and posts
 * every outcome, success or failure, to the callback through a main-thread Handler.
 */
package com.welsalia.common.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds a request on OkHttp: a GET, or a form POST once a parameter is added. The answer reaches
 * the callback on the main thread.
 */
public class HttpBuiler {
    /**
     * Shared by every builder, so all requests use one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Request.Builder request;
    private FormBody.Builder form;

    private HttpBuiler(String url, String token) {
        request = new Request.Builder().url(url);
        if (!TextUtils.isEmpty(token)) {
            request.header("token", token);
        }
    }

    public static HttpBuiler getBuilder(String url, String token) {
        return new HttpBuiler(url, token);
    }

    public HttpBuiler addParam(String name, String value) {
        if (form == null) {
            form = new FormBody.Builder();
        }
        // A null value is sent as an empty field.
        form.add(name, value == null ? "" : value);
        return this;
    }

    public RequestCall build() {
        if (form != null) {
            request.post(form.build());
        }
        return new RequestCall(client.newCall(request.build()));
    }

    public static class RequestCall {
        private final Call call;

        RequestCall(Call call) {
            this.call = call;
        }

        public <T> void execute(GenericsCallback<T> callback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response on every path, including the throw
                    // below.
                    try (Response r = response) {
                        // A non-2xx status goes to onError like a network failure; a 500 answer
                        // gives the message "HTTP 500".
                        if (!r.isSuccessful()) {
                            throw new IOException("HTTP " + r.code());
                        }
                        // Parsing runs on OkHttp's background thread, and only the finished result
                        // is posted. Bad JSON throws into the catch, so it reaches onError as
                        // well.
                        T result = callback.parse(r.body().string());
                        mainHandler.post(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        mainHandler.post(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
