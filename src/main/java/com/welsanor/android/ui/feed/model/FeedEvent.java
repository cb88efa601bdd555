package com.welsanor.android.ui.feed.model;

/**
 * EventBus event for the feed lists: type 0 = the feed with this id was deleted, type 1 = this
 * user was blacklisted (his rows go).
 */
public class FeedEvent {
    private int type;
    private int id;
    private int userId;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublisherId(int userId) {
        this.userId = userId;
    }

    public int getEventType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }
}
