/*
 * Adapts a list of feed items into rows for a ListView, with three row layouts chosen from each
 * item's cat value: common posts, recommendation cards (cat 2 to 4) and invite cards (cat 5).
 * getView picks the layout through getItemViewType, reuses a recycled row with its cached view
 * holder, and hands it to the matching bind method, which resets every shown field because the row
 * may still hold another item's data. The bind methods attach click listeners tied to the bound
 * item, and several of those lead to the action methods, which send API requests and pass the
 * outcome to callback objects. The build helpers assemble styled text by placing color, size and
 * image spans at character offsets computed from the lengths of the inserted strings.
 */
package com.welsanor.android.ui.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.ExtendedContentItem;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.view.LocalLinkMovementMethod;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.parse.VerticalImageSpan;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ArrayAdapter, so the item list, getItem, getCount, remove and the change notices come
 * from the base class; this class adds row building and the feed actions.
 */
public class FeedListAdapter extends ArrayAdapter<FeedListItem> {

    /**
     * Holds the report reason picked in the report dialog; showReportDialog resets it to the first
     * choice each time, so it is shared state between that dialog and the listener objects it
     * creates.
     */
    String reportReason = "";

    /**
     * Caches the views of the common-post row so a recycled row skips the findViewById lookups;
     * one instance is stored as the row's tag.
     */
    static class CommonViewHolder {
        TextView contentTv;
        TextView lookMoreContentTv;
        TextView publisherNameTv;
        LinearLayout publisherLevelLl;
        TextView publisherTimeTv;
        TextView goodTv;
        TextView shareTv;
        TextView commentTv;
        TextView lookMoreCommentTv;
        SimpleDraweeView stampSdv;
        SimpleDraweeView continuousSdv;
        SimpleDraweeView publisherSdv;
        SimpleDraweeView imageSdv;
        ListView commentsIlv;
        GridView imagesIgv;
        ImageView moreMenuIv;
        LinearLayout commentLl;
        LinearLayout contentLl;
        LinearLayout lookMoreCommentLl;

        /**
         * Looks up every child view once, when the row is first inflated; every id must exist in
         * the common layout or the field stays null and a later bind fails.
         */
        CommonViewHolder(View convertView) {
            publisherSdv = (SimpleDraweeView) convertView.findViewById(R.id.publisher_sdv);
            publisherNameTv = (TextView) convertView.findViewById(R.id.publisher_name_tv);
            publisherLevelLl = (LinearLayout) convertView.findViewById(R.id.publisher_level_ll);
            publisherTimeTv = (TextView) convertView.findViewById(R.id.publisher_time_tv);
            stampSdv = (SimpleDraweeView) convertView.findViewById(R.id.stamp_sdv);
            continuousSdv = (SimpleDraweeView) convertView.findViewById(R.id.continuous_sdv);
            moreMenuIv = (ImageView) convertView.findViewById(R.id.more_menu_iv);
            contentLl = (LinearLayout) convertView.findViewById(R.id.content_ll);
            contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            lookMoreContentTv = (TextView) convertView.findViewById(R.id.look_more_content_tv);
            imageSdv = (SimpleDraweeView) convertView.findViewById(R.id.image_sdv);
            imagesIgv = (GridView) convertView.findViewById(R.id.images_igv);
            commentLl = (LinearLayout) convertView.findViewById(R.id.comment_ll);
            goodTv = (TextView) convertView.findViewById(R.id.good_tv);
            shareTv = (TextView) convertView.findViewById(R.id.share_tv);
            commentTv = (TextView) convertView.findViewById(R.id.comment_tv);
            lookMoreCommentTv = (TextView) convertView.findViewById(R.id.look_more_comment_tv);
            commentsIlv = (ListView) convertView.findViewById(R.id.comments_ilv);
            lookMoreCommentLl = (LinearLayout) convertView.findViewById(R.id.look_more_comment_ll);
        }
    }

    /**
     * Caches the views of the invite row; getView stores it as the tag of rows inflated from the
     * invite layout.
     */
    static class InviteViewHolder {
        TextView contentLl;
        SimpleDraweeView avatarSdv;
        TextView inviteContentTv;
        TextView publisherTimeTv;
        TextView goodTv;
        TextView shareTv;
        TextView commentTv;
        TextView lookMoreCommentTv;
        ListView commentsIlv;
        LinearLayout commentLl;
        LinearLayout inviteRl;
        LinearLayout lookMoreCommentLl;

        InviteViewHolder(View convertView) {
            // The view with id content_ll is cast to TextView here, whereas the other two holders
            // cast the same id to LinearLayout; each cast must match the view type in its own
            // layout.
            contentLl = (TextView) convertView.findViewById(R.id.content_ll);
            inviteRl = (LinearLayout) convertView.findViewById(R.id.invite_rl);
            avatarSdv = (SimpleDraweeView) convertView.findViewById(R.id.avatar_sdv);
            inviteContentTv = (TextView) convertView.findViewById(R.id.invite_content_tv);
            publisherTimeTv = (TextView) convertView.findViewById(R.id.user_time_tv);
            goodTv = (TextView) convertView.findViewById(R.id.good_tv);
            shareTv = (TextView) convertView.findViewById(R.id.share_tv);
            commentTv = (TextView) convertView.findViewById(R.id.comment_tv);
            lookMoreCommentTv = (TextView) convertView.findViewById(R.id.look_more_comment_tv);
            commentsIlv = (ListView) convertView.findViewById(R.id.comments_ilv);
            lookMoreCommentLl = (LinearLayout) convertView.findViewById(R.id.look_more_comment_ll);
            commentLl = (LinearLayout) convertView.findViewById(R.id.comment_ll);
        }
    }

    /**
     * Caches the views of the recommendation row, including the attention avatar grid and the
     * package summary views.
     */
    static class RecommendViewHolder {
        LinearLayout contentLl;
        LinearLayout recommendContentLl;
        TextView contentTv;
        TextView publisherTimeTv;
        TextView goodTv;
        TextView shareTv;
        TextView commentTv;
        TextView lookMoreCommentTv;
        GridView attentionIgv;
        ListView commentsIlv;
        TextView attentionNumTv;
        SimpleDraweeView packageUserSdv;
        TextView packageUserNameTv;
        TextView packageTargetTv;
        TextView packagePeriodTv;
        FrameLayout packagePeriodFl;
        LinearLayout commentLl;
        LinearLayout lookMoreCommentLl;

        RecommendViewHolder(View convertView) {
            contentLl = (LinearLayout) convertView.findViewById(R.id.content_ll);
            recommendContentLl = (LinearLayout) convertView.findViewById(R.id.recommend_content_ll);
            contentTv = (TextView) convertView.findViewById(R.id.content_tv);
            goodTv = (TextView) convertView.findViewById(R.id.good_tv);
            publisherTimeTv = (TextView) convertView.findViewById(R.id.user_time_tv);
            shareTv = (TextView) convertView.findViewById(R.id.share_tv);
            commentTv = (TextView) convertView.findViewById(R.id.comment_tv);
            lookMoreCommentTv = (TextView) convertView.findViewById(R.id.look_more_comment_tv);
            commentsIlv = (ListView) convertView.findViewById(R.id.comments_ilv);
            attentionIgv = (GridView) convertView.findViewById(R.id.attention_igv);
            attentionNumTv = (TextView) convertView.findViewById(R.id.attention_num_tv);

            packageUserSdv = (SimpleDraweeView) convertView.findViewById(R.id.package_user_sdv);
            packageUserNameTv = (TextView) convertView.findViewById(R.id.package_username_tv);
            packageTargetTv = (TextView) convertView.findViewById(R.id.package_target_tv);
            packagePeriodTv = (TextView) convertView.findViewById(R.id.package_period_tv);

            lookMoreCommentLl = (LinearLayout) convertView.findViewById(R.id.look_more_comment_ll);
            commentLl = (LinearLayout) convertView.findViewById(R.id.comment_ll);

            packagePeriodFl = (FrameLayout) convertView.findViewById(R.id.package_period_fl);
        }
    }

    /**
     * Starts with an empty item list; rows are built by getView below, which inflates one of three
     * layouts itself.
     */
    public FeedListAdapter(Context context) {
        super(context, R.layout.item_feed_common);
    }

    /**
     * Fills a recycled common row for the item at position; each field is set on every branch,
     * since a row reused from another item would otherwise keep its old text, images or
     * visibility.
     */
    private void bindCommonView(CommonViewHolder holder, int position) {
        final FeedListItem feedItem = getItem(position);

        // With no publisher, the level stars are hidden and the name blanked; the stars are
        // redrawn into publisherLevelLl from the publisher's grade through Methods.drawStars.
        if (null != feedItem.getPublish_user()) {
            holder.publisherNameTv.setText(feedItem.getPublish_user().getName());
            Methods.drawStars(getContext(), holder.publisherLevelLl, feedItem.getPublish_user().getGrade());
            holder.publisherLevelLl.setVisibility(View.VISIBLE);
        } else {
            holder.publisherLevelLl.setVisibility(View.GONE);
            holder.publisherNameTv.setText("");
        }

        // Parsing an empty string gives an empty Uri, which clears the image left in the reused
        // view rather than keeping the previous row's avatar.
        if (null != feedItem.getPublish_user() && !TextUtils.isEmpty(feedItem.getPublish_user().getAvatar())) {
            holder.publisherSdv.setImageURI(Uri.parse(feedItem.getPublish_user().getAvatar()));
        } else {
            holder.publisherSdv.setImageURI(Uri.parse(""));//空图
        }

        holder.publisherTimeTv.setText(feedItem.getPublish_time());

        //文章
        if (!TextUtils.isEmpty(feedItem.getContent())) {
            // The item text and its three popup values go through FeedUtils.formatFeedText, and
            // the link movement method lets spans in the result respond to taps.
            SpannableStringBuilder sp = FeedUtils.formatFeedText(holder.contentTv, getContext(),
                    feedItem.getContent(), feedItem.getPopup_a(), feedItem.getPopup_b(), feedItem.getPopup_c());//解析文章
            holder.contentTv.setText(sp);
            holder.contentTv.setMovementMethod(LocalLinkMovementMethod.getInstance());
            holder.contentTv.setVisibility(View.VISIBLE);
            // The task posted here runs on the UI thread about 100 ms later, after this bind has
            // returned; because holders are reused, by then the same holder may already be bound
            // to a different position.
            holder.contentTv.postDelayed(new FeedListAdapter$1(this, holder), 100);
            holder.lookMoreContentTv.setOnClickListener(new FeedListAdapter$2(this, holder));
        } else {
            holder.contentTv.setText("");
            holder.contentTv.setVisibility(View.GONE);
            holder.lookMoreContentTv.setVisibility(View.GONE);
        }

        //显示图片
        if (feedItem.getPics() != null && feedItem.getPics().size() > 0) {
            //多图
            if (feedItem.getPics().size() > 1) {
                // With two or more pictures, a new image adapter is made for the grid on each bind
                // and the single-image view is hidden; with exactly one, the single view is used
                // and the grid hidden.
                FeedImageAdapter adapter = new FeedImageAdapter(getContext());
                holder.imagesIgv.setAdapter(adapter);
                adapter.addAll(feedItem.getPics());
                holder.imagesIgv.setVisibility(View.VISIBLE);
                holder.imageSdv.setVisibility(View.GONE);
            } else {
                // Only index 0 is read, since this branch runs only when the list has exactly one
                // entry; an empty entry clears the image instead of loading it.
                final String pic = feedItem.getPics().get(0);
                if (!TextUtils.isEmpty(pic)) {
                    holder.imageSdv.setImageURI(Uri.parse(pic));
                } else {
                    holder.imageSdv.setImageURI(Uri.parse(""));//空图
                }
                holder.imageSdv.setVisibility(View.VISIBLE);
                holder.imagesIgv.setVisibility(View.GONE);
                // The listener is given the picture string, so the tap works on that picture even
                // if it is empty.
                holder.imageSdv.setOnClickListener(new FeedListAdapter$3(this, pic));
            }
        } else {
            holder.imagesIgv.setVisibility(View.GONE);
            holder.imageSdv.setVisibility(View.GONE);
        }

        // The praise icon depends only on self_is_praised being exactly 1; any other value,
        // including 0 or 2, gets the second drawable.
        holder.goodTv.setText(String.valueOf(feedItem.getPraise_num()));
        if (feedItem.getSelf_is_praised() == 1) {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009e), null, null, null);
        } else {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009f), null, null, null);
        }
        holder.shareTv.setText(String.valueOf(feedItem.getShare_num()));

        holder.commentTv.setText(String.valueOf(feedItem.getComment_num()));
        // The look-more label embeds the total comment count, for example 12 gives 查看全部12条评论, even
        // though the inline list shows only the comments in comment_list.
        holder.lookMoreCommentTv.setText("查看全部" + feedItem.getComment_num() + "条评论");

        // A fresh comment adapter is built per bind and given a listener tied to this item, so
        // taps on inline comments act on the item currently bound to the row.
        if (feedItem.getComment_list() != null && feedItem.getComment_list().size() > 0) {
            FeedCommentAdapter adapter = new FeedCommentAdapter(getContext());
            adapter.setOnClickCommentListener(new FeedListAdapter$4(this, feedItem));
            holder.commentsIlv.setAdapter(adapter);
            adapter.addAll(feedItem.getComment_list());
            holder.commentLl.setVisibility(View.VISIBLE);
            // The look-more row appears only when show_more equals 1; when the comment list is
            // empty the whole comment block is hidden and this flag is not read.
            if (1 == feedItem.getShow_more()) {
                holder.lookMoreCommentLl.setVisibility(View.VISIBLE);
            } else {
                holder.lookMoreCommentLl.setVisibility(View.GONE);
            }
        } else {
            holder.commentLl.setVisibility(View.GONE);
        }


        //处理图章
        if (feedItem.getStamp() != 0) {
            // The stamp view is made visible first; stamp values 1 to 14 each pick their own
            // drawable, and any other non-zero value hides it again in the default branch.
            holder.stampSdv.setVisibility(View.VISIBLE);
            switch (feedItem.getStamp()) {
                case 1:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0128));
                    break;
                case 2:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012e));
                    break;
                case 3:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012f));
                    break;
                case 4:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0130));
                    break;
                case 5:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0131));
                    break;
                case 6:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0132));
                    break;
                case 7:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0133));
                    break;
                case 8:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0134));
                    break;
                case 9:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0135));
                    break;
                case 10:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_0129));
                    break;
                case 11:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012a));
                    break;
                case 12:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012b));
                    break;
                case 13:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012c));
                    break;
                case 14:
                    holder.stampSdv.setImageURI(Methods.drawableUri(R.drawable.img_012d));
                    break;
                // A stamp outside 1 to 14, for example 15 or a negative number, leaves no stamp on
                // the row.
                default:
                    holder.stampSdv.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.stampSdv.setVisibility(View.GONE);
        }

        //处理连胜
        if (null != feedItem.getPublish_user() && feedItem.getPublish_user().getMax_continuous_win() > 2) {
            // Reached only for a publisher with a best streak above 2; values 3 to 10, 200 and 201
            // have their own drawables.
            switch (feedItem.getPublish_user().getMax_continuous_win()) {
                case 3:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_007f));
                    break;
                case 4:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0080));
                    break;
                case 5:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0081));
                    break;
                case 6:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0082));
                    break;
                case 7:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0083));
                    break;
                case 8:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0084));
                    break;
                case 9:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_0085));
                    break;
                case 10:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_007b));
                    break;
                case 200:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_007d));
                    break;
                case 201:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_007e));
                    break;
                // Every other value above 2, for example 11 or 150, falls back to this one shared
                // drawable; the view is then made visible whichever case ran.
                default:
                    holder.continuousSdv.setImageURI(Methods.drawableUri(R.drawable.img_007c));
                    break;
            }
            holder.continuousSdv.setVisibility(View.VISIBLE);
        } else {
            holder.continuousSdv.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind with the current item, replacing those left on the
        // reused views, so a tap never acts on an item this row used to show.
        holder.contentLl.setOnClickListener(new FeedListAdapter$5(this, feedItem));
        holder.commentLl.setOnClickListener(new FeedListAdapter$6(this, feedItem));
        holder.goodTv.setOnClickListener(new FeedListAdapter$7(this, feedItem));
        holder.moreMenuIv.setOnClickListener(new FeedListAdapter$8(this, feedItem));
        holder.shareTv.setOnClickListener(new FeedListAdapter$9(this, feedItem));
        holder.publisherSdv.setOnClickListener(new FeedListAdapter$10(this, feedItem));
        holder.publisherNameTv.setOnClickListener(new FeedListAdapter$11(this, feedItem));
    }

    /**
     * Fills a recycled invite row; the avatar, text and user name come from the item's extended
     * content, while time, counts and comments come from the item itself.
     */
    private void bindInviteView(InviteViewHolder holder, int position) {
        final FeedListItem feedItem = getItem(position);
        final ExtendedContentItem extendedContentItem = feedItem.getExtended_content();

        // A missing extended content or an empty avatar both clear the image with an empty Uri.
        if (extendedContentItem != null && !TextUtils.isEmpty(extendedContentItem.getAvatar())) {
            holder.avatarSdv.setImageURI(Uri.parse(extendedContentItem.getAvatar()));
        } else {
            holder.avatarSdv.setImageURI(Uri.parse(""));//空图
        }

        // With a user name, the text is built with a styled name and icon through buildInviteText;
        // without one, only the plain text is shown, and a null extended content blanks it.
        if (extendedContentItem != null) {
            if (!TextUtils.isEmpty(extendedContentItem.getUsername())) {
                holder.inviteContentTv.setText(buildInviteText(extendedContentItem.getUsername(), extendedContentItem.getText()));
            } else {
                holder.inviteContentTv.setText(extendedContentItem.getText());
            }
        } else {
            holder.inviteContentTv.setText("");
        }

        holder.publisherTimeTv.setText(feedItem.getPublish_time());

        holder.goodTv.setText(String.valueOf(feedItem.getPraise_num()));
        if (feedItem.getSelf_is_praised() == 1) {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009e), null, null, null);
        } else {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009f), null, null, null);
        }
        holder.shareTv.setText(String.valueOf(feedItem.getShare_num()));

        holder.commentTv.setText(String.valueOf(feedItem.getComment_num()));
        holder.lookMoreCommentTv.setText("查看全部" + feedItem.getComment_num() + "条评论");


        // Same inline comment handling as the common row: a new adapter per bind, and the
        // look-more row only when show_more is 1.
        if (feedItem.getComment_list() != null && feedItem.getComment_list().size() > 0) {
            FeedCommentAdapter adapter = new FeedCommentAdapter(getContext());
            adapter.setOnClickCommentListener(new FeedListAdapter$12(this, feedItem));
            holder.commentsIlv.setAdapter(adapter);
            adapter.addAll(feedItem.getComment_list());
            holder.commentLl.setVisibility(View.VISIBLE);
            if (1 == feedItem.getShow_more()) {
                holder.lookMoreCommentLl.setVisibility(View.VISIBLE);
            } else {
                holder.lookMoreCommentLl.setVisibility(View.GONE);
            }
        } else {
            holder.commentLl.setVisibility(View.GONE);
        }

        // Rebinds every listener to the current item; the invite block gets its own listener in
        // place of the common row's avatar and name taps.
        holder.contentLl.setOnClickListener(new FeedListAdapter$13(this, feedItem));
        holder.commentLl.setOnClickListener(new FeedListAdapter$14(this, feedItem));
        holder.goodTv.setOnClickListener(new FeedListAdapter$15(this, feedItem));
        holder.shareTv.setOnClickListener(new FeedListAdapter$16(this, feedItem));
        holder.inviteRl.setOnClickListener(new FeedListAdapter$17(this, feedItem));

    }

    /**
     * Fills a recycled recommendation row; cat decides which sentence builder formats the
     * headline, and the attention avatars and package summary follow below.
     */
    private void bindRecommendView(RecommendViewHolder holder, int position) {
        final FeedListItem feedItem = getItem(position);
        final ExtendedContentItem extendedContentItem = feedItem.getExtended_content();

        // For cat 2, a non-empty list of follower names gives the longer attention sentence;
        // otherwise only the streak sentence is shown. A null user name turns into the text @null
        // through string concatenation.
        if (feedItem.getCat() == 2 && extendedContentItem != null) {//关注推荐
            // Names are joined with 、 before styling, so three names a, b and c become a、b、c and
            // take up five characters in the built text.
            if (extendedContentItem.getAttention() != null && extendedContentItem.getAttention().getNames() != null && extendedContentItem.getAttention().getNames().size() > 0) {
                holder.contentTv.setText(buildAttentionText("@" + extendedContentItem.getUsername(),
                        String.valueOf(extendedContentItem.getMax_continuous_win()),
                        TextUtils.join("、", extendedContentItem.getAttention().getNames()),
                        String.valueOf(extendedContentItem.getAttention().getNum())));
            } else {
                holder.contentTv.setText(buildWinStreakText("@" + extendedContentItem.getUsername(),
                        String.valueOf(extendedContentItem.getMax_continuous_win())));
            }
        } else if (feedItem.getCat() == 3 && extendedContentItem != null) {//周胜率推荐
            // Rates get a percent sign appended before styling, so a win rate of 60 and profit of
            // 12 show as 60% and 12%; cat 3 and cat 4 differ only in the sentence builder.
            holder.contentTv.setText(buildWinRateText("@" + extendedContentItem.getUsername(),
                    extendedContentItem.getWin_rate() + "%", extendedContentItem.getProfit_margin() + "%"));
        } else if (feedItem.getCat() == 4 && extendedContentItem != null) {
            holder.contentTv.setText(buildMonthWinText("@" + extendedContentItem.getUsername(),
                    extendedContentItem.getWin_rate() + "%", extendedContentItem.getProfit_margin() + "%"));
        } else {
            holder.contentTv.setText("");
        }

        // The follower count defaults to 0 when there is no extended content or no attention data.
        if (extendedContentItem != null && extendedContentItem.getAttention() != null) {
            holder.attentionNumTv.setText(String.valueOf(extendedContentItem.getAttention().getNum()));
        } else {
            holder.attentionNumTv.setText("0");
        }

        // The avatar grid is shown only when the attention data has at least one avatar, with a
        // new adapter per bind; otherwise it is hidden.
        if (extendedContentItem != null && extendedContentItem.getAttention() != null && extendedContentItem.getAttention().getAvatars() != null && extendedContentItem.getAttention().getAvatars().size() > 0) {
            FeedAttentionAdapter attentionAdapter = new FeedAttentionAdapter(getContext());
            holder.attentionIgv.setAdapter(attentionAdapter);
            attentionAdapter.addAll(extendedContentItem.getAttention().getAvatars());

            holder.attentionIgv.setVisibility(View.VISIBLE);
        } else {
            holder.attentionIgv.setVisibility(View.GONE);
        }

        if (extendedContentItem != null && !TextUtils.isEmpty(extendedContentItem.getAvatar())) {
            holder.packageUserSdv.setImageURI(Uri.parse(extendedContentItem.getAvatar()));
        } else {
            holder.packageUserSdv.setImageURI(Uri.parse(""));//空图
        }
        if (extendedContentItem != null) {
            holder.packageUserNameTv.setText(extendedContentItem.getUsername());
        } else {
            holder.packageUserNameTv.setText("");
        }
        // Every branch sets the same background, so the period frame looks the same whatever the
        // day count; only the text changes, for example 30 days shows as 30天.
        if (extendedContentItem != null && extendedContentItem.getPackageItem() != null) {
            holder.packagePeriodTv.setText(extendedContentItem.getPackageItem().getDays() + "天");
            if (extendedContentItem.getPackageItem().getDays() >= 30) {
                holder.packagePeriodFl.setBackgroundResource(R.drawable.img_006b);
            } else {
                holder.packagePeriodFl.setBackgroundResource(R.drawable.img_006b);
            }
        } else {
            holder.packagePeriodTv.setText("");
            holder.packagePeriodFl.setBackgroundResource(R.drawable.img_006b);
        }

        // The target line joins win rate, profit margin and match count, for example 65, 20 and 10
        // give 胜率65% 利润率20% 场次10.
        if (extendedContentItem != null && extendedContentItem.getPackageItem() != null) {
            holder.packageTargetTv.setText("胜率" + extendedContentItem.getPackageItem().getTarget_win_rate() + "%"
                    + " " + "利润率" + extendedContentItem.getPackageItem().getTarget_profit_margin() + "%"
                    + " " + "场次" + extendedContentItem.getPackageItem().getTarget_matches());
        } else {
            holder.packageTargetTv.setText("");
        }


        holder.publisherTimeTv.setText(feedItem.getPublish_time());

        holder.goodTv.setText(String.valueOf(feedItem.getPraise_num()));
        if (feedItem.getSelf_is_praised() == 1) {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009e), null, null, null);
        } else {
            holder.goodTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.img_009f), null, null, null);
        }
        holder.shareTv.setText(String.valueOf(feedItem.getShare_num()));

        holder.commentTv.setText(String.valueOf(feedItem.getComment_num()));
        holder.lookMoreCommentTv.setText("查看全部" + feedItem.getComment_num() + "条评论");


        if (feedItem.getComment_list() != null && feedItem.getComment_list().size() > 0) {
            FeedCommentAdapter adapter = new FeedCommentAdapter(getContext());
            adapter.setOnClickCommentListener(new FeedListAdapter$18(this, feedItem));
            holder.commentsIlv.setAdapter(adapter);
            adapter.addAll(feedItem.getComment_list());
            holder.commentLl.setVisibility(View.VISIBLE);
            if (1 == feedItem.getShow_more()) {
                holder.lookMoreCommentLl.setVisibility(View.VISIBLE);
            } else {
                holder.lookMoreCommentLl.setVisibility(View.GONE);
            }
        } else {
            holder.commentLl.setVisibility(View.GONE);
        }

        holder.contentLl.setOnClickListener(new FeedListAdapter$19(this, feedItem));
        holder.commentLl.setOnClickListener(new FeedListAdapter$20(this, feedItem));
        holder.goodTv.setOnClickListener(new FeedListAdapter$21(this, feedItem));
        holder.shareTv.setOnClickListener(new FeedListAdapter$22(this, feedItem));
        holder.recommendContentLl.setOnClickListener(new FeedListAdapter$23(this, feedItem));
    }


    /**
     * 收藏、取消收藏
     */
    final void toggleFavorite(FeedListItem feedItem) {
        // Returns at once when ClickUtils.isFastClick() is true, and this check comes before the
        // null check.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == feedItem) {
            return;
        }
        // Requests the opposite of the current state: is_favorite 1 sends false and any other
        // value sends true. The local item changes only once the server accepts.
        ApiRequestFactory.setFavorite(getContext(), feedItem.getId(), feedItem.getIs_favorite() != 1, new FeedListAdapter$25(this, feedItem));
    }

    /**
     * 举报提交
     */
    void submitReport(FeedListItem feedItem, String reason) {
        // Unlike the other actions, this has no click or null guard and reads the publisher's user
        // id directly, so the item and its publisher must both be non-null; showReportDialog
        // checks both before opening the dialog.
        ApiRequestFactory.reportFeed(getContext(), feedItem.getPublish_user().getUserid(), feedItem.getId(), reason, new FeedListAdapter$30(this));
    }


    /**
     * 将发布者加入黑名单
     */
    final void followUser(FeedListItem feedItem) {
        // Needs an item and a publisher; when either is missing, nothing is sent.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == feedItem) {
            return;
        }
        if (feedItem.getPublish_user() == null) {
            return;
        }
        // The user id is read once and passed both to the blacklist request, with the flag true,
        // and to the callback object.
        int targetUserId = feedItem.getPublish_user().getUserid();
        ApiRequestFactory.addBlacklist(getContext(), targetUserId, true, new FeedListAdapter$27(this, targetUserId));
    }

    /**
     * 显示举报对话框
     */
    final void showReportDialog(FeedListItem feedItem) {
        // Returns early on a fast click, a null item or an item with no publisher, so submitReport
        // is only reached through the dialog with a publisher present.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == feedItem) {
            return;
        }
        if (feedItem.getPublish_user() == null) {
            return;
        }
        final String[] items = new String[]{"广告，恶意灌水", "带有攻击性的不友善内容", "色情，侵犯个人隐私内容",
                "违法，不宜公开内容"};

        AlertDialog.Builder builder;
        // The themed Builder constructor exists from API 11, and the test is strictly greater than
        // 11, so level 11 itself also takes the plain constructor.
        if (Build.VERSION.SDK_INT > 11) {
            builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        // Reset before showing so the stored reason matches the choice that opens preselected at
        // index 0, even if the user confirms without tapping any choice.
        reportReason = items[0];
        builder.setSingleChoiceItems(items, 0,
                        new FeedListAdapter$29(this, items)
                )
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new FeedListAdapter$28(this, feedItem))
                .create()
                .show();
    }

    /**
     * 删除动态
     */
    final void praiseItem(FeedListItem feedItem) {
        // Despite its name, this sends a delete request for the item's id; the item is given to
        // the callback object along with the adapter.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == feedItem) {
            return;
        }

        // Only the feed id is sent; the list is not changed here.
        ApiRequestFactory.deleteFeed(getContext(), feedItem.getId(), new FeedListAdapter$24(this, feedItem));
    }


    /**
     * 锁定、解锁
     */
    final void toggleLock(FeedListItem feedItem) {
        // Returns early on a fast click, and again for a null item.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (null == feedItem) {
            return;
        }

        // Asks for the opposite lock state: is_lock 1 sends false and any other value sends true.
        ApiRequestFactory.lockFeed(getContext(), feedItem.getId(), feedItem.getIs_lock() != 1, new FeedListAdapter$26(this, feedItem));

    }

    /**
     * Removes every item whose publisher has the given user id; items with no publisher are kept.
     */
    public void removeItemsByUser(int user_id) {
        final List<FeedListItem> tmp = new ArrayList<FeedListItem>();
        for (int i = 0; i < getCount(); i++) {
            tmp.add(getItem(i));
        }
        // Iterates a snapshot because each remove shifts later positions in the adapter; looping
        // over the adapter directly would skip the item after each removal. Each remove also
        // notifies the list, so n matches cause n refreshes.
        for (int i = 0; i < tmp.size(); i++) {
            FeedListItem item = tmp.get(i);
            if (item.getPublish_user() != null && user_id == item.getPublish_user().getUserid()) {
                remove(item);
            }
        }
    }

    /**
     * Replaces the single character at start with the icon, so the character is drawn as the
     * image; when the icon cannot be made, the text is returned unchanged and the original
     * character stays visible.
     */
    protected SpannableString appendImageSpan(SpannableString spannableString, int start, int end) {
        ImageSpan span = createImageSpan();
        if (span == null) {
            return spannableString;
        }
        spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Color and size cover the same range start to end; the two spans use different flags, but the
     * text of a SpannableString itself cannot change, so here both simply cover that range.
     */
    protected SpannableString applyColorAndSize(SpannableString spannableString, int colorId, int sizeId, int start, int end) {
        //字体颜色
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colorId)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(sizeId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Decodes the icon bitmap anew on every call and returns null when decoding fails, and callers
     * skip the span in that case.
     */
    protected ImageSpan createImageSpan() {
        Bitmap b = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_00c7);
        if (b == null) {
            return null;
        }
        // Bounds are the bitmap's own pixel width and height, which sets the icon's drawn size.
        BitmapDrawable bd = new BitmapDrawable(b);
        bd.setBounds(0, 0, b.getWidth(), b.getHeight());
        VerticalImageSpan span = new VerticalImageSpan(bd);
        return span;
    }

    protected SpannableString buildAttentionText(String username, String winStreak, String attentionNames, String attentionCount) {

        // The literal parts fix the offsets below: the text between the name and the streak is 7
        // characters (space, bar, space and four characters), and 连红 followed by space, bar and
        // space adds 5 more before the names.
        SpannableString spannableString = new SpannableString(username + " | 成功实现" + winStreak + "连红 | " + attentionNames + "等" + attentionCount + "位用户都在关注他");

        applyColorAndSize(spannableString, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, username.length());
        // The bar right after the name's space, at u+1, becomes the icon.
        appendImageSpan(spannableString, username.length() + 1, username.length() + 2);
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 3, username.length() + 7);

        // The streak number is red at the larger size, and the two characters 连红 that follow keep
        // that size in dark gray.
        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_17px, username.length() + 7, username.length() + 7 + winStreak.length());
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_17px, username.length() + 7 + winStreak.length(), username.length() + 7 + winStreak.length() + 2);
        // The second bar sits at u+7+w+3, after 连红 and a space, and is also replaced with the
        // icon.
        appendImageSpan(spannableString, username.length() + 7 + winStreak.length() + 3, username.length() + 7 + winStreak.length() + 4);

        // The follower names start two characters after the second bar, at u+7+w+5, and are gray
        // at the small size.
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 7 + winStreak.length() + 5, username.length() + 7 + winStreak.length() + 5 + attentionNames.length());

        // Everything after the names, from 等 to the end including the count, is styled as one
        // range that ends at the string length.
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_15px, username.length() + 7 + winStreak.length() + 5 + attentionNames.length(), spannableString.length());

        return spannableString;
    }

    protected SpannableString buildWinRateText(String username, String winRate, String winProfitRate) {

        // The text between the name and the rate is 5 characters (space, bar, space and two
        // characters), which is why the rate starts at u+5.
        SpannableString spannableString = new SpannableString(username + " | 胜率" + winRate + " 利润率" + winProfitRate + " | 成功夺取周榜冠军NO.1");
        applyColorAndSize(spannableString, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, username.length());
        appendImageSpan(spannableString, username.length() + 1, username.length() + 2);
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 3, username.length() + 5);

        // The rate is red; the space after it is skipped with +1, and the three characters of 利润率
        // run from +1 to +4.
        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_15px, username.length() + 5, username.length() + 5 + winRate.length());
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 5 + winRate.length() + 1, username.length() + 5 + winRate.length() + 4);
        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_15px, username.length() + 5 + winRate.length() + 4, username.length() + 5 + winRate.length() + 4 + winProfitRate.length());
        // The bar after the profit and a space, at +P+1 past the profit start, becomes the second
        // icon.
        appendImageSpan(spannableString, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 1, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 2);

        // The closing phrase starts after that bar and one more space, so +3, and runs to the end
        // of the string.
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_15px, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 3, spannableString.length());
        return spannableString;
    }

    /**
     * Same layout and offsets as the weekly version up to the second icon; the longer tail is
     * split into two ranges.
     */
    protected SpannableString buildMonthWinText(String username, String winRate, String winProfitRate) {

        // The tail holds the title phrase, a space and a closing phrase, and the two spans below
        // style them separately.
        SpannableString spannableString = new SpannableString(username + " | 胜率" + winRate + " 利润率" + winProfitRate + " | 成功夺取月榜冠军NO.1 快来跟TA收米吧！");
        applyColorAndSize(spannableString, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, username.length());
        appendImageSpan(spannableString, username.length() + 1, username.length() + 2);
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 3, username.length() + 5);

        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_15px, username.length() + 5, username.length() + 5 + winRate.length());
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 5 + winRate.length() + 1, username.length() + 5 + winRate.length() + 4);
        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_15px, username.length() + 5 + winRate.length() + 4, username.length() + 5 + winRate.length() + 4 + winProfitRate.length());
        appendImageSpan(spannableString, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 1, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 2);

        // The title phrase's range is measured from the literal itself, so changing that text in
        // the sentence also requires changing it here or the ranges drift.
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_15px, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 3, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 3 + "成功夺取月榜冠军NO.1".length());

        // The +1 skips the space between the two phrases; the last phrase runs to the end at the
        // smaller size.
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_12px, username.length() + 5 + winRate.length() + 4 + winProfitRate.length() + 3 + "成功夺取月榜冠军NO.1".length() + 1, spannableString.length());
        return spannableString;
    }

    /**
     * Builds name | content with the name blue at 15px and the bar at u+1 replaced by the icon;
     * when the icon cannot be made, the bar is left as plain text. The content itself has no
     * spans.
     */
    protected SpannableString buildInviteText(String username, String content) {
        SpannableString spannableString = new SpannableString(username + " | " + content);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_1f71f1)), 0, username.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.fontsize_15px)), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Sets the spans directly rather than through the helpers, but with the same flags and the
        // same null check.
        ImageSpan span = createImageSpan();
        if (span != null) {
            spannableString.setSpan(span, username.length() + 1, username.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    protected SpannableString buildWinStreakText(String username, String winStreak) {
        SpannableString spannableString = new SpannableString(username + " | 成功实现" + winStreak + "连红");

        applyColorAndSize(spannableString, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, username.length());
        appendImageSpan(spannableString, username.length() + 1, username.length() + 2);
        applyColorAndSize(spannableString, R.color.color_999999, R.dimen.fontsize_12px, username.length() + 3, username.length() + 7);

        // The streak digits are red at the larger size, whatever their count, since the end offset
        // uses the streak string's length.
        applyColorAndSize(spannableString, R.color.color_de3c27, R.dimen.fontsize_17px, username.length() + 7, username.length() + 7 + winStreak.length());
        // The rest of the string, here only 连红, is styled to the end.
        applyColorAndSize(spannableString, R.color.color_333333, R.dimen.fontsize_17px, username.length() + 7 + winStreak.length(), spannableString.length());
        return spannableString;
    }

    /**
     * Maps cat to a layout index: 1 and unknown values give 0 (common), 2 to 4 give 1
     * (recommendation), and 5 gives 2 (invite); every result stays below the count of 3 from
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        FeedListItem feedItem = getItem(position);
        int feedType = feedItem.getCat();
        // cat 6, for example, falls to the default branch and is drawn as a common post.
        switch (feedType) {
            case 1:
                viewType = 0;
                break;
            case 2:
            case 3:
            case 4:
                viewType = 1;
                break;
            case 5:
                viewType = 2;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }

    /**
     * Returns a row for position, inflating a new layout only when no recycled view is offered;
     * the ListView passes back only views of the same type, so the tag cast matches the holder
     * stored for that type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Type 0 and any other value take the final branch and the common layout.
        int type = getItemViewType(position);
        if (type == 1) {
            RecommendViewHolder holder;
            // The row is inflated with no parent and its holder saved as the tag, so later reuse
            // skips both inflation and the view lookups.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_feed_recommend, null);
                holder = new RecommendViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RecommendViewHolder) convertView.getTag();
            }
            bindRecommendView(holder, position);
        } else if (type == 2) {
            InviteViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_feed_invite, null);
                holder = new InviteViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (InviteViewHolder) convertView.getTag();
            }
            bindInviteView(holder, position);
        } else {
            CommonViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_feed_common, null);
                holder = new CommonViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CommonViewHolder) convertView.getTag();
            }
            bindCommonView(holder, position);
        }
        return convertView;
    }

    /**
     * Must be at least one more than the largest value from getItemViewType; the ListView keeps a
     * separate recycled pool for each type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * ArrayAdapter uses the position as the item id, so ids shift when items are removed, and they
     * are reported as not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Removes only the first item whose id equals feedId and then stops; a second item with the
     * same id stays, and an unknown id leaves the list unchanged.
     */
    public void remove(int feedId) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getId() == feedId) {
                // getItem returns a FeedListItem, so this call goes to ArrayAdapter's
                // remove(object) overload rather than back into this int version.
                remove(getItem(i));
                break;
            }
        }
    }
}
