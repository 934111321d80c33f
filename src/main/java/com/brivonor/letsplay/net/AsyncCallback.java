/*
 * Adapts OkHttp's background-thread callback to a ServerResponse by turning each outcome into a
 * JSON object and delivering it on the main looper. A network exception becomes an onFailure with
 * code 0. An HTTP response is read fully on the calling thread, then passed to onSuccess for 2xx
 * codes; any other code goes through Api.processError before onFailure. Responses from BASE_URL
 * with the unauthorized or upgrade code also post a LoginEvent or UpdateEvent on the default
 * EventBus before the body is read. Once a result is delivered, the listener reference is dropped.
 */
package com.brivonor.letsplay.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.system.event.LoginEvent;
import com.brivonor.letsplay.system.event.UpdateEvent;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback to execute asynchronously on main thread with the server response
 */
public class AsyncCallback implements Callback {

    /**
     * Bound to the main looper in the constructor, so every posted Runnable runs on the UI thread
     * rather than OkHttp's thread.
     */
    private Handler handler;
    private ServerResponse callback;

    /**
     * Create callback that forwards the result to a server response
     * @param callback Server Response
     */
    public AsyncCallback(ServerResponse callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        final JSON json = new JSON();
        final String message = e.getMessage();
        // A timeout is recognised only by a message equal to "timeout"; any other message, or a
        // null one, skips the toast.
        final boolean timeout = message != null && message.equals("timeout");

        // An unresolvable host gets a nested layout, {"Response":{"message":...}}, while other
        // exceptions get a flat {"message": e.toString()}, so listeners must check both shapes.
        if (e instanceof UnknownHostException) {
            JSON jsonInner = new JSON();
            jsonInner.putString("message", "Couldn't connect to Sportsmeet");
            json.putObject("Response", jsonInner);
        } else {
            json.putString("message", e.toString());
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (timeout) {
                    Toasty.show(App.getInstance().getString(R.string.error_internet));
                }
                // Code 0 marks a failure that never produced an HTTP status.
                callback.onFailure(0, json, call.request().headers());
                finish();
            }
        });
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        final int code = response.code();
        final EventBus bus = EventBus.getDefault();
        final Request request = call.request();
        // Re-login and forced update only apply to requests against our own API
        if (request != null && request.url().toString().startsWith(Endpoint.BASE_URL)) {
            switch (code) {
                case Api.HTTP_UNAUTHORIZED:
                    bus.post(new LoginEvent(request));
                    break;
                case Api.HTTP_UPGRADE:
                    bus.post(new UpdateEvent());
                    break;
            }
        }
        // Get body as string
        String body = null;
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() consumes the body, so it is read once here and the same text serves
                // both branches.
                body = responseBody.string();
            }
        } catch (IOException e) {
            // A failed read leaves body null, which yields an empty JSON below.
            Logger.e("AsyncCallback Exception", e.getMessage());
        }
        // Only parse the body as json for non-empty responses below server errors
        final JSON json = !TextUtils.isEmpty(body) && code < Api.HTTP_SERVER_ERROR ? new JSON(body) : new JSON();
        // Notify the callbacks on the UI Thread
        if (response.isSuccessful()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(code, json, response.headers());
                    finish();
                }
            });
        } else {
            String contentTypeHeader = response.header("content-type");
            // Because contains is used, a header such as "application/json; charset=utf-8" also
            // counts as JSON.
            boolean isJson = contentTypeHeader != null && contentTypeHeader.contains("application/json");
            // Without a request the error falls back to the parsed json, which is empty for
            // server-error codes or an empty body.
            final JSON errorJson = request != null ? Api.processError(code, body, request, isJson) : json;
            handler.post(() -> {
                // A null result from processError is swapped for an empty JSON, so listeners never
                // receive null.
                callback.onFailure(code, errorJson != null ? errorJson : new JSON(), response.headers());
                finish();
            });
        }
    }

    /**
     * Finish operations and clear retained objects
     */
    private void finish() {
        // Releasing the listener lets whatever it references be collected while the Call object
        // may still be held elsewhere.
        callback = null;
    }
}
