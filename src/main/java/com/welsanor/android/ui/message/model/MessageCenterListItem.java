/*
 * Models one message-center list entry: an id, a type code, a time string and a DataModel payload.
 * The payload carries user, feed, reward and ranking figures. It also carries content, a list of
 * segments that each pair a text with an int color.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

public class MessageCenterListItem extends BaseItem {
    public int message_id; // id
    public int type; // 类型
    public String in_time; // 时间
    public DataModel data;

    public static class DataModel extends BaseItem {
        public int userid; // 用户id
        public int feed_id;
        public String date; // 日期
        public String user_name; // 用户名称
        public float invite_reward; // 获得奖励
        public String package_name; // 礼包名
        public float amount; // 红包金额
        public int peple_num; // 人数
        public int max_continuous_win; // 连胜次数
        public int grade_up; // 升级
        public int ranking_up; // 排名上升
        public List<ContentModel> content;

        public static class ContentModel extends BaseItem {
            public String text;
            public int color;
        }
    }
}
