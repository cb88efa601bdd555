/*
 * Describes a package, reached through ExtendedContentItem.getPackageItem, as five int values with
 * plain getters and setters. The JSON key that maps onto this type is set by the annotation in
 * ExtendedContentItem, not on this class.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 方案
 * 
 */
public class PackageItem extends BaseItem {
	/**
	 * days and target_matches are counts stored without bounds, so zero or negative values pass
	 * through unchanged.
	 */
	private int days;// 推荐天数
	private int id;// 方案ID
	private int target_matches;// 推荐场次
	/**
	 * The target rates are ints and can hold only whole units.
	 */
	private int target_profit_margin;// 目标	收益率
	private int target_win_rate;// 目标 中奖率

	public int getDays() {
		return days;
	}

	public int getId() {
		return id;
	}

	public int getTarget_matches() {
		return target_matches;
	}

	public int getTarget_profit_margin() {
		return target_profit_margin;
	}

	public int getTarget_win_rate() {
		return target_win_rate;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTarget_matches(int target_matches) {
		this.target_matches = target_matches;
	}

	public void setTarget_profit_margin(int target_profit_margin) {
		this.target_profit_margin = target_profit_margin;
	}

	public void setTarget_win_rate(int target_win_rate) {
		this.target_win_rate = target_win_rate;
	}
}
