/*
 * Models the settings screen's blacklist data. Each BlacklistItem holds one listed user's logo,
 * name and numeric id. The inner BlacklistRequestItem holds one page of those items, plus next and
 * prev strings and a last-page flag. Neither class checks or changes what it is given, so a value
 * stays null or zero until its setter is called.
 */
package com.welsanor.android.ui.setting.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class BlacklistItem extends BaseItem {
	private String user_logo;
	private String user_name;
	private int userid;
	
	public String getUser_logo() {
		return user_logo;
	}
	
	public String getUser_name() {
		return user_name;
	}
	
	public int getUserid() {
		return userid;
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
	
	/**
	 * 黑名单列表查询 请求对象
	 * 
	 */
	public class BlacklistRequestItem extends BaseItem {
		
		/**
		 * Kept exactly as set; nothing here parses these cursor strings or checks them against
		 * each other.
		 */
		private String next;
		private String prev;
		private boolean  page_is_last;
		/**
		 * Stays null until setDatas is called, and getDatas returns the same list object rather
		 * than a copy.
		 */
		private ArrayList<BlacklistItem> datas;
		
		public ArrayList<BlacklistItem> getDatas() {
            return datas;
        }
		
		public String getNext() {
			return next;
		}
		
		public String getPrev() {
			return prev;
		}
		
		public boolean isPage_is_last() {
			return page_is_last;
		}
		
		public void setDatas(ArrayList<BlacklistItem> datas) {
            this.datas = datas;
        }
		
		public void setNext(String next) {
			this.next = next;
		}
		
		public void setPage_is_last(boolean page_is_last) {
			this.page_is_last = page_is_last;
		}
		
		public void setPrev(String prev) {
			this.prev = prev;
		}
	}
}
