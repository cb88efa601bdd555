package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Assigns every view field of FeedDetailFragment and wires its click handlers. inject must run
 * before the fragment touches these fields, and reset sets them all back to null.
 */
public class FeedDetailFragment$$ViewInjector {
   /**
    * Each result is cast to the field's declared type, so a layout whose view has a different
    * class throws ClassCastException here.
    */
   public static void inject(Finder finder, final FeedDetailFragment target, Object source) {
      target.actionBar = (TopActionBar)finder.findRequiredView(source, 2131493073, "field 'feedDetailTab'");
      View view = finder.findRequiredView(source, 2131493077, "field 'publisherSdv' and method 'clickPublisherSdv'");
      target.publisherAvatar = (SimpleDraweeView)view;
      // Avatar and name share the same handler, so both open the publisher's profile.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openPublisherProfile();
         }
      });
      view = finder.findRequiredView(source, 2131493079, "field 'publisherNameTv' and method 'clickPublisherSdv'");
      target.publisherName = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openPublisherProfile();
         }
      });
      target.publisherLevelLayout = (LinearLayout)finder.findRequiredView(source, 2131493080, "field 'publisherLevelLl'");
      target.publisherTime = (TextView)finder.findRequiredView(source, 2131493081, "field 'publisherTimeTv'");
      target.commonContent = (TextView)finder.findRequiredView(source, 2131493082, "field 'commonContentTv'");
      target.imagesGrid = (InnerGridView)finder.findRequiredView(source, 2131493083, "field 'imagesIgv'");
      target.imageView = (SimpleDraweeView)finder.findRequiredView(source, 2131493084, "field 'imageSdv'");
      target.commonContentLayout = (LinearLayout)finder.findRequiredView(source, 2131493076, "field 'commonContentLl'");
      target.recommendContent = (TextView)finder.findRequiredView(source, 2131493086, "field 'recommendContentTv'");
      target.attentionGrid = (InnerGridView)finder.findRequiredView(source, 2131493089, "field 'attentionIgv'");
      target.attentionNum = (TextView)finder.findRequiredView(source, 2131493090, "field 'attentionNumTv'");
      target.attentionFrame = (FrameLayout)finder.findRequiredView(source, 2131493088, "field 'attentionFl'");
      target.attentionArrow = (ImageView)finder.findRequiredView(source, 2131493091, "field 'attentionArrowIv'");
      target.packageUserAvatar = (SimpleDraweeView)finder.findRequiredView(source, 2131493093, "field 'packageUserSdv'");
      target.packageUserName = (TextView)finder.findRequiredView(source, 2131493094, "field 'packageUserNameTv'");
      target.packageTarget = (TextView)finder.findRequiredView(source, 2131493095, "field 'packageTargetTv'");
      target.packagePeriod = (TextView)finder.findRequiredView(source, 2131493097, "field 'packagePeriodTv'");
      target.packagePeriodFrame = (FrameLayout)finder.findRequiredView(source, 2131493096, "field 'packagePeriodFl'");
      target.packageLayout = (RelativeLayout)finder.findRequiredView(source, 2131493092, "field 'packageRl'");
      target.recommendContentLayout = (LinearLayout)finder.findRequiredView(source, 2131493085, "field 'recommendContentLl'");
      target.userAvatar = (SimpleDraweeView)finder.findRequiredView(source, 2131493099, "field 'userSdv'");
      target.inviteText = (TextView)finder.findRequiredView(source, 2131493100, "field 'inviteTv'");
      target.inviteContent = (TextView)finder.findRequiredView(source, 2131493101, "field 'inviteContentTv'");
      view = finder.findRequiredView(source, 2131493098, "field 'inviteContentLl' and method 'clickInviteContent'");
      target.inviteContentLayout = (LinearLayout)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openInviteUserProfile();
         }
      });
      target.otherPublisherTime = (TextView)finder.findRequiredView(source, 2131493102, "field 'otherPublisherTimeTv'");
      // The comment counter and the content block both call resetReplyState, which returns the
      // editor to commenting on the feed.
      view = finder.findRequiredView(source, 2131493103, "field 'commentTv' and method 'clickComment'");
      target.commentText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.resetReplyState();
         }
      });
      view = finder.findRequiredView(source, 2131493104, "field 'shareTv' and method 'clickShare'");
      target.shareText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.shareFeed();
         }
      });
      view = finder.findRequiredView(source, 2131493105, "field 'goodTv' and method 'clickGood'");
      target.goodText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.praiseFeed();
         }
      });
      view = finder.findRequiredView(source, 2131493075, "field 'contentLl' and method 'clickComment'");
      target.contentLayout = (LinearLayout)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.resetReplyState();
         }
      });
      target.commentsListView = (InnerListView)finder.findRequiredView(source, 2131493106, "field 'commentsIlv'");
      target.commentLayout = (LinearLayout)finder.findRequiredView(source, 2131493041, "field 'commentLl'");
      target.continuousWinBadge = (SimpleDraweeView)finder.findRequiredView(source, 2131493107, "field 'continuousSdv'");
      target.stampImage = (SimpleDraweeView)finder.findRequiredView(source, 2131493108, "field 'stampSdv'");
      // The fragment's own callbacks check this field for null because reset clears it.
      target.swipeRefresh = (SwipeRefreshLayout)finder.findRequiredView(source, 2131492876, "field 'swipeContainer'");
      target.detailScrollView = (ScrollView)finder.findRequiredView(source, 2131493074, "field 'feedDetailSv'");
      target.commentEdit = (EditText)finder.findRequiredView(source, 2131493058, "field 'commentEt'");
      view = finder.findRequiredView(source, 2131493059, "field 'commentSendTv' and method 'clickCommentSend'");
      target.commentSendButton = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.sendComment();
         }
      });
      target.commentEditLayout = (LinearLayout)finder.findRequiredView(source, 2131493057, "field 'commentEditLl'");
      // This view has a click handler but no field; it opens the recommended user's profile.
      finder.findRequiredView(source, 2131493087, "method 'clickRecommendContent'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openRecommendUserProfile();
         }
      });
   }

   /**
    * After this runs, every view field is null. Any callback still pending that reads them without
    * a null check will throw.
    */
   public static void reset(FeedDetailFragment target) {
      target.actionBar = null;
      target.publisherAvatar = null;
      target.publisherName = null;
      target.publisherLevelLayout = null;
      target.publisherTime = null;
      target.commonContent = null;
      target.imagesGrid = null;
      target.imageView = null;
      target.commonContentLayout = null;
      target.recommendContent = null;
      target.attentionGrid = null;
      target.attentionNum = null;
      target.attentionFrame = null;
      target.attentionArrow = null;
      target.packageUserAvatar = null;
      target.packageUserName = null;
      target.packageTarget = null;
      target.packagePeriod = null;
      target.packagePeriodFrame = null;
      target.packageLayout = null;
      target.recommendContentLayout = null;
      target.userAvatar = null;
      target.inviteText = null;
      target.inviteContent = null;
      target.inviteContentLayout = null;
      target.otherPublisherTime = null;
      target.commentText = null;
      target.shareText = null;
      target.goodText = null;
      target.contentLayout = null;
      target.commentsListView = null;
      target.commentLayout = null;
      target.continuousWinBadge = null;
      target.stampImage = null;
      target.swipeRefresh = null;
      target.detailScrollView = null;
      target.commentEdit = null;
      target.commentSendButton = null;
      target.commentEditLayout = null;
   }
}
