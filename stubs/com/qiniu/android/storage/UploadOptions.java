// Stand-in for Qiniu's com.qiniu.android.storage.UploadOptions (upload service). Plain stand-in,
// not the SDK: no option is used.
package com.qiniu.android.storage;

public class UploadOptions {
}
