/*
 * Holds one page of orders as parsed from the reply; next and isLastPage tell the caller whether
 * and how to ask for the following page.
 */
package com.welsanor.android.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * One page of orderpay/order_list.
 */
public class AccountOrderResponse extends BaseItem {
    public String next;
    @SerializedName("page_is_last")
    public boolean isLastPage;
    @SerializedName("datas")
    public List<AccountOrderResponse$OrderItemData> orderList;
}
