/*
 * Holds one page of money movements, renaming the reply keys through @SerializedName, with next
 * and isLastPage for paging.
 */
package com.welsanor.android.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * One page of user/money_log.
 */
public class UserTradeResponse extends BaseItem {
    @SerializedName("page_is_last")
    public boolean isLastPage;
    public String next;
    @SerializedName("datas")
    public List<AccountTradeItemData> mAccountDetailList;

    /**
     * One money movement; cost is signed (below 0 money went out).
     */
    public static class AccountTradeItemData extends BaseItem {
        @SerializedName("name")
        public String tradeName;
        @SerializedName("content")
        public String tradeContent;
        @SerializedName("ctime")
        public String tradeTime;
        /**
         * An int, so amounts come in whole units; e.g. -50 is money out and 50 is money in.
         */
        public int cost;
    }
}
