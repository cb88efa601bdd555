// Stand-in for Qiniu's com.qiniu.android.storage.UploadManager (upload service). Plain stand-in,
// not the SDK: the bytes go to the replacement server instead of Qiniu's cloud. The upload token
// the server issues is "stub:<sign>:<base64url of a JSON object>"; that object's "upload" field is
// the URL to POST to. put() POSTs the raw bytes to upload + key on a background thread; the server
// answers {"code":0,"msg":"ok","data":{"key":"<key>"}}. The handler is called on the main thread:
// on HTTP 200 and code 0 with complete(key, OK info, {"key":...}), otherwise with an error info
// (HTTP status or -1, and a message) and a null response.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

public class UploadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void put(final byte[] data, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(data, key, token, handler);
            }
        }, "upload-" + key).start();
    }

    private void upload(byte[] data, String key, String token, UpCompletionHandler handler) {
        if (data == null) {
            deliver(handler, key, new ResponseInfo(-1, "no data to upload"), null);
            return;
        }
        String uploadUrl;
        try {
            String[] parts = token.split(":", 3);
            String policy = new String(Base64.getUrlDecoder().decode(parts[2]), "UTF-8");
            uploadUrl = new JSONObject(policy).getString("upload");
        } catch (Exception e) {
            deliver(handler, key, new ResponseInfo(-1, "invalid upload token"), null);
            return;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(uploadUrl + key).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();

            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String body = in != null ? readAll(in) : "";
            if (status != 200) {
                deliver(handler, key, new ResponseInfo(status, "upload failed: HTTP " + status), null);
                return;
            }
            JSONObject reply = new JSONObject(body);
            if (reply.optInt("code", -1) != 0) {
                deliver(handler, key, new ResponseInfo(status, reply.optString("msg", "upload failed")), null);
                return;
            }
            JSONObject replyData = reply.optJSONObject("data");
            String savedKey = replyData != null ? replyData.optString("key", key) : key;
            JSONObject response = new JSONObject();
            response.put("key", savedKey);
            deliver(handler, key, new ResponseInfo(200, null), response);
        } catch (Exception e) {
            deliver(handler, key, new ResponseInfo(-1, e.toString()), null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void deliver(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                         final JSONObject response) {
        if (handler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
