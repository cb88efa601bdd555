/*
 * Carries attention data for an ExtendedContentItem as two string lists and a separate count,
 * exposed through getters and setters that store and return the same references without
 * validation.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

/**
 * 关注item
 * 
 */
public class AttentionItem extends BaseItem {
	/**
	 * The getters hand back these list objects themselves, so a caller that changes a returned
	 * list changes this item too.
	 */
	private ArrayList<String> avatars;
	private ArrayList<String> names;
	/**
	 * Nothing derives num from the list sizes or keeps the two in step.
	 */
	private int num;// 关注的用户数量

	public ArrayList<String> getAvatars() {
		return avatars;
	}

	public ArrayList<String> getNames() {
		return names;
	}

	public int getNum() {
		return num;
	}

	public void setAvatars(ArrayList<String> avatars) {
		this.avatars = avatars;
	}

	public void setNames(ArrayList<String> names) {
		this.names = names;
	}

	public void setNum(int num) {
		this.num = num;
	}

}
