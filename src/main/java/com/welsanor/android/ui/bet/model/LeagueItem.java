/*
 * Groups one league name with its list of matches; ScoreItem and SearchScoreItem hold lists of
 * these.
 */
package com.welsanor.android.ui.bet.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class LeagueItem extends BaseItem {

    private String league_name;
    /**
     * Null until setMatch runs, and the getter returns the stored list itself.
     */
    private ArrayList<MatchItem> match;

    public String getLeague_name() {
        return league_name;
    }

    public ArrayList<MatchItem> getMatch() {
        return match;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setMatch(ArrayList<MatchItem> match) {
        this.match = match;
    }
}
