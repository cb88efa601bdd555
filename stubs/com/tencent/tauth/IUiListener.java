// Stand-in for the QQ SDK's com.tencent.tauth.IUiListener (sign-in service). Plain stand-in, not
// the SDK: the callbacks the app implements. onComplete gets an org.json.JSONObject.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
