/*
 * Holds one attention message as a type code, a raw Gson JsonObject payload and a time string, and
 * turns the payload into a typed object only on request. Each typed getter checks the type first
 * and builds a new Gson to parse data afresh on every call. Type 13 parses data as a FeedListItem
 * and type 14 as an AttentionMessageFeedItem. Any other type makes both getters return null
 * without reading data.
 */
package com.welsanor.android.ui.message.model;

import android.util.Log;

import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AttentionMessageItem extends BaseItem {
    private int type;
    private JsonObject data;
    private String in_time;

    public AttentionMessageFeedItem getAttentionMessageFeedItem() {
        AttentionMessageFeedItem feedItem = null;
        Log.d("alexchen", "getAttentionMessageFeedItem");
        if (getType() == 14) {
            Gson gson = new Gson();
            feedItem = gson.fromJson(getData().toString(), AttentionMessageFeedItem.class);
        }

        return feedItem;
    }

    public JsonObject getData() {
        return data;
    }

    public FeedListItem getFeedListItem() {
        FeedListItem feedItem = null;
        Log.d("alexchen", "getFeedListItem");
        if (getType() == 13) {
            Gson gson = new Gson();
            feedItem = gson.fromJson(getData().toString(), FeedListItem.class);
        }

        return feedItem;
    }

    public String getIn_time() {
        return in_time;
    }

    public int getType() {
        return type;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    /**
     * A null argument leaves data untouched. Otherwise the item is serialized back into a JSON
     * object tree and stored, so a later getFeedListItem parses it again. The type is not changed
     * here.
     */
    public void setFeedListItem(FeedListItem feedListItem) {
        if (null != feedListItem) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(feedListItem);
            setData((JsonObject) jsonElement);
        }
    }


    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public void setType(int type) {
        this.type = type;
    }

}
