/*
 * Holds one page of followed users, with next and page_is_last to drive paging.
 */
package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * One page of user/attention_list.
 */
public class AttentionResponse extends BaseItem {
    public List<AttentionResponse$AttentionItem> datas;
    public String next;
    public boolean page_is_last;
}
