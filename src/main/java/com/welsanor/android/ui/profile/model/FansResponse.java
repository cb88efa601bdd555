package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * One page of user/funs_list, with the fan total and today's change.
 */
public class FansResponse extends BaseItem {
    public List<FansResponse$FansUserInfo> datas;
    public String next;
    public boolean page_is_last;
    public FansNum funs_num;

    public static class FansNum extends BaseItem {
        public int funs_num;
        public int today_add_num;
    }
}
