/*
 * Summary of a created set, read from the package object that sits beside the page's list. It
 * holds the set's id, fee and terms together with counts of buyers, successes, failures and sets
 * still running, all integers renamed from snake_case keys.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class SetCreatedResponse$SetCreatedSetInfo extends BaseItem{

        final SetCreatedResponse parent;

        @SerializedName("package_id")
        public int setId;

        @SerializedName("fee")
        public int setCost;

        @SerializedName("fail_num")
        public int setFailCount;

        @SerializedName("buy_num")
        public int setTotalCount;

        @SerializedName("matches")
        public int limitFieldCount;

        @SerializedName("service_term")
        public int serviceLimit;

        @SerializedName("target_winrate")
        public int targetWinRate;

        @SerializedName("under_way")
        public int setRunningCount;

        @SerializedName("success_num")
        public int setSuccessCount;

        /**
         * This is the same target_win key that the per-order type stores as targetWinCount, kept
         * here under a different field name.
         */
        @SerializedName("target_win")
        public int winCountNeeded;

        public SetCreatedResponse$SetCreatedSetInfo(SetCreatedResponse response) {
            super();
            parent = response;
        }
}
