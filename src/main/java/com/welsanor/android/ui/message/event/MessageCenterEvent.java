/*
 * Carries an int type and a user id; the no-argument constructor leaves both at zero.
 */
package com.welsanor.android.ui.message.event;

public class MessageCenterEvent {

    public int type;
    public int userId;

    public MessageCenterEvent() {}

    public MessageCenterEvent(int type, int userId) {
        this.type = type;
        this.userId = userId;
    }
}
