package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * One followed user, with his fans, his posts and his recommendations whose match has not begun.
 */
public class AttentionResponse$AttentionItem extends BaseItem {
    public int userid;
    public String user_name;
    public String user_logo;
    public int funs_num;
    public int publish_num;
    public int not_beginning_num;
}
