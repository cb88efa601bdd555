/*
 * One page of user search results: the rows in datas, a count, previous and next page keys, and a
 * last-page flag. SearchUserFragment.handleData takes next as the following page key and
 * page_is_last as the end flag, and adds datas to its adapter.
 */
package com.welsanor.android.ui.search.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class SearchUserRequestItem extends BaseItem {
	private String count;
	private ArrayList<SearchUserItem> datas;
	private String next;
	/**
	 * When this is true, the base list stops paging after this page, through endReached.
	 */
	private boolean page_is_last;
	private String prev;

	public String getCount() {
		return count;
	}

	public ArrayList<SearchUserItem> getDatas() {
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

	public void setCount(String count) {
		this.count = count;
	}

	public void setDatas(ArrayList<SearchUserItem> datas) {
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
