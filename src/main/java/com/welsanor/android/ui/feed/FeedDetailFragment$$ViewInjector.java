/*
 * Binds the feed detail layout's views into FeedDetailFragment's package-private fields, wires
 * click handlers to its methods, and can clear those fields again. ButterKnife.inject, called in
 * the fragment's onCreateView, reaches inject here. inject looks up each view by resource id in
 * the inflated layout and casts it to the field's type. For clickable views it also installs a
 * debounced listener that calls back into the fragment. reset nulls every field that inject
 * assigned; the click listeners stay attached to the views themselves.
 */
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
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedDetailFragment$$ViewInjector {
   /**
    * Runs once per inflated view tree, with source being the root view passed to
    * ButterKnife.inject. Order does not matter between lookups, but every lookup must succeed:
    * findRequiredView fails immediately if an id is absent from the layout, so renaming or
    * removing a view in the layout file breaks injection for the whole fragment.
    */
   public static void inject(Finder finder, final FeedDetailFragment target, Object source) {
      // The quoted text only feeds the error message findRequiredView raises when the id is
      // missing. It names the layout id, not the Java field, so it need not match the field name.
      target.actionBar = (TopActionBar)finder.findRequiredView(source, R.id.feedDetailTab, "field 'feedDetailTab'");
      // The publisher avatar and the publisher name both route to openPublisherProfile, so tapping
      // either opens the same profile.
      View view = finder.findRequiredView(source, R.id.publisherSdv, "field 'publisherSdv' and method 'clickPublisherSdv'");
      target.publisherAvatar = (SimpleDraweeView)view;
      // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables
      // it on the next main-thread post. A second tap on any debounced view before that post runs
      // is dropped, which keeps a double tap from running the action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openPublisherProfile();
         }
      });
      // Same handler as the avatar; the message mentions the avatar's method because both views
      // were bound to it.
      view = finder.findRequiredView(source, R.id.publisherNameTv, "field 'publisherNameTv' and method 'clickPublisherSdv'");
      target.publisherName = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openPublisherProfile();
         }
      });
      target.publisherLevelLayout = (LinearLayout)finder.findRequiredView(source, R.id.publisherLevelLl, "field 'publisherLevelLl'");
      target.publisherTime = (TextView)finder.findRequiredView(source, R.id.publisherTimeTv, "field 'publisherTimeTv'");
      target.commonContent = (TextView)finder.findRequiredView(source, R.id.commonContentTv, "field 'commonContentTv'");
      target.imagesGrid = (InnerGridView)finder.findRequiredView(source, R.id.imagesIgv, "field 'imagesIgv'");
      target.imageView = (SimpleDraweeView)finder.findRequiredView(source, R.id.imageSdv, "field 'imageSdv'");
      target.commonContentLayout = (LinearLayout)finder.findRequiredView(source, R.id.commonContentLl, "field 'commonContentLl'");
      target.recommendContent = (TextView)finder.findRequiredView(source, R.id.recommendContentTv, "field 'recommendContentTv'");
      target.attentionGrid = (InnerGridView)finder.findRequiredView(source, R.id.attentionIgv, "field 'attentionIgv'");
      target.attentionNum = (TextView)finder.findRequiredView(source, R.id.attentionNumTv, "field 'attentionNumTv'");
      target.attentionFrame = (FrameLayout)finder.findRequiredView(source, R.id.attentionFl, "field 'attentionFl'");
      target.attentionArrow = (ImageView)finder.findRequiredView(source, R.id.attentionArrowIv, "field 'attentionArrowIv'");
      target.packageUserAvatar = (SimpleDraweeView)finder.findRequiredView(source, R.id.packageUserSdv, "field 'packageUserSdv'");
      target.packageUserName = (TextView)finder.findRequiredView(source, R.id.packageUserNameTv, "field 'packageUserNameTv'");
      target.packageTarget = (TextView)finder.findRequiredView(source, R.id.packageTargetTv, "field 'packageTargetTv'");
      target.packagePeriod = (TextView)finder.findRequiredView(source, R.id.packagePeriodTv, "field 'packagePeriodTv'");
      target.packagePeriodFrame = (FrameLayout)finder.findRequiredView(source, R.id.packagePeriodFl, "field 'packagePeriodFl'");
      target.packageLayout = (RelativeLayout)finder.findRequiredView(source, R.id.packageRl, "field 'packageRl'");
      target.recommendContentLayout = (LinearLayout)finder.findRequiredView(source, R.id.recommendContentLl, "field 'recommendContentLl'");
      target.userAvatar = (SimpleDraweeView)finder.findRequiredView(source, R.id.userSdv, "field 'userSdv'");
      target.inviteText = (TextView)finder.findRequiredView(source, R.id.inviteTv, "field 'inviteTv'");
      target.inviteContent = (TextView)finder.findRequiredView(source, R.id.inviteContentTv, "field 'inviteContentTv'");
      // The whole invite block is clickable and opens the profile of the user in the feed's
      // extended content, not the publisher.
      view = finder.findRequiredView(source, R.id.inviteContentLl, "field 'inviteContentLl' and method 'clickInviteContent'");
      target.inviteContentLayout = (LinearLayout)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openInviteUserProfile();
         }
      });
      target.otherPublisherTime = (TextView)finder.findRequiredView(source, R.id.otherPublisherTimeTv, "field 'otherPublisherTimeTv'");
      // The comment counter and the content block below both call resetReplyState, which switches
      // the input back to commenting on the feed itself and opens the keyboard.
      view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv' and method 'clickComment'");
      target.commentText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.resetReplyState();
         }
      });
      view = finder.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'clickShare'");
      target.shareText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.shareFeed();
         }
      });
      view = finder.findRequiredView(source, R.id.goodTv, "field 'goodTv' and method 'clickGood'");
      target.goodText = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.praiseFeed();
         }
      });
      // Tapping the feed body does the same as tapping the comment counter: it drops any pending
      // reply target.
      view = finder.findRequiredView(source, R.id.contentLl, "field 'contentLl' and method 'clickComment'");
      target.contentLayout = (LinearLayout)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.resetReplyState();
         }
      });
      target.commentsListView = (InnerListView)finder.findRequiredView(source, R.id.commentsIlv, "field 'commentsIlv'");
      target.commentLayout = (LinearLayout)finder.findRequiredView(source, R.id.commentLl, "field 'commentLl'");
      target.continuousWinBadge = (SimpleDraweeView)finder.findRequiredView(source, R.id.continuousSdv, "field 'continuousSdv'");
      target.stampImage = (SimpleDraweeView)finder.findRequiredView(source, R.id.stampSdv, "field 'stampSdv'");
      target.swipeRefresh = (SwipeRefreshLayout)finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
      target.detailScrollView = (ScrollView)finder.findRequiredView(source, R.id.feedDetailSv, "field 'feedDetailSv'");
      target.commentEdit = (EditText)finder.findRequiredView(source, R.id.commentEt, "field 'commentEt'");
      // The send button is the only entry point to sendComment; the edit text itself has no action
      // bound here.
      view = finder.findRequiredView(source, R.id.commentSendTv, "field 'commentSendTv' and method 'clickCommentSend'");
      target.commentSendButton = (TextView)view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.sendComment();
         }
      });
      target.commentEditLayout = (LinearLayout)finder.findRequiredView(source, R.id.commentEditLl, "field 'commentEditLl'");
      // This view is bound for its click only and is never stored in a field, so reset has nothing
      // to clear for it.
      finder.findRequiredView(source, R.id.clickRecommendContentView, "method 'clickRecommendContent'").setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.openRecommendUserProfile();
         }
      });
   }

   /**
    * Nulls exactly the fields inject assigned, so the fragment no longer references views after
    * they are released. Listeners set by inject are not removed, and the views keep their
    * reference to the target.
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
