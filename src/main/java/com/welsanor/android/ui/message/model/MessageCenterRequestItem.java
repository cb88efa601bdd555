/*
 * Holds the message-center response. It contains four MessageCenterItem summaries named
 * comment_me, praise_me, at_me and msg_center, a datas list of further items, and paging fields.
 * All access goes through plain getters and setters. getDatas returns the stored list itself, so
 * changes made to that list show up in this object.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class MessageCenterRequestItem extends BaseItem {
    /**
     * Unlike the other page models, count is a String here, while total_num is an int.
     */
    private String count;
    private int total_num;
    private String prev;
    /**
     * page_is_last, next and prev follow the same paging shape as the list page models, here
     * placed beside the summaries.
     */
    private boolean page_is_last;
    private String next;
    private MessageCenterItem comment_me;
    private MessageCenterItem praise_me;
    private MessageCenterItem at_me;
    private MessageCenterItem msg_center;
    private ArrayList<MessageCenterItem> datas;

    public MessageCenterItem getAt_me() {
        return at_me;
    }

    public MessageCenterItem getComment_me() {
        return comment_me;
    }

    public String getCount() {
        return count;
    }

    public ArrayList<MessageCenterItem> getDatas() {
        return datas;
    }

    public MessageCenterItem getMsg_center() {
        return msg_center;
    }

    public String getNext() {
        return next;
    }

    public MessageCenterItem getPraise_me() {
        return praise_me;
    }

    public String getPrev() {
        return prev;
    }

    public int getTotal_num() {
        return total_num;
    }

    public boolean isPage_is_last() {
        return page_is_last;
    }

    public void setAt_me(MessageCenterItem at_me) {
        this.at_me = at_me;
    }

    public void setComment_me(MessageCenterItem comment_me) {
        this.comment_me = comment_me;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDatas(ArrayList<MessageCenterItem> datas) {
        this.datas = datas;
    }

    public void setMsg_center(MessageCenterItem msg_center) {
        this.msg_center = msg_center;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPage_is_last(boolean page_is_last) {
        this.page_is_last = page_is_last;
    }

    public void setPraise_me(MessageCenterItem praise_me) {
        this.praise_me = praise_me;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

}
