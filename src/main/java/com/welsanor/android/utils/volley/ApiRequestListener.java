/*
 * Receives a request's outcome: a parsed result of type T or a VolleyError.
 */
package com.welsanor.android.utils.volley;

import com.android.volley.VolleyError;

public interface ApiRequestListener<T> {

    void onResponse(T response);

    void onErrorResponse(VolleyError error);

}
