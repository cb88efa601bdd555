/*
 * Models one praise notification: a user count, a time and a text, the praising users as id and
 * logo pairs, and the praised feed in original. PraiseMeAdapter reads every top-level field except
 * user_num.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

public class PraiseMeItem extends BaseItem {

    public int user_num;
    public String ctime;
    public String text;
    public List<PraiseUsersModel> praise_users;
    public OriginalModel original;

    public static class PraiseUsersModel extends BaseItem {
        public int userid; // yonghu
        public String user_logo;
    }

    public static class OriginalModel extends BaseItem {
        public int publish_userid; // fabuzheid
        public int feed_id; // id
        public String pic; // tu
        public String publish_user_name; // xingming
        public String content;
    }

}
