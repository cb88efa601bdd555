/*
 * Maps the order detail reply onto public fields, renaming keys through @SerializedName, so that
 * for example "fee" lands in orderCost and "matches" in recommendFieldCount. PayInfo and
 * WeixinInfo nest inside it and carry what the pay step needs.
 */
package com.welsanor.android.ui.profile.model;

import com.google.gson.annotations.SerializedName;
import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * The data of orderpay/order_detail. status: 1 unpaid, 2 paid, 3 refunding, 4 refunded, 6 closed.
 * An unpaid order carries its pay methods (type 1 Alipay with its order string, 2 WeChat).
 */
public class OrderDetailResponse extends BaseItem {
    public int status;
    @SerializedName("user_logo")
    public String userHeadUrl;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("matches")
    public int recommendFieldCount;
    @SerializedName("target_win")
    public int targetWinCount;
    @SerializedName("target_win_rate")
    public int targetWinRate;
    @SerializedName("service_term")
    public String servicePeriod;
    @SerializedName("fee")
    public int orderCost;
    @SerializedName("ctime")
    public String orderCreateTime;
    /**
     * One entry per offered pay method; each entry's type decides whether its payInfo string or
     * its weixinPayInfo block applies.
     */
    @SerializedName("pay_method")
    public List<PayInfo> payMehodList;

    public static class PayInfo extends BaseItem {
        public int type;
        @SerializedName("pay_info")
        public String payInfo;
        @SerializedName("weixin")
        public WeixinInfo weixinPayInfo;
    }

    public static class WeixinInfo extends BaseItem {
        public String appid;
        public String mch_id;
        public String prepay_id;
        /**
         * package is a Java keyword, so the field is named _package and mapped back to the reply
         * key.
         */
        @SerializedName("package")
        public String _package;
        public String nonce_str;
        public String timestamp;
        public String sign;
    }
}
