/*
 * Binds a thread row's content text and divider into its ViewHolder. reset nulls both references
 * again.
 */
package com.welsanor.android.ui.feed;

import butterknife.ButterKnife;

import com.welsanor.android.R;

public class FeedCommentDetailThreadAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.feed.FeedCommentDetailThreadAdapter.ViewHolder target, Object source)
    {
        target.contentText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
        target.dividerView = finder.findRequiredView(source, R.id.v_divider, "field 'dividerV'");
    }

    public static void reset(com.welsanor.android.ui.feed.FeedCommentDetailThreadAdapter.ViewHolder target)
    {
        target.contentText = null;
        target.dividerView = null;
    }
}
