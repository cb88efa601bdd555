/*
 * Holds the current user's own standing, which each ranking page carries in its my_ranking field,
 * as five int values with plain accessors. All of them default to 0, so an unset field cannot be
 * told apart from a real zero.
 */
package com.welsanor.android.ui.rank.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 排行榜我的成绩
 */
public class MyRankingItem extends BaseItem {
    private int margin;

    private int ranking;

    /**
     * ranking_floating is stored apart from ranking, and nothing here derives one from the other.
     */
    private int ranking_floating;

    private int score;

    private int turnover;

    public int getMargin() {
        return margin;
    }

    public int getRanking() {
        return ranking;
    }

    public int getRanking_floating() {
        return ranking_floating;
    }

    public int getScore() {
        return score;
    }

    public int getTurnover() {
        return turnover;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRanking_floating(int ranking_floating) {
        this.ranking_floating = ranking_floating;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTurnover(int turnover) {
        this.turnover = turnover;
    }
}
