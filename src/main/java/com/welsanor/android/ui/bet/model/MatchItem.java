/*
 * Holds one match as strings: identity, teams, schedule, and several price and line values that
 * TodayMatchAdapter shows in a row and copies into bet models. Every field starts null until its
 * setter runs.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

public class MatchItem extends BaseItem {

    /**
     * mid becomes the bet model's matchId; ht and vt are shown in the row and also serve as
     * selectV for the rule-2 bets.
     */
    private String mid;
    private String ht;
    private String vt;
    private String t;
    private String stime;

    /**
     * hs and vs are not shown in the row but are copied unchanged into every bet model.
     */
    private String hs;
    private String vs;

    private String date;

    private String hc;
    /**
     * Whichever of hr and vr is non-empty decides the sign of the rule-2 handicap in the adapter;
     * hc is not read there.
     */
    private String hr;
    private String vr;

    /**
     * Shown in the row and sent as odds for rule-1 forecasts "1", "2" and "3" in that order.
     */
    private String hvo;
    private String vvo;
    private String dro;

    /**
     * Odds for rule-2 forecasts "1" and "2".
     */
    private String hro;
    private String vro;

    /**
     * dx becomes the rule-3 handicap; dxh and dxv are the odds for forecasts "1" and "2".
     */
    private String dx;
    private String dxh;
    private String dxv;

    /**
     * Holds a ChangeItem with same-named fields; the adapter reads neither this nor t.
     */
    private ChangeItem change;

    public ChangeItem getChange() {
        return change;
    }

    public String getDate() {
        return date;
    }

    public String getDro() {
        return dro;
    }

    public String getDx() {
        return dx;
    }

    public String getDxh() {
        return dxh;
    }

    public String getDxv() {
        return dxv;
    }

    public String getHc() {
        return hc;
    }

    public String getHr() {
        return hr;
    }

    public String getHro() {
        return hro;
    }

    public String getHs() {
        return hs;
    }

    public String getHt() {
        return ht;
    }

    public String getHvo() {
        return hvo;
    }

    public String getMid() {
        return mid;
    }

    public String getStime() {
        return stime;
    }

    public String getT() {
        return t;
    }

    public String getVr() {
        return vr;
    }

    public String getVro() {
        return vro;
    }

    public String getVs() {
        return vs;
    }

    public String getVt() {
        return vt;
    }

    public String getVvo() {
        return vvo;
    }

    public void setChange(ChangeItem change) {
        this.change = change;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDro(String dro) {
        this.dro = dro;
    }

    public void setDx(String dx) {
        this.dx = dx;
    }

    public void setDxh(String dxh) {
        this.dxh = dxh;
    }

    public void setDxv(String dxv) {
        this.dxv = dxv;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public void setHro(String hro) {
        this.hro = hro;
    }

    public void setHs(String hs) {
        this.hs = hs;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setHvo(String hvo) {
        this.hvo = hvo;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public void setVro(String vro) {
        this.vro = vro;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public void setVt(String vt) {
        this.vt = vt;
    }

    public void setVvo(String vvo) {
        this.vvo = vvo;
    }
}
