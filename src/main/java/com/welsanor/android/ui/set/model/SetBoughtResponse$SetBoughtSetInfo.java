/*
 * Target terms of a purchased set, filled from the package object nested in each purchased-set
 * entry. Every value is an integer under a snake_case JSON key, and the constructor ties the
 * object to its owning response.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class SetBoughtResponse$SetBoughtSetInfo extends BaseItem{

        final SetBoughtResponse parent;

        @SerializedName("service_term")
        public int serviceLimit;   //服务期限

        @SerializedName("matches")
        public int targetFieldCount;  // 目标场数

        @SerializedName("target_win")
        public int targetWinCount;    //目标胜场

        @SerializedName("target_winrate")
        public int targetWinRate;     // 目标竞猜命中率

        public SetBoughtResponse$SetBoughtSetInfo(SetBoughtResponse response) {
            super();
            parent = response;
        }
}
