/*
 * Pairs a date string with an integer profit for one entry in a monthly ranking row's recent list;
 * date stays null and profit stays 0 until set.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 月-排行榜条目内的近期收益（日期与收益）
 */
public class MonthRecentItem extends BaseItem {
    private String date;

    private int profit;

    public String getDate() {
        return date;
    }

    public int getProfit() {
        return profit;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }
}
