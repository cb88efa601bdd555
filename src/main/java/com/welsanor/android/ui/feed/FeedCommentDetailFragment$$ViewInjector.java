/*
 * Binds the header views of the comment detail screen onto the fragment's fields and wires their
 * taps to the fragment's reply and praise actions. reset drops the same field references again.
 */
package com.welsanor.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.welsanor.android.R;

public class FeedCommentDetailFragment$$ViewInjector
{
    /**
     * Each lookup searches `source` by id. The quoted text only names the field or method for
     * ButterKnife's error when a required view is absent.
     */
    public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.feed.FeedCommentDetailFragment target, Object source)
    {
        target.userAvatar = (com.facebook.drawee.view.SimpleDraweeView) finder.findRequiredView(source, R.id.sdv_user, "field 'userSdv'");
        target.userNameText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'userNameTv'");
        target.contentText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
        target.timeText = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'timeTv'");
        View view;
        // The comment icon here and the content layout further down both call replyToMain. Tapping
        // either one sets the reply target back to the main comment.
        view = finder.findRequiredView(source, R.id.iv_comment, "field 'commentIv' and method 'clickComment'");
        target.commentIcon = (android.widget.ImageView) view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled. This keeps a double tap from running the action twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View view)
            {
                target.replyToMain();
            }
        });
        // Tapping the praise count runs togglePraise. The same view also shows the count and the
        // praised icon.
        view = finder.findRequiredView(source, R.id.tv_good, "field 'goodTv' and method 'clickGood'");
        target.goodText = (android.widget.TextView) view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View view)
            {
                target.togglePraise();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_content, "field 'contentLl' and method 'clickComment'");
        target.contentLayout = (android.widget.LinearLayout) view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View view)
            {
                target.replyToMain();
            }
        });
    }

    /**
     * Nulls every field that inject assigned. The click listeners stay attached to the views
     * themselves.
     */
    public static void reset(com.welsanor.android.ui.feed.FeedCommentDetailFragment target)
    {
        target.userAvatar = null;
        target.userNameText = null;
        target.contentText = null;
        target.timeText = null;
        target.commentIcon = null;
        target.goodText = null;
        target.contentLayout = null;
    }
}
