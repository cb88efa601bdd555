// Stand-in for Qiniu's com.qiniu.android.http.ResponseInfo (upload service). Plain stand-in, not
// the SDK: the outcome of an upload; statusCode is the HTTP status (-1 when no answer came) and
// error is null on success.
package com.qiniu.android.http;

public class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
