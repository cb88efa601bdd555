/*
 * Carries a user ID and a follow state, set by the constructor but left public and mutable.
 */
package com.welsanor.android.ui.rank.model;

public class AttentionEvent {
    public long userId;//执行关注或取消关注的用户ID
    public boolean attention;//当前用户关注状态

    public AttentionEvent(long userId, boolean attention){
        this.userId = userId;
        this.attention = attention;
    }
}
