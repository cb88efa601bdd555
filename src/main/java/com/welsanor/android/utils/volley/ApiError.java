package com.welsanor.android.utils.volley;

import com.android.volley.VolleyError;

/**
 * A reply whose envelope carries a non-zero code; the message is the server's, for the user.
 */
public class ApiError extends VolleyError {
    private final int errorCode;

    public ApiError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
