/*
 * Holds ten string values, each with a getter and setter, whose names match the price and line
 * fields of MatchItem; a MatchItem carries one of these as its change. TodayMatchAdapter does not
 * read any ChangeItem values, so nothing here affects the row display or the bet model.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

public class ChangeItem extends BaseItem {

    /**
     * These use the same names as MatchItem's hr and vr, dro, the odds fields and the dx group.
     * All stay null until their setters run.
     */
    private String hr;
    private String vr;
    private String dro;

    private String hvo;
    private String vvo;
    private String hro;
    private String vro;
    private String dxh;
    private String dxv;
    private String dx;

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

    public String getHr() {
        return hr;
    }

    public String getHro() {
        return hro;
    }

    public String getHvo() {
        return hvo;
    }

    public String getVr() {
        return vr;
    }

    public String getVro() {
        return vro;
    }

    public String getVvo() {
        return vvo;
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

    public void setHr(String hr) {
        this.hr = hr;
    }

    public void setHro(String hro) {
        this.hro = hro;
    }

    public void setHvo(String hvo) {
        this.hvo = hvo;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public void setVro(String vro) {
        this.vro = vro;
    }

    public void setVvo(String vvo) {
        this.vvo = vvo;
    }
}
