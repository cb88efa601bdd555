/*
 * One page of PraiseMeItem entries. PraiseMeListFragment keeps next as its page key and
 * page_is_last as its end flag.
 */
package com.welsanor.android.ui.message.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

public class PraiseMeRequestItem extends BaseItem {

    public int count;
    public ArrayList<PraiseMeItem> datas;
    public boolean page_is_last;
    public String next;
    public String prev;
}
