/*
 * Holds one row of the monthly ranking list: user identity, counts and rates, a list of recent
 * entries, and a flag for whether the row's animation has played. The data fields are private
 * behind plain accessors, while hasShowedAnim is public and has no accessor.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * 月-排行榜 ListView Item
 */
public class MonthRankItem extends BaseItem {

    private int funs_num;

    private int grade;

    /**
     * is_attention is an int, not a boolean, so whoever reads it decides what each value means,
     * while AttentionEvent carries the same state as a boolean.
     */
    private int is_attention;

    private int not_beginning_num;

    private int profit_margin;

    private int ranking;

    /**
     * recent holds MonthRecentItem objects (a date and a profit), whereas the week item keeps
     * recent as plain Integers. It is null until setRecent is called.
     */
    private List<MonthRecentItem> recent;

    private int recommend_count;

    private String user_logo;

    private String user_name;

    /**
     * userid is a String here, so matching it against AttentionEvent.userId, which is a long,
     * needs a conversion.
     */
    private String userid;

    /**
     * water_level is a double, while the rates beside it are ints.
     */
    private double water_level;

    private int win_count;

    private int win_rate;

    /**
     * Any code holding the item can read and flip this directly. Because the flag sits on the item
     * object, replacing the item with a fresh one resets it to false.
     */
    public boolean hasShowedAnim = false; //已经播放过Item动画

    public int getFuns_num() {
        return funs_num;
    }

    public int getGrade() {
        return grade;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public int getNot_beginning_num() {
        return not_beginning_num;
    }

    public int getProfit_margin() {
        return profit_margin;
    }

    public int getRanking() {
        return ranking;
    }

    public List<MonthRecentItem> getRecent() {
        return recent;
    }

    public int getRecommend_count() {
        return recommend_count;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUserid() {
        return userid;
    }

    public double getWater_level() {
        return water_level;
    }

    public int getWin_count() {
        return win_count;
    }

    public int getWin_rate() {
        return win_rate;
    }

    public void setFuns_num(int funs_num) {
        this.funs_num = funs_num;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public void setNot_beginning_num(int not_beginning_num) {
        this.not_beginning_num = not_beginning_num;
    }

    public void setProfit_margin(int profit_margin) {
        this.profit_margin = profit_margin;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRecent(List<MonthRecentItem> recent) {
        this.recent = recent;
    }

    public void setRecommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setWater_level(double water_level) {
        this.water_level = water_level;
    }

    public void setWin_count(int win_count) {
        this.win_count = win_count;
    }

    public void setWin_rate(int win_rate) {
        this.win_rate = win_rate;
    }
}
