/*
 * Mutable holder for one share request: share type, target app, title, description, image URL,
 * thumbnail bitmap and link URL, all public fields.
 */
package com.welsanor.android.ui.share;

import android.graphics.Bitmap;

import com.welsanor.android.ui.thirdapp.ThirdAppType;

/**
 * 用于分享
 */
public class Share {
    public ShareManager.ShareType shareType;// 分享类型
    public ThirdAppType thirdAppType;// 第三方应用类型

    public String title;// 标题
    public String description;// 描述
    public String imageUrl;
    public Bitmap thumbnail;// 缩略图
    public String linkUrl;
}
