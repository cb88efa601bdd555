/*
 * Splits search results into two league-grouped lists, today and gq, each with its own total count
 * kept as a string. All four fields are null until set.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class SearchScoreItem extends BaseItem {

    /**
     * Counts are strings and are not derived from the list sizes here.
     */
    private String gq_total_count;
    private String today_total_count;
    private ArrayList<LeagueItem> today;
    private ArrayList<LeagueItem> gq;

    public ArrayList<LeagueItem> getGq() {
        return gq;
    }

    public String getGq_total_count() {
        return gq_total_count;
    }

    public ArrayList<LeagueItem> getToday() {
        return today;
    }

    public String getToday_total_count() {
        return today_total_count;
    }

    public void setGq(ArrayList<LeagueItem> gq) {
        this.gq = gq;
    }

    public void setGq_total_count(String gq_total_count) {
        this.gq_total_count = gq_total_count;
    }

    public void setToday(ArrayList<LeagueItem> today) {
        this.today = today;
    }

    public void setToday_total_count(String today_total_count) {
        this.today_total_count = today_total_count;
    }
}
