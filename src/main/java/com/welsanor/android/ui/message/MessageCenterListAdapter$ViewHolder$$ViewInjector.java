/*
 * Binds a MessageCenterListAdapter.ViewHolder's time text, message text and main layout to the
 * views with ids time_tv, message_content_tv and main_ll in one row. Any missing view makes the
 * lookup fail, and reset nulls all three references.
 */
package com.welsanor.android.ui.message;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class MessageCenterListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, final MessageCenterListAdapter.ViewHolder target, Object source) {
        target.timeText = (TextView) finder.findRequiredView(source, R.id.time_tv, "field 'mTimeTv'");
        target.messageContent = (TextView) finder.findRequiredView(source, R.id.message_content_tv, "field 'mMessageContentTv'");
        target.mainLayout = (LinearLayout) finder.findRequiredView(source, R.id.main_ll, "field 'mMainLl'");
    }

    public static void reset(MessageCenterListAdapter.ViewHolder target) {
        target.timeText = null;
        target.messageContent = null;
        target.mainLayout = null;
    }
}
