/*
 * Holds one page of matches grouped by league, along with a list of league names and the paging
 * values. The counts, next and prev are kept as strings, so any arithmetic needs parsing first.
 * page_is_last is a primitive that reads false until it is set.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class ScoreItem extends BaseItem {

    private String count;
    /**
     * Each LeagueItem holds its own match list; leagues is a separate list of names and is not
     * linked to datas in this class.
     */
    private ArrayList<LeagueItem> datas;
    private ArrayList<String> leagues;

    private String next;
    /**
     * Defaults to false, so a response that never sets it reads as having more pages.
     */
    private boolean page_is_last;
    private String prev;
    private String total_count;

    public String getCount() {
        return count;
    }

    public ArrayList<LeagueItem> getDatas() {
        return datas;
    }

    public ArrayList<String> getLeagues() {
        return leagues;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    public String getTotal_count() {
        return total_count;
    }

    public boolean isPage_is_last() {
        return page_is_last;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDatas(ArrayList<LeagueItem> datas) {
        this.datas = datas;
    }

    public void setLeagues(ArrayList<String> leagues) {
        this.leagues = leagues;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPage_is_last(boolean page_is_last) {
        this.page_is_last = page_is_last;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
