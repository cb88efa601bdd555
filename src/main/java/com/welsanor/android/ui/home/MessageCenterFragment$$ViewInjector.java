package com.welsanor.android.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class MessageCenterFragment$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final MessageCenterFragment messageCenterFragment, final Object source) {
        messageCenterFragment.commentMeSdv = (SimpleDraweeView) finder.findRequiredView(source, 2131493320, "field 'commentMeSdv'");
        messageCenterFragment.commentMeNumTv = (TextView) finder.findRequiredView(source, 2131493321, "field 'commentMeNumTv'");
        messageCenterFragment.commentTv = (TextView) finder.findRequiredView(source, 2131493103, "field 'commentTv'");
        messageCenterFragment.commentContentTv = (TextView) finder.findRequiredView(source, 2131493322, "field 'commentContentTv'");
        messageCenterFragment.commentTimeTv = (TextView) finder.findRequiredView(source, 2131493323, "field 'commentTimeTv'");
        final View commentMeView = finder.findRequiredView(source, 2131493319, "field 'commentMeRl' and method 'clickCommentMe'");
        messageCenterFragment.commentMeRl = (RelativeLayout) commentMeView;
        commentMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$1(messageCenterFragment));
        messageCenterFragment.atMeSdv = (SimpleDraweeView) finder.findRequiredView(source, 2131493325, "field 'atMeSdv'");
        messageCenterFragment.atMeNumTv = (TextView) finder.findRequiredView(source, 2131493326, "field 'atMeNumTv'");
        messageCenterFragment.atTv = (TextView) finder.findRequiredView(source, 2131493327, "field 'atTv'");
        messageCenterFragment.atContentTv = (TextView) finder.findRequiredView(source, 2131493328, "field 'atContentTv'");
        messageCenterFragment.atTimeTv = (TextView) finder.findRequiredView(source, 2131493329, "field 'atTimeTv'");
        final View atMeView = finder.findRequiredView(source, 2131493324, "field 'atMeRl' and method 'clickAtMe'");
        messageCenterFragment.atMeRl = (RelativeLayout) atMeView;
        atMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$2(messageCenterFragment));
        messageCenterFragment.praiseMeSdv = (SimpleDraweeView) finder.findRequiredView(source, 2131493331, "field 'praiseMeSdv'");
        messageCenterFragment.praiseMeNumTv = (TextView) finder.findRequiredView(source, 2131493332, "field 'praiseMeNumTv'");
        messageCenterFragment.praiseTv = (TextView) finder.findRequiredView(source, 2131493333, "field 'praiseTv'");
        messageCenterFragment.praiseContentTv = (TextView) finder.findRequiredView(source, 2131493334, "field 'praiseContentTv'");
        messageCenterFragment.praiseTimeTv = (TextView) finder.findRequiredView(source, 2131493335, "field 'praiseTimeTv'");
        final View praiseMeView = finder.findRequiredView(source, 2131493330, "field 'praiseMeRl' and method 'clickPraiseMe'");
        messageCenterFragment.praiseMeRl = (RelativeLayout) praiseMeView;
        praiseMeView.setOnClickListener(new MessageCenterFragment$$ViewInjector$3(messageCenterFragment));
        messageCenterFragment.messageCenterSdv = (SimpleDraweeView) finder.findRequiredView(source, 2131493337, "field 'messageCenterSdv'");
        messageCenterFragment.messageCenterNumTv = (TextView) finder.findRequiredView(source, 2131493338, "field 'messageCenterNumTv'");
        messageCenterFragment.messageCenterTv = (TextView) finder.findRequiredView(source, 2131493339, "field 'messageCenterTv'");
        messageCenterFragment.messageCenterContentTv = (TextView) finder.findRequiredView(source, 2131493340, "field 'messageCenterContentTv'");
        messageCenterFragment.messageCenterTimeTv = (TextView) finder.findRequiredView(source, 2131493341, "field 'messageCenterTimeTv'");
        final View messageCenterView = finder.findRequiredView(source, 2131493336, "field 'messageCenterRl' and method 'clickMessageCenter'");
        messageCenterFragment.messageCenterRl = (RelativeLayout) messageCenterView;
        messageCenterView.setOnClickListener(new MessageCenterFragment$$ViewInjector$4(messageCenterFragment));
        messageCenterFragment.assistantSdv = (SimpleDraweeView) finder.findRequiredView(source, 2131493343, "field 'assistantSdv'");
        messageCenterFragment.assistantNumTv = (TextView) finder.findRequiredView(source, 2131493344, "field 'assistantNumTv'");
        messageCenterFragment.assistantTv = (TextView) finder.findRequiredView(source, 2131493345, "field 'assistantTv'");
        messageCenterFragment.assistantContentTv = (TextView) finder.findRequiredView(source, 2131493346, "field 'assistantContentTv'");
        messageCenterFragment.assistantTimeTv = (TextView) finder.findRequiredView(source, 2131493347, "field 'assistantTimeTv'");
        final View assistantView = finder.findRequiredView(source, 2131493342, "field 'assistantRl' and method 'clickAssistant'");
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
