/*
 * Groups the extended content of a shared post, reached from FeedListItem.getExtended_content: the
 * poster's identity and statistics, an attention block and a package. Each field holds only what
 * was last assigned. The nested AttentionItem and PackageItem stay null when never set, so callers
 * must check them before reading deeper.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

/**
 * 分享列表的扩展内容
 * 
 */
public class ExtendedContentItem extends BaseItem {
	private AttentionItem attention;// 关注信息
	private String avatar;// 头像
	private int max_continuous_win;// 最大连胜
	/**
	 * The JSON key package is a Java keyword and cannot be a field name, so this annotation maps
	 * it onto packageItem; the field may be renamed, but the annotation value must stay.
	 */
	@SerializedName("package")
	private PackageItem packageItem;
	/**
	 * Rates here are ints, so they can hold only whole units and any fraction is lost.
	 */
	private int profit_margin;// 收益率
	private String text;// 描述文字
	/**
	 * This id and username are kept separately from FeedPublisherItem's copies, and nothing links
	 * the two.
	 */
	private int userid;// 用户id
	private String username;// 用户名
	private int win_rate;// 中奖率

	public AttentionItem getAttention() {
		return attention;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getMax_continuous_win() {
		return max_continuous_win;
	}

	public PackageItem getPackageItem() {
		return packageItem;
	}

	public int getProfit_margin() {
		return profit_margin;
	}

	public String getText() {
		return text;
	}

	public int getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public int getWin_rate() {
		return win_rate;
	}

	public void setAttention(AttentionItem attention) {
		this.attention = attention;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setMax_continuous_win(int max_continuous_win) {
		this.max_continuous_win = max_continuous_win;
	}

	public void setPackageItem(PackageItem packageItem) {
		this.packageItem = packageItem;
	}

	public void setProfit_margin(int profit_margin) {
		this.profit_margin = profit_margin;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWin_rate(int win_rate) {
		this.win_rate = win_rate;
	}

}
