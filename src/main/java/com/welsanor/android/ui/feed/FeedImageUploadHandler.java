/*
 * Uploads a list of local images one after another and reports their hosted URLs. run requests an
 * upload token through ApiRequestFactory; on success it stores the QiniuItem and starts
 * uploadNext. Each upload lands in complete, which records the URL and chains the next upload
 * until every path is done, then passes the comma-joined URLs to onAllUploaded. A token or upload
 * failure stops the chain and calls onUploadFailed; subclasses supply both callbacks.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.ImageUtils;
import com.welsanor.android.utils.qiniu.QiniuItem;
import com.welsanor.android.utils.qiniu.QiniuUtils;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 动态图片上传处理类
 */
public abstract class FeedImageUploadHandler extends Thread implements UpCompletionHandler {
    private final ArrayList<String> imagePaths;
    QiniuItem qiniuItem;
    private ArrayList<String> uploadedUrls;
    /**
     * Index of the path being uploaded; it advances only after a successful upload, so it also
     * counts the finished images.
     */
    private int uploadIndex;

    FeedImageUploadHandler(ArrayList<String> imagePaths) {
        this.uploadedUrls = new ArrayList<>();
        this.uploadIndex = 0;
        this.imagePaths = imagePaths;
    }

    /**
     * Relies on run having set qiniuItem and on uploadIndex being within imagePaths. It reads the
     * whole image into bytes and passes this object as the completion handler.
     */
    final void uploadNext() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The key joins "img_", the current day as yyyyMMdd, an underscore, the user id, the
        // current milliseconds (no separator between the last two) and ".jpg".
        String key = "img_" + format.format(new Date()) + "_" + UserInfo.getInstance().getUserId() + System.currentTimeMillis() + ".jpg";
        QiniuUtils.getInstance().getUploadManager().put(ImageUtils.getImageBytes(imagePaths.get(uploadIndex)), key, qiniuItem.getUptoken(), this, null);
    }

    abstract void onAllUploaded(String paths);

    abstract void onUploadFailed(String msg);

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            uploadIndex++;
            // The hosted URL is the token's base URL, a slash and the key just uploaded.
            uploadedUrls.add(qiniuItem.getUpurl() + "/" + key);
            if (imagePaths.size() > uploadIndex) {
                uploadNext();
            } else {
                StringBuffer img_urls = new StringBuffer();
                // Joins with no trailing comma: two uploads "u/a.jpg" and "u/b.jpg" give
                // "u/a.jpg,u/b.jpg".
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    img_urls.append(uploadedUrls.get(i));
                    if (i < uploadedUrls.size() - 1) {
                        img_urls.append(",");
                    }
                }
                onAllUploaded(img_urls.toString());
            }
        } else {
            // A failed upload ends the chain: the remaining paths are not attempted and
            // onAllUploaded is never called.
            onUploadFailed(info.error);
        }
    }

    @Override
    public void run() {
        ApiRequestFactory.getUploadToken(this, QiniuItem.class, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                qiniuItem = (QiniuItem) response;
                uploadNext();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                onUploadFailed("failed to get qi niu token");
            }
        });
    }
}
