/*
 * Describes who published a feed post, as returned by FeedListItem.getPublish_user, through plain
 * getters and setters with no validation.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * 分享发布人信息
 * 
 */
public class FeedPublisherItem extends BaseItem {
	private String avatar; // 用户头像
	/**
	 * grade is a code rather than a rank, so checks should test for specific values instead of
	 * comparing sizes.
	 */
	private int grade;// 0-默认，1-管理员，2-vip，3-运营
	/**
	 * ExtendedContentItem holds this statistic too. The two copies are not linked and can
	 * therefore differ.
	 */
	private int max_continuous_win;// 最大连胜
	private String name; // 用户昵称
	private int userid; // 用户id

	public String getAvatar() {
		return avatar;
	}

	public int getGrade() {
		return grade;
	}

	public int getMax_continuous_win() {
		return max_continuous_win;
	}

	public String getName() {
		return name;
	}

	public int getUserid() {
		return userid;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setMax_continuous_win(int max_continuous_win) {
		this.max_continuous_win = max_continuous_win;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

}
