package com.welsanor.android.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class MessageCenterFragment$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final MessageCenterFragment messageCenterFragment, final Object source) {
        messageCenterFragment.commentMeSdv = (SimpleDraweeView) finder.findRequiredView(source, R.id.commentMeSdv, "field 'commentMeSdv'");
        messageCenterFragment.commentMeNumTv = (TextView) finder.findRequiredView(source, R.id.commentMeNumTv, "field 'commentMeNumTv'");
        messageCenterFragment.commentTv = (TextView) finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
        messageCenterFragment.commentContentTv = (TextView) finder.findRequiredView(source, R.id.commentContentTv, "field 'commentContentTv'");
        messageCenterFragment.commentTimeTv = (TextView) finder.findRequiredView(source, R.id.commentTimeTv, "field 'commentTimeTv'");
        final View commentMeView = finder.findRequiredView(source, R.id.commentMeRl, "field 'commentMeRl' and method 'clickCommentMe'");
        messageCenterFragment.commentMeRl = (RelativeLayout) commentMeView;
        commentMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$1(messageCenterFragment));
        messageCenterFragment.atMeSdv = (SimpleDraweeView) finder.findRequiredView(source, R.id.atMeSdv, "field 'atMeSdv'");
        messageCenterFragment.atMeNumTv = (TextView) finder.findRequiredView(source, R.id.atMeNumTv, "field 'atMeNumTv'");
        messageCenterFragment.atTv = (TextView) finder.findRequiredView(source, R.id.atTv, "field 'atTv'");
        messageCenterFragment.atContentTv = (TextView) finder.findRequiredView(source, R.id.atContentTv, "field 'atContentTv'");
        messageCenterFragment.atTimeTv = (TextView) finder.findRequiredView(source, R.id.atTimeTv, "field 'atTimeTv'");
        final View atMeView = finder.findRequiredView(source, R.id.atMeRl, "field 'atMeRl' and method 'clickAtMe'");
        messageCenterFragment.atMeRl = (RelativeLayout) atMeView;
        atMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$2(messageCenterFragment));
        messageCenterFragment.praiseMeSdv = (SimpleDraweeView) finder.findRequiredView(source, R.id.praiseMeSdv, "field 'praiseMeSdv'");
        messageCenterFragment.praiseMeNumTv = (TextView) finder.findRequiredView(source, R.id.praiseMeNumTv, "field 'praiseMeNumTv'");
        messageCenterFragment.praiseTv = (TextView) finder.findRequiredView(source, R.id.praiseTv, "field 'praiseTv'");
        messageCenterFragment.praiseContentTv = (TextView) finder.findRequiredView(source, R.id.praiseContentTv, "field 'praiseContentTv'");
        messageCenterFragment.praiseTimeTv = (TextView) finder.findRequiredView(source, R.id.praiseTimeTv, "field 'praiseTimeTv'");
        final View praiseMeView = finder.findRequiredView(source, R.id.praiseMeRl, "field 'praiseMeRl' and method 'clickPraiseMe'");
        messageCenterFragment.praiseMeRl = (RelativeLayout) praiseMeView;
        praiseMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$3(messageCenterFragment));
        messageCenterFragment.messageCenterSdv = (SimpleDraweeView) finder.findRequiredView(source, R.id.messageCenterSdv, "field 'messageCenterSdv'");
        messageCenterFragment.messageCenterNumTv = (TextView) finder.findRequiredView(source, R.id.messageCenterNumTv, "field 'messageCenterNumTv'");
        messageCenterFragment.messageCenterTv = (TextView) finder.findRequiredView(source, R.id.messageCenterTv, "field 'messageCenterTv'");
        messageCenterFragment.messageCenterContentTv = (TextView) finder.findRequiredView(source, R.id.messageCenterContentTv, "field 'messageCenterContentTv'");
        messageCenterFragment.messageCenterTimeTv = (TextView) finder.findRequiredView(source, R.id.messageCenterTimeTv, "field 'messageCenterTimeTv'");
        final View messageCenterView = finder.findRequiredView(source, R.id.messageCenterRl, "field 'messageCenterRl' and method 'clickMessageCenter'");
        messageCenterFragment.messageCenterRl = (RelativeLayout) messageCenterView;
        messageCenterView.setOnClickListener(new MessageCenterFragment$$ViewInjector$4(messageCenterFragment));
        messageCenterFragment.assistantSdv = (SimpleDraweeView) finder.findRequiredView(source, R.id.assistantSdv, "field 'assistantSdv'");
        messageCenterFragment.assistantNumTv = (TextView) finder.findRequiredView(source, R.id.assistantNumTv, "field 'assistantNumTv'");
        messageCenterFragment.assistantTv = (TextView) finder.findRequiredView(source, R.id.assistantTv, "field 'assistantTv'");
        messageCenterFragment.assistantContentTv = (TextView) finder.findRequiredView(source, R.id.assistantContentTv, "field 'assistantContentTv'");
        messageCenterFragment.assistantTimeTv = (TextView) finder.findRequiredView(source, R.id.assistantTimeTv, "field 'assistantTimeTv'");
        final View assistantView = finder.findRequiredView(source, R.id.assistantRl, "field 'assistantRl' and method 'clickAssistant'");
        messageCenterFragment.assistantRl = (RelativeLayout) assistantView;
        assistantView.setOnClickListener(new MessageCenterFragment$$ViewInjector$5(messageCenterFragment));
    }

    public static void reset(final MessageCenterFragment messageCenterFragment) {
        messageCenterFragment.commentMeSdv = null;
        messageCenterFragment.commentMeNumTv = null;
        messageCenterFragment.commentTv = null;
        messageCenterFragment.commentContentTv = null;
        messageCenterFragment.commentTimeTv = null;
        messageCenterFragment.commentMeRl = null;
        messageCenterFragment.atMeSdv = null;
        messageCenterFragment.atMeNumTv = null;
        messageCenterFragment.atTv = null;
        messageCenterFragment.atContentTv = null;
        messageCenterFragment.atTimeTv = null;
        messageCenterFragment.atMeRl = null;
        messageCenterFragment.praiseMeSdv = null;
        messageCenterFragment.praiseMeNumTv = null;
        messageCenterFragment.praiseTv = null;
        messageCenterFragment.praiseContentTv = null;
        messageCenterFragment.praiseTimeTv = null;
        messageCenterFragment.praiseMeRl = null;
        messageCenterFragment.messageCenterSdv = null;
        messageCenterFragment.messageCenterNumTv = null;
        messageCenterFragment.messageCenterTv = null;
        messageCenterFragment.messageCenterContentTv = null;
        messageCenterFragment.messageCenterTimeTv = null;
        messageCenterFragment.messageCenterRl = null;
        messageCenterFragment.assistantSdv = null;
        messageCenterFragment.assistantNumTv = null;
        messageCenterFragment.assistantTv = null;
        messageCenterFragment.assistantContentTv = null;
        messageCenterFragment.assistantTimeTv = null;
        messageCenterFragment.assistantRl = null;
    }
}
