// Stand-in for the QQ SDK's com.tencent.tauth.UiError (sign-in service). Plain stand-in, not the
// SDK: a failed QQ call. The app reads none of its members.
package com.tencent.tauth;

public class UiError {
}
