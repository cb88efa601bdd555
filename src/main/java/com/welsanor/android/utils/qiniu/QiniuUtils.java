/*
 * Holds one process-wide UploadManager behind a lazy holder singleton, so the nested holder class,
 * and with it the manager, is created on the first getInstance call.
 */
package com.welsanor.android.utils.qiniu;

import com.qiniu.android.storage.UploadManager;

public class QiniuUtils {
    private UploadManager uploadManager = new UploadManager();

    QiniuUtils() {
    }

    public static QiniuUtils getInstance() {
        return QiniuUtils.QiniuUtilsHolder.INSTANCE;
    }

    public UploadManager getUploadManager () {
        return uploadManager;

    }

    static class QiniuUtilsHolder {
        static final QiniuUtils INSTANCE = new QiniuUtils();
    }
}
