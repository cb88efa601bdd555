/*
 * Holds one page of the activity ranking: the rows in datas, the current user's standing in
 * my_ranking, and the paging values count, next, prev and page_is_last. The fields are
 * independent, so nothing ties count to the size of datas.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

/**
 * 活跃度排行榜 请求
 */
public class ActiveRankRequestItem extends BaseItem {
    private int count;

    private ArrayList<ActiveRankItem> datas;

    private MyRankingItem my_ranking;

    private String next;

    private boolean page_is_last;

    private String prev;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setDatas was never called, so changes
     * made through it change this object.
     */
    public ArrayList<ActiveRankItem> getDatas() {
        return datas;
    }

    public MyRankingItem getMy_ranking() {
        return my_ranking;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    /**
     * Reads false until set, because a boolean field defaults to false.
     */
    public boolean isPage_is_last() {
        return page_is_last;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDatas(ArrayList<ActiveRankItem> datas) {
        this.datas = datas;
    }

    public void setMy_ranking(MyRankingItem my_ranking) {
        this.my_ranking = my_ranking;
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
}
