/*
 * One entry of a purchased-sets list. Gson @SerializedName annotations map the server's snake_case
 * keys, such as order_no and package, onto readable field names, while user and status keep their
 * JSON key names unchanged. The nested user and set details are held in their own companion types.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class SetBoughtResponse$SetBoughtItemData extends BaseItem{

        /**
         * Owning response, set by the constructor and never reassigned.
         */
        final SetBoughtResponse parent;

        @SerializedName("order_no")
        public String orderId;

        @SerializedName("ctime")
        public String orderCreateTime;

        public SetBoughtResponse$SetBoughtUserInfo user;

        @SerializedName("package")
        public SetBoughtResponse$SetBoughtSetInfo setInfo;

        @SerializedName("run_days")
        public int runTimeByDay;

        public int status;

        @SerializedName("package_id")
        public String setId;

        @SerializedName("fee")
        public int setCost;

        @SerializedName("recommended_num")
        public int recommendedCount;

        @SerializedName("winrate")
        public int winRate;

        @SerializedName("win_num")
        public int winCount;

        public SetBoughtResponse$SetBoughtItemData(SetBoughtResponse response) {
            super();
            parent = response;
        }
}
