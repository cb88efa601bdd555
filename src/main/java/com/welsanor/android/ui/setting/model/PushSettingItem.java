/*
 * Holds a group of push-notification settings as nine plain int fields, each with its own getter
 * and setter and no range checks. The clone method makes a field-by-field copy. A caller can then
 * edit one instance while keeping the other as it was.
 */
package com.welsanor.android.ui.setting.model;

import com.welsanor.android.utils.volley.BaseItem;

public class PushSettingItem extends BaseItem implements Cloneable {
    private int push;
    private int push_at;
    private int push_attention;
    private int push_comment;
    private int push_etime;
    private int push_praise;
    private int push_stime;
    private int push_subscribe;
    private int push_system;

    /**
     * Copies through Object.clone, which gives a shallow field-by-field copy; every field declared
     * here is an int, so the copy's values change independently of the original.
     */
    @Override
    public PushSettingItem clone() {
        PushSettingItem o = null;
        // If CloneNotSupportedException is thrown, its stack trace is printed and o stays null, so
        // callers must be ready for a null result.
        try {
            o = (PushSettingItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public int getPush() {
        return push;
    }

    public int getPush_at() {
        return push_at;
    }

    public int getPush_attention() {
        return push_attention;
    }

    public int getPush_comment() {
        return push_comment;
    }

    /**
     * This value and push_stime are stored as given, with no check on how the two relate.
     */
    public int getPush_etime() {
        return push_etime;
    }

    public int getPush_praise() {
        return push_praise;
    }

    public int getPush_stime() {
        return push_stime;
    }

    public int getPush_subscribe() {
        return push_subscribe;
    }

    public int getPush_system() {
        return push_system;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public void setPush_at(int push_at) {
        this.push_at = push_at;
    }

    public void setPush_attention(int push_attention) {
        this.push_attention = push_attention;
    }

    public void setPush_comment(int push_comment) {
        this.push_comment = push_comment;
    }

    public void setPush_etime(int push_etime) {
        this.push_etime = push_etime;
    }

    public void setPush_praise(int push_praise) {
        this.push_praise = push_praise;
    }

    public void setPush_stime(int push_stime) {
        this.push_stime = push_stime;
    }

    public void setPush_subscribe(int push_subscribe) {
        this.push_subscribe = push_subscribe;
    }

    public void setPush_system(int push_system) {
        this.push_system = push_system;
    }
}
