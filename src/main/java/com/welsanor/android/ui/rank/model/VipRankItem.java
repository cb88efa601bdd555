/*
 * Holds one row of the VIP ranking list: user identity, follower count, grade, package price and
 * period, target win rate and water level. Each field has one plain getter and one plain setter,
 * with no checks and no derived values.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * VIP排行榜 ListItem
 */
public class VipRankItem extends BaseItem {
    private int funs_num;
    private int grade;
    private int package_coast;
    private int package_period;
    private int ranking;
    private int target_win_rate;
    /**
     * Both strings stay null until set, so anything that displays them must handle null.
     */
    private String user_logo;
    private String user_name;
    /**
     * userid is an int here, as in the activity item, but a String in the week and month items.
     */
    private int userid;
    /**
     * water_level is a float here but a double in the week and month items, so copying a value
     * between them widens or narrows it.
     */
    private float water_level;

    public int getFuns_num() {
        return funs_num;
    }

    public int getGrade() {
        return grade;
    }

    public int getPackage_coast() {
        return package_coast;
    }

    public int getPackage_period() {
        return package_period;
    }

    public int getRanking() {
        return ranking;
    }

    public int getTarget_win_rate() {
        return target_win_rate;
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

    public float getWater_level() {
        return water_level;
    }

    public void setFuns_num(int funs_num) {
        this.funs_num = funs_num;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPackage_coast(int package_coast) {
        this.package_coast = package_coast;
    }

    public void setPackage_period(int package_period) {
        this.package_period = package_period;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTarget_win_rate(int target_win_rate) {
        this.target_win_rate = target_win_rate;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setWater_level(float water_level) {
        this.water_level = water_level;
    }
}
