/*
 * Holds one page of the monthly ranking: the MonthRankItem rows, the current user's MyRankingItem,
 * and the paging values count, next, prev and page_is_last. The accessors pass values through
 * without checks, so count is not tied to the size of datas.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * 月-排行榜请求Item
 */
public class MonthRankRequestItem extends BaseItem {
    private int count;

    private List<MonthRankItem> datas;

    private MyRankingItem my_ranking;

    private String next;

    private boolean page_is_last;

    private String prev;

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list reference, not a copy, or null if it was never set.
     */
    public List<MonthRankItem> getDatas() {
        return datas;
    }

    public MyRankingItem getMy_ranking() {
        return my_ranking;
    }

    public String getNext() {
        return next;
    }

    /**
     * Reads false until setPage_is_last is called.
     */
    public boolean getPage_is_last() {
        return page_is_last;
    }

    public String getPrev() {
        return prev;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDatas(List<MonthRankItem> datas) {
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
