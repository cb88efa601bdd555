/*
 * Wraps a SearchScoreItem in datas together with paging values kept as strings and a last-page
 * flag. The gq and today total counts exist both here and inside datas, and this class does not
 * keep the two copies in step.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

public class SearchScoreRequestItem extends BaseItem {

    private String count;
    private String next;
    private String prev;
    private String gq_total_count;
    private String today_total_count;
    /**
     * Defaults to false when never set, which reads as more pages remaining.
     */
    private boolean page_is_last;
    /**
     * Null until setDatas runs; the getter returns the stored object itself.
     */
    private SearchScoreItem datas;

    public String getCount() {
        return count;
    }

    public SearchScoreItem getDatas() {
        return datas;
    }

    public String getGq_total_count() {
        return gq_total_count;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    public String getToday_total_count() {
        return today_total_count;
    }

    public boolean isPage_is_last() {
        return page_is_last;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDatas(SearchScoreItem datas) {
        this.datas = datas;
    }

    public void setGq_total_count(String gq_total_count) {
        this.gq_total_count = gq_total_count;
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

    public void setToday_total_count(String today_total_count) {
        this.today_total_count = today_total_count;
    }
}
