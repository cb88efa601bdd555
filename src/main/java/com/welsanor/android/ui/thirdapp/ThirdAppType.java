package com.welsanor.android.ui.thirdapp;

/**
 * ShareManager reports failure (code 2) for NULL as well as for a null type.
 */
public enum ThirdAppType {

	NULL, //无效类型
	QQ, //手机QQ
	WEIXIN, //微信
	WEIBO  //新浪微博
}
