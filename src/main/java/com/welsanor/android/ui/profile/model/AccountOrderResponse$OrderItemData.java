package com.welsanor.android.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welsanor.android.utils.volley.BaseItem;

/**
 * One order row: the package's publisher, its price, the order number and time, and the status
 * (1 unpaid, 2 paid, 3 refunding, 4 refunded).
 */
public class AccountOrderResponse$OrderItemData extends BaseItem {
    @SerializedName("publisher_name")
    public String setPublisherName;
    @SerializedName("price")
    public int setPrice;
    @SerializedName("order_no")
    public String orderId;
    @SerializedName("ctime")
    public String orderCreateTime;
    public int status;
}
