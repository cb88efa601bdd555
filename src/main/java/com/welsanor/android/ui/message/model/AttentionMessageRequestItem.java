/*
 * One page of AttentionMessageItem entries in datas, with a count, a last-page flag and next and
 * prev keys.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class AttentionMessageRequestItem extends BaseItem {

	public int count;
	public ArrayList<AttentionMessageItem> datas;
	public boolean page_is_last;
	public String next;
	public String prev;
}
