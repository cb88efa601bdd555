/*
 * Fills a MessageCenterAdapter.ViewHolder with the avatar, unread count, time, name, content and
 * row container views, each found by id in one list row. Every lookup fails if its view is
 * missing. reset sets all six references back to null.
 */
package com.welsanor.android.ui.message;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MessageCenterAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, final MessageCenterAdapter.ViewHolder target, Object source) {
        // The quoted names appear only in the error text when a lookup fails, and they differ from
        // the holder's actual field names.
        target.userAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.user_sdv, "field 'userSdv'");
        target.messageNum = (TextView) finder.findRequiredView(source, R.id.message_num_tv, "field 'messageNumTv'");
        target.messageTime = (TextView) finder.findRequiredView(source, R.id.message_time_tv, "field 'messageTimeTv'");
        target.userName = (TextView) finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
        target.contentText = (TextView) finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.messageLayout = (RelativeLayout) finder.findRequiredView(source, R.id.message_rl, "field 'messageRl'");
    }

    public static void reset(MessageCenterAdapter.ViewHolder target) {
        target.userAvatar = null;
        target.messageNum = null;
        target.messageTime = null;
        target.userName = null;
        target.contentText = null;
        target.messageLayout = null;
    }
}
