/*
 * Holds one call's settings and turns them into a Volley Request in buildVolleyRequest; the caller
 * queues that request. Volley asks getParams for the form and runs parseNetworkResponse on its
 * worker thread, which decodes the bytes and hands them to parse. A success reaches
 * listener.onResponse. Any failure reaches listener.onErrorResponse, whether it is a network
 * error, an ApiError or a ParseError. parse holds all the envelope rules and needs no network to
 * run.
 */
package com.welsanor.android.utils.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * One API call. The reply is the envelope {"code":0,"msg":"...","data":...}: a non-zero code
 * reaches the listener as ApiError(code, msg); otherwise the value under dataKey is delivered,
 * parsed into dataClass, or as JSON text when dataClass is null.
 */
public class ApiRequest {
    private final String url;
    private final int method;
    private final Hashtable<String, Object> params;
    /**
     * Raw Class, used as the Gson target; null means the data is delivered as text.
     */
    private final Class dataClass;
    private final String dataKey;
    private final ApiRequestListener listener;

    public ApiRequest(String url, int method, Hashtable<String, Object> params, Class dataClass, String dataKey, ApiRequestListener listener) {
        this.url = url;
        this.method = method;
        this.params = params;
        this.dataClass = dataClass;
        this.dataKey = dataKey;
        this.listener = listener;
    }

    public Request buildVolleyRequest() {
        Request<Object> request = new Request<Object>(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> form = new HashMap<>();
                // Each value is sent as its String.valueOf form, for example the integer 5 as "5".
                // Volley sends this form only for methods that carry a body.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    form.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return form;
            }

            @Override
            protected Response<Object> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Uses the charset named in Content-Type, or UTF-8 when none is given.
                    String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                    return Response.success(parse(text), HttpHeaderParser.parseCacheHeaders(response));
                } catch (ApiError error) {
                    return Response.error(error);
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(Object response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
        // Calls are not cached: Volley would also hold a call back while another to the same
        // address is in flight.
        request.setShouldCache(false);
        return request;
    }

    Object parse(String text) throws ApiError {
        JsonObject envelope = new JsonParser().parse(text).getAsJsonObject();
        // A missing code counts as success, so {"data":1} is accepted.
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : 0;
        if (code != 0) {
            JsonElement msg = envelope.get("msg");
            // Example: {"code":401,"msg":"x"} throws ApiError(401, "x"). A missing or JSON-null
            // msg gives an empty message.
            throw new ApiError(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        JsonElement data = envelope.get(dataKey);
        // A missing or null data member reaches onResponse as null, not as an error.
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (dataClass == null) {
            // Without a dataClass, a primitive arrives as its plain string ("abc" with no quotes,
            // 5 as "5"), and objects or arrays arrive as JSON text.
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        return new Gson().fromJson(data, dataClass);
    }
}
