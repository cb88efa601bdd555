/*
 * One page of purchased sets: the entries from the datas array, plus the paging fields next and
 * page_is_last that come with each page.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetBoughtResponse extends BaseItem {

    @SerializedName("datas")
    public List<SetBoughtResponse$SetBoughtItemData> setBoughtList;

    public String next;

    @SerializedName("page_is_last")
    public boolean isLastPage;
}
