/*
 * Holds three separate string lists named feed, score and user, each with a plain getter and
 * setter. A list that was never set stays null, and each getter returns the stored list itself.
 */
package com.welsanor.android.ui.search.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class SearchHotWordItem extends BaseItem {
	private ArrayList<String> feed;
	private ArrayList<String> score;
	private ArrayList<String> user;

	public ArrayList<String> getFeed() {
		return feed;
	}

	public ArrayList<String> getScore() {
		return score;
	}

	public ArrayList<String> getUser() {
		return user;
	}

	public void setFeed(ArrayList<String> feed) {
		this.feed = feed;
	}

	public void setScore(ArrayList<String> score) {
		this.score = score;
	}

	public void setUser(ArrayList<String> user) {
		this.user = user;
	}

}
