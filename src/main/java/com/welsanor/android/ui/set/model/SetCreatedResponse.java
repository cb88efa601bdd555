/*
 * One page of created-set orders from datas, with the set's package summary and the paging fields
 * next and page_is_last alongside it.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetCreatedResponse extends BaseItem{

    @SerializedName("datas")
    public List<SetCreatedResponse$SetCreatedItemInfo> setCreatedList;

    public String next;

    @SerializedName("package")
    public SetCreatedResponse$SetCreatedSetInfo setInfo;

    @SerializedName("page_is_last")
    public boolean isLastPage;
}
