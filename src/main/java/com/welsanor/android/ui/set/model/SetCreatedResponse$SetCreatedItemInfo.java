/*
 * One element of the datas array in a created-sets page. It holds an order's identifiers and
 * timestamps as strings, and its fee, win targets, progress counts, remaining days and status as
 * integers. Where field names differ from the JSON keys, @SerializedName binds them.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class SetCreatedResponse$SetCreatedItemInfo extends BaseItem{

        final SetCreatedResponse parent;

        @SerializedName("order_no")
        public String orderId;

        /**
         * cdate and ctime are both kept as raw strings, and no date parsing happens in this type.
         */
        @SerializedName("cdate")
        public String createDate;

        @SerializedName("recommended_num")
        public int recommendedCount;

        @SerializedName("target_win")
        public int targetWinCount;

        @SerializedName("fee")
        public int setCost;

        @SerializedName("remaining_days")
        public int restDays;

        public int status;

        @SerializedName("win_num")
        public int winCount;

        @SerializedName("ctime")
        public String createTime;

        public SetCreatedResponse$SetCreatedItemInfo(SetCreatedResponse response) {
            super();
            parent = response;
        }
}
