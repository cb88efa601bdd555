// Stand-in for Qiniu's com.qiniu.android.storage.UpCompletionHandler (upload service). Plain
// stand-in, not the SDK: called on the main thread when an upload ends; response is null on error.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
