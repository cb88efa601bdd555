/*
 * Holds one message-center summary: text, time, user id, user name, user logo and a number in num.
 * The fields are private and are reached only through plain getters and setters. These store and
 * return each value unchanged, with no checks or conversion.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

public class MessageCenterItem extends BaseItem {
    private String text;
    private String ctime;
    private int userid;
    private String user_name;
    private String user_logo;
    private int num;

    public String getCtime() {
        return ctime;
    }

    public int getNum() {
        return num;
    }

    public String getText() {
        return text;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUserid() {
        return userid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser_logo(String iconSmall) {
        this.user_logo = iconSmall;
    }

    public void setUser_name(String nickname) {
        this.user_name = nickname;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
