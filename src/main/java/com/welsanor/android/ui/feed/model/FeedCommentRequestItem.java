/*
 * Wraps comment results together with the paging state that a caller reads before it asks for
 * another page. The class performs no paging itself. prev and next are opaque strings that it only
 * stores and returns.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 评论列表的请求参数对象
 */
public class FeedCommentRequestItem extends BaseItem {
    private boolean page_is_last;//true‘为已加载完毕，为true的时候不再去请求数据了
    private String prev;//上页信息
    private String next;//下页信息
    /**
     * This holds a single FeedCommentItem rather than a list, and further comments hang off its
     * thread field. With no access modifier it is package-private, so code in this package can
     * reach it directly.
     */
    FeedCommentItem comment_list;

    public FeedCommentItem getComment_list() {
        return comment_list;
    }

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }

    public boolean isPage_is_last() {
        return page_is_last;
    }

    public void setComment_list(FeedCommentItem comment_list) {
        this.comment_list = comment_list;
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
