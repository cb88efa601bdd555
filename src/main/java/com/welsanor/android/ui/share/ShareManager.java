/*
 * Sends share content to the Weibo or WeChat client through their SDKs and reports outcomes as
 * integer message codes posted to a caller-supplied Handler. share() stores the handler and
 * application context on the single instance, then dispatches on the target app type to one of two
 * private senders. Each sender checks that its client is installed before building and sending a
 * request, and turns any exception into failure code 2. Because the handler and context are
 * instance fields, each share call replaces those of the call before it.
 */
package com.welsanor.android.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.thirdapp.ThirdAppType;
import com.welsanor.android.utils.Methods;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareManager {

	/**
	 * Created lazily by the synchronized getInstance and never reset here, so all callers share
	 * this one object.
	 */
	private static ShareManager instance = null;
	private Context appContext = null;
	/**
	 * Handler from the latest share call; it may be null, so every post in this class is guarded.
	 */
	private Handler mHandler = null;

	public static synchronized ShareManager getInstance() {
		if (null != instance) {
			return instance;
		}
		instance = new ShareManager();
		return instance;
	}

	private ShareManager() {
	}

	/**
	 * 分享到第三方应用
	 * 
	 * @param activity
	 *            用来唤起第三方应用的分享界面
	 * @param share
	 *            分享内容及目标应用类型
	 * @param handler
	 *            接收分享结果消息
	 */
	public void share(Activity activity, Share share, final Handler handler) {
		mHandler = handler;
		ThirdAppType thirdAppType = share.thirdAppType;
		// Set before the type check because shareToWeixin reads this field instead of taking the
		// Activity.
		appContext = activity.getApplicationContext();
		if (thirdAppType == null || thirdAppType.equals(ThirdAppType.NULL)) {
			// 2: 分享失败
			if (mHandler != null)
				mHandler.obtainMessage(2)
						.sendToTarget();
			return;
		}

		// Types other than WEIBO and WEIXIN, such as QQ, reach neither branch and post no message.
		if (thirdAppType.equals(ThirdAppType.WEIBO)) {
			shareToWeibo(share, activity);
		} else if (thirdAppType.equals(ThirdAppType.WEIXIN)) {
			shareToWeixin(share);
		}

	}

	private void shareToWeibo(Share share, Activity activity) {
		IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(activity,
				"YOUR_WEIBO_APP_KEY");

		if (mWeiboShareAPI == null) {
			if (mHandler != null)
				mHandler.obtainMessage(2)
						.sendToTarget();
			return;
		}

		try {
			mWeiboShareAPI.registerApp(); // 将应用注册到微博客户端

			if (mWeiboShareAPI.isWeiboAppInstalled()) {

				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();// 初始化微博的分享消息
				TextObject textObject = new TextObject();
				// The link goes inside the Weibo text: description "abc" and link "u" give
				// "abc>>>u".
				textObject.text = share.description + ">>>" + share.linkUrl;
				weiboMessage.textObject = textObject;

				// 设置图片
				ImageObject imageObject = new ImageObject();
				imageObject.setImageObject(share.thumbnail);
				weiboMessage.imageObject = imageObject;

				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
				// The current time in milliseconds, as text, serves as the request's transaction
				// id.
				request.transaction = String.valueOf(System
						.currentTimeMillis());
				request.multiMessage = weiboMessage;
				mWeiboShareAPI.sendRequest(activity, request);// 发送请求消息到微博，唤起微博分享界面
			} else {
				// Alongside code 4, a broadcast with this action is sent through
				// AppInfo.getContext() so receivers elsewhere in the app can react.
				AppInfo.getContext().sendBroadcast(
						new Intent("com.welsanor.android.ui.share.WEIBONOTINSTALLED"));
				// 4: 微博客户端未安装
				if (mHandler != null)
					mHandler.obtainMessage(4)
							.sendToTarget();
			}
		} catch (Exception e) {
			// Errors from registering, the install check, building or sending the request all end
			// here as code 2.
			if (mHandler != null)
				mHandler.obtainMessage(2)
						.sendToTarget();
		}
	}

	/**
	 * Builds the WeChat transaction id: "webpage" becomes "webpage" followed by the current
	 * milliseconds, and null yields the digits alone.
	 */
	private String appendTimestamp(String str) {
		return null == str ? String.valueOf(System.currentTimeMillis()) : str
				+ System.currentTimeMillis();
	}

	/**
	 * 分享到微信
	 * 
	 * @param share
	 */
	private void shareToWeixin(Share share) {

		ShareType shareType = share.shareType;

		// Uses the context stored by share(), so share() must have run first.
		IWXAPI api = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID");

		try {
			api.registerApp("YOUR_WECHAT_APP_ID");

			if (api.isWXAppInstalled()) {

				// 初始化一个WXWebpageObject，填充url
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = share.linkUrl;
				// 用WXWebpageObject对象初始化一个WXMediaMessage对象
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = share.title;
				msg.description = share.description;

				// Methods.bitmapToSquareJpeg supplies the byte array that WeChat takes as the
				// message thumbnail.
				msg.thumbData = Methods.bitmapToSquareJpeg(share.thumbnail,
						true);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// 构造一个Req
				req.transaction = appendTimestamp("webpage");
				req.message = msg;
				// Only TO_CONTACT picks a chat session; every other ShareType posts to the
				// timeline.
				if (shareType.equals(ShareType.TO_CONTACT)) {
					req.scene = SendMessageToWX.Req.WXSceneSession;// 好友列表
				} else {
					req.scene = SendMessageToWX.Req.WXSceneTimeline;// 分享到朋友圈
				}
				api.sendReq(req);

			} else {
				// 5: 微信客户端不可用
				if (mHandler != null)
					mHandler.obtainMessage(5)
							.sendToTarget();
			}
		} catch (Exception e) {
			if (mHandler != null)
				mHandler.obtainMessage(2)
						.sendToTarget();
		}

	}

	/**
	 * Chooses the WeChat scene in shareToWeixin; the Weibo path ignores it.
	 */
	public enum ShareType {

		TO_CONTACT, //微信 好友列表
		TO_ALL_FRIENDS //微信 朋友圈
	}

}
