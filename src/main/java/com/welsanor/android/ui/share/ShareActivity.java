/*
 * Share panel activity: sends the current share content to WeChat contacts, WeChat Moments or
 * Weibo, copies its link, or reports or blocks a user. Callers fill the static state before it
 * opens: setShareInfo, setActivity, setTargetId, setProfileMode or setNeedRetry, and
 * initResultHandler. Each share button runs prepareShare, which fills in the thumbnail and target,
 * then hands shareInfo to ShareManager together with shareResultHandler. A Weibo result comes back
 * through onNewIntent into onResponse, which turns the error code into a handler message.
 * shareHandler then shows a toast and, on success, may report the share count.
 */
package com.welsanor.android.ui.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.BaseActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.share.ShareManager.ShareType;
import com.welsanor.android.ui.thirdapp.ThirdAppType;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.Md5;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.utils.volley.RequestManager;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler.Response;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * Implements the Weibo SDK Response callback, so onNewIntent can pass this activity to
 * handleWeiboResponse.
 */
public class ShareActivity extends BaseActivity implements Response {

    ImageView copyButton;
    ImageView wxButton;
    ImageView momentsButton;
    ImageView sinaButton;
    LinearLayout shareLayout;
    Button cancelButton;
    LinearLayout profileOpLayout;

    /**
     * Shared by all instances; when true, onResume shows profileOpLayout in place of the cancel
     * button.
     */
    private static boolean profileMode = false;
    /**
     * User id sent by blockUser and reportContent.
     */
    private static long targetId = 0;

    protected View shareView;
    protected ViewGroup parentGroup;
    /**
     * Stays null until initResultHandler runs; while null, onResponse posts no result message.
     */
    public static Handler shareResultHandler;

    /**
     * Set only by the Weibo path; onResume then finishes the activity on return unless authFailed
     * is set.
     */
    private boolean waitingForResult;
    private boolean authFailed;

    String reportReason = "";

    @Override
    public void onBackPressed() {

        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Bind Views
        ButterKnife.inject(this);

        // Adds the panel on top of the window's root view.
        attachShareView((ViewGroup) getWindow().getDecorView().getRootView());

    }

    public void attachShareView(ViewGroup parentView) {

        attachShareView(parentView, true);

    }

    public void attachShareView(ViewGroup parentView, boolean isModel) {

        // Inflated with no parent, so the layout params are set by hand further down.
        shareView = LayoutInflater.from(ShareActivity.this).inflate(R.layout.fragment_share, null);

        // In modal mode the touch listener consumes every touch so views underneath get none, and
        // focus is taken so the key listener receives Back.
        if (isModel) {
            shareView.setFocusable(true);
            shareView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    return true;
                }
            });
            shareView.requestFocus();
        }

        shareView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean handled = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Back is consumed only while the panel is visible; pending requests
                        // tagged with mActivity are cancelled before hiding it.
                        if (isShareViewShowing()) {
                            RequestManager.cancelAll(mActivity);
                            hideShareView();
                            handled = true;
                        }
                        break;
                    default:
                        break;
                }
                return handled;
            }
        });

        // Starts hidden; isShareViewShowing reports false until something makes it visible.
        shareView.setVisibility(View.GONE);

        parentGroup = parentView;
        // Sized to fill the parent and centred in it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        shareView.setLayoutParams(lp);
        parentView.addView(shareView);
    }

    void handleBack() {
        back();
    }

    private void back() {

        // 正在等待微博分享结果或授权失败时直接退出
        if (waitingForResult || authFailed) {
            finish();
        } else {
            exitActivity();
        }
    }

    void shareToWeibo() {

        // Blocks repeat taps during the 500 ms cooldown.
        if (!canShare) return;
        waitingForResult = true;

        prepareShare(ThirdAppType.WEIBO, ShareType.TO_ALL_FRIENDS);

        // A null thumbnail means neither the cached image nor the launcher icon could be decoded.
        if (shareInfo.thumbnail != null) {
            // Finishes the activity when a broadcast with this action arrives; the receiver is
            // unregistered in onDestroy.
            weiboReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {

                    if (!isFinishing()) finish();

                }
            };
            registerReceiver(weiboReceiver, new IntentFilter("com.welsanor.android.ui.share.WEIBONOTINSTALLED"));
            ShareManager.getInstance().share(mActivity, shareInfo, shareResultHandler);
        } else {
            AppMethods.showToast("保存图片失败，请检查SD卡是否已满");
            finish();
        }

        // Unlike the WeChat paths, this one does not call exitActivity on success, so the activity
        // can still take the Weibo result in onNewIntent.
        overridePendingTransition(0, R.anim.popup_dialog_out);

        startShareCooldown();
    }

    void shareToMoments() {

        if (!canShare) return;
        // WeChat shares exit straight away, so no Weibo result is awaited.
        waitingForResult = false;

        prepareShare(ThirdAppType.WEIXIN, ShareType.TO_ALL_FRIENDS);

        if (shareInfo.thumbnail != null) {
            ShareManager.getInstance().share(mActivity, shareInfo, shareResultHandler);
        } else {
            AppMethods.showToast("保存图片失败，请检查SD卡是否已满");
        }

        // Exits whether or not the share was started.
        exitActivity();
        startShareCooldown();
    }

    void copyShareLink() {

        ClipboardManager c = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Needs shareInfo set beforehand, and no cooldown applies here.
        c.setText(shareInfo.linkUrl);
        AppMethods.showToast("已复制到剪贴板");
    }

    void shareToWxContact() {

        if (!canShare) return;
        waitingForResult = false;

        prepareShare(ThirdAppType.WEIXIN, ShareType.TO_CONTACT);

        if (shareInfo.thumbnail != null) {
            ShareManager.getInstance().share(mActivity, shareInfo, shareResultHandler);
        } else {
            AppMethods.showToast("保存图片失败，请检查SD卡是否已满");
        }

        exitActivity();
        startShareCooldown();
    }

    void showReportDialog() {

        final String[] items = {"广告，恶意灌水", "带有攻击性的不友善内容", "色情，侵犯个人隐私内容", "违法，不宜公开内容"};
        AlertDialog.Builder builder;
        // Above API 11, the Holo Light dialog theme is used.
        if (Build.VERSION.SDK_INT > 11) {
            builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        // Preset to match the preselected index 0, so pressing confirm without picking reports the
        // first reason.
        reportReason = items[0];
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                reportReason = items[which];

            }
        });

        builder.setNegativeButton("取消", null);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                reportContent(reportReason);
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    void blockUser() {

        // On success it shows a toast and exits. Only ApiError failures show their message; on
        // other failures nothing is shown and the activity stays open.
        ApiRequestFactory.addBlacklist(mActivity, targetId, true, new ApiRequestListener() {

            @Override
            public void onResponse(Object obj) {

                AppMethods.showToast(mActivity.getString(R.string.block_suc));
                exitActivity();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

                if (volleyError instanceof ApiError) {
                    ApiError error = (ApiError) volleyError;
                    AppMethods.showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * The parameter hides the field of the same name; the dialog passes the field's current value
     * in.
     */
    final void reportContent(String reportReason) {

        ApiRequestFactory.reportUser(this, targetId, reportReason, new ApiRequestListener() {

            @Override
            public void onResponse(Object obj) {

                AppMethods.showToast("举报成功");
                exitActivity();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

                if (volleyError instanceof ApiError) {
                    ApiError error = (ApiError) volleyError;
                    AppMethods.showToast(error.getMessage());
                }
            }
        });

    }

    /**
     * Only existing regular files larger than 1024 bytes count, so an 800-byte partial download
     * falls back to the default icon.
     */
    public static boolean isImageFileValid(String path) {

        File file = new File(path);

        if (file.exists() && file.isFile() && file.length() > 1024) {
            return true;
        } else {
            return false;
        }
    }

    private void loadCachedImage(String url) {

        // Builds the cache path from the save dir, the URL's MD5 and ".jpg", so the same URL
        // always maps to the same file.
        String path = AppMethods.getSaveDir("shareImage") + "/" + Md5.getMd5(url) + ".jpg";

        if (isImageFileValid(path)) {
            // decodeFile returns null for an undecodable file, which leaves the thumbnail null and
            // leads to the failure toast.
            shareBitmap = BitmapFactory.decodeFile(path);
        } else {
            ensureDefaultBitmap();
        }
    }

    private Bitmap shareBitmap = null;
    /**
     * Static and changed in place by prepareShare, so every share and copy works on the last
     * object passed to setShareInfo.
     */
    static Share shareInfo = null;

    public static void setShareInfo(Share _shareInfo) {

        shareInfo = _shareInfo;
    }

    private void prepareShare(ThirdAppType type, ShareType shareType) {

        // A null or empty imageUrl goes straight to the launcher icon.
        if (!TextUtils.isEmpty(shareInfo.imageUrl)) {
            loadCachedImage(shareInfo.imageUrl);
        } else {
            ensureDefaultBitmap();
        }
        shareInfo.thumbnail = shareBitmap;
        shareInfo.thirdAppType = type;
        shareInfo.shareType = shareType;
    }

    private void ensureDefaultBitmap() {

        // Keeps any bitmap that is still usable; decoding goes through mActivity, so setActivity
        // must have run first.
        if (shareBitmap == null || shareBitmap.isRecycled()) {
            shareBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.ic_launcher);
        }
    }

    /**
     * Used after a Weibo auth failure: shows the progress dialog, then shares again after 2000 ms.
     * The next onResponse dismisses the dialog.
     */
    private void retryShareAfterAuth() {

        showProgressDialog();

        AppInfo.getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {

                ShareManager.getInstance().share(mActivity, shareInfo, shareResultHandler);
            }
        }, 2000);
    }

    public static void initResultHandler() {

        shareResultHandler = shareHandler;
    }

    public static void setRetryId(long id) {

        ShareActivity.retryId = id;
    }

    public static void setTargetId(long userId) {

        ShareActivity.targetId = userId;
    }


    /**
     * Message codes: 1 success, 2 error, 3 cancel, 4 and 5 other toasts. onResponse maps errCode 0
     * to 1, 1 to 3 and 2 to 2. Any exception is caught and printed.
     */
    @SuppressLint("HandlerLeak")
    private static Handler shareHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            try {

                Context ctx = AppInfo.getContext();

                switch (msg.what) {

                    case 1:
                        // Reports the share count for retryId only when needRetry is set, and
                        // before the success toast.
                        if (needRetry) {
                            sendRetryRequest(retryId);
                        }
                        AppMethods.showToast(ctx.getResources().getString(R.string.share_succ));
                        break;
                    case 2:
                        AppMethods.showToast(ctx.getResources().getString(R.string.share_error));
                        break;
                    case 3:
                        AppMethods.showToast(ctx.getResources().getString(R.string.share_cancel));
                        break;
                    case 4:
                        AppMethods.showToast(ctx.getResources().getString(R.string.share_to_renren_succ));
                        break;
                    case 5:
                        AppMethods.showToast(ctx.getResources().getString(R.string.share_to_renren_cancel));
                        break;
                    default:
                        break;

                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    };

    /**
     * Increments the share count for sid with an empty first argument; both the response and any
     * error are ignored.
     */
    static void sendRetryRequest(long sid) {

        ApiRequestFactory.increaseShareCount("", sid, new ApiRequestListener() {

            @Override
            public void onResponse(Object obj) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    static boolean needRetry = false;
    static long retryId = 0;

    /**
     * This setter and setProfileMode each clear the other flag when set to true, so needRetry and
     * profileMode are never both true.
     */
    public static void setNeedRetry(boolean need) {

        needRetry = need;
        if (needRetry) {
            profileMode = false;
        }
    }

    public static void setProfileMode(boolean m) {

        profileMode = m;
        if (profileMode) {
            needRetry = false;
        }
    }


    /**
     * Finishes with the popup_dialog_out exit animation and no enter animation.
     */
    final void exitActivity() {

        finish();
        overridePendingTransition(0, R.anim.popup_dialog_out);
    }


    public void hideShareView() {

        if (shareView != null) {
            shareView.setVisibility(View.GONE);
        }
    }

    public boolean isShareViewShowing() {

        return isShareViewAttached() && shareView.getVisibility() == View.VISIBLE;
    }

    public boolean isShareViewAttached() {

        // The panel counts as attached when a view with id rl_sharepanel is found under
        // parentGroup. Before attachShareView, shareView is null, so parentGroup is never read.
        return shareView != null && parentGroup.findViewById(R.id.rl_sharepanel) != null;
    }

    public void recycleBitmap() {

        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected void onDestroy() {

        // The receiver exists only after a Weibo share with a thumbnail.
        if (weiboReceiver != null) {
            unregisterReceiver(weiboReceiver);
        }
        super.onDestroy();
        // Frees the thumbnail bitmap after the superclass teardown.
        recycleBitmap();
    }

    private ProgressDialog progressDialog = null;
    static Activity mActivity;
    private BroadcastReceiver weiboReceiver = null;

    public static void setActivity(Activity activity) {

        mActivity = activity;
    }

    protected void showProgressDialog() {

        try {

            if (progressDialog == null) {

                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setTitle(getResources().getString(R.string.hint));
                progressDialog.setIcon(android.R.drawable.ic_dialog_info);
                progressDialog.setMessage(getResources().getString(R.string.sending_share));
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {

        dismissProgressDialog();

        // An errMsg containing both "auth" and "faild" counts as an auth failure. Setting
        // authFailed makes back() finish directly and stops onResume from finishing, and the share
        // is then retried.
        if (baseResponse.errMsg.contains("auth") && baseResponse.errMsg.contains("faild")) {

            authFailed = true;
            retryShareAfterAuth();
            return;
        } else {

            if (shareResultHandler != null) {
                switch (baseResponse.errCode) {
                    case 0:
                        shareResultHandler.obtainMessage(1).sendToTarget();
                        break;
                    case 1:
                        shareResultHandler.obtainMessage(3).sendToTarget();
                        break;
                    case 2:
                        shareResultHandler.obtainMessage(2).sendToTarget();
                        break;
                    default:
                        break;
                }
            }
            // Finishes after posting the result, including for unmapped error codes.
            finish();
            return;
        }

    }

    @Override
    protected void onResume() {

        super.onResume();

        if (profileMode) {
            profileOpLayout.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else {
            profileOpLayout.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        // Finishes when the user returns from a Weibo share that is still awaiting its result and
        // has no auth failure.
        if (waitingForResult && !authFailed) {
            finish();
        }
        // Disables both WeChat buttons when WeChat is not installed; nothing here turns them back
        // on.
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").isWXAppInstalled()) {
            wxButton.setEnabled(false);
            momentsButton.setEnabled(false);
        }
        if (!WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY").isWeiboAppInstalled()) {
            sinaButton.setEnabled(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // The Weibo result arrives as a new intent; handleWeiboResponse passes it to this
        // activity's onResponse.
        IWeiboShareAPI shareApi = WeiboShareSDK.createWeiboAPI(mActivity, "YOUR_WEIBO_APP_KEY");
        if (shareApi != null) {
            shareApi.handleWeiboResponse(intent, this);
        }
    }


    boolean canShare = true;

    /**
     * Re-enables sharing 500 ms later on AppInfo's handler, so a second tap 200 ms after the first
     * is ignored.
     */
    private void startShareCooldown() {

        canShare = false;
        AppInfo.getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {

                canShare = true;
            }
        }, 500);
    }

}
