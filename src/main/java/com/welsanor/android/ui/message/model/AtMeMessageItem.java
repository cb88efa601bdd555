package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * One "at me" entry, with original as a nested object for the referenced feed. Fields are public
 * and unchecked, so missing values stay 0 or null.
 */
public class AtMeMessageItem extends BaseItem {

    public int id; // 流水id
    public String user_logo; // 用户头像
    public String user_name; // 用户名称
    public String ctime; // 时间
    public int userid; // 用户id
    public String content; // 发布内容
    public int grade; // 等级
    public OriginalModel original;

    public static class OriginalModel extends BaseItem {
        public int type; // 类型
        public int publish_userid; // 发布者id
        public int feed_id; // 消息id
        public String pic; // 图片发送链接
        public String publish_user_name;  // 发布者名字
        public String content; // 显示内容
        public int comment_id; // 评论id
    }

}
