package com.welsanor.android.ui.search.model;

import com.welsanor.android.utils.volley.BaseItem;

/**
 * One user row of a search result, holding grade, logo string, name and numeric id. It is the
 * element type of SearchUserRequestItem's datas. Ints that were never set read 0 and strings read
 * null.
 */
public class SearchUserItem extends BaseItem {
	private int grade;
	private String user_logo;
	private String user_name;
	private int userid;

	public int getGrade() {
		return grade;
	}

	public String getUser_logo() {
		return user_logo;
	}

	public String getUser_name() {
		return user_name;
	}

	public int getUserid() {
		return userid;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setUser_logo(String user_logo) {
		this.user_logo = user_logo;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}
}
