/*
 * Holds one bet selection as public fields with no accessors, so any code can read and write them
 * directly. Most values, including odds and dates, are Strings that are not parsed or validated
 * here.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 方案内容
 * 
 */
public class FeedPublishBetModel extends BaseItem {

	public String compare;
	public String date;
	public String handicap;
	public String hc;
	public String hs;
	public String ht;
	public String matchId;
	public String odds;
	public String selectV;
	public String stime;
	public String t;
	public String vs;
	public String vt;
	public int type;// 1为胜平负,2为让分胜平负,3为大小分
	public int accept;
	public int rule;
	public String forecasts;

}
