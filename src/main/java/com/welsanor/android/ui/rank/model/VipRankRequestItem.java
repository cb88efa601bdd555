/*
 * Holds one page of the VIP ranking: the VipRankItem rows, the current user's MyRankingItem, and
 * the paging values count, next, prev and page_is_last. The fields are independent, and the
 * accessors pass values through without checks.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

/**
 * VIP 排行榜请求Item bean
 */
public class VipRankRequestItem extends BaseItem {
    private int count;
    private ArrayList<VipRankItem> datas;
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
    public ArrayList<VipRankItem> getDatas() {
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

    public void setDatas(ArrayList<VipRankItem> datas) {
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
