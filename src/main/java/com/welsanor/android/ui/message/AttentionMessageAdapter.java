/*
 * Supplies the rows of an attention message list from AttentionMessageItem objects, choosing one
 * of four row kinds per item. getItemViewType maps an item to feed, recommend, invite or message.
 * getView inflates or recycles the matching layout, keeps its holder in the view tag and hands it
 * to the bind method for that kind. The builder methods turn values into colored, sized spans with
 * icon spans at fixed offsets. A praise tap sends a request and, on success, updates the captured
 * FeedListItem and redraws through notifyDataSetChanged.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.obvitia.photo.lib.viewer.SinglePhotoViewer;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedAttentionAdapter;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.feed.FeedImageAdapter;
import com.welsanor.android.ui.feed.FeedUtils;
import com.welsanor.android.ui.feed.model.ExtendedContentItem;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.message.model.AttentionMessageFeedItem;
import com.welsanor.android.ui.message.model.AttentionMessageItem;
import com.welsanor.android.ui.view.FeedContentTextView;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.LocalLinkMovementMethod;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.parse.VerticalImageSpan;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AttentionMessageAdapter extends ArrayAdapter<AttentionMessageItem> {

  /**
   * Row kinds returned by getItemViewType. They must stay within 0 to getViewTypeCount() - 1,
   * because ListView uses them as indexes into its recycled-view pools.
   */
  static final int ITEM_TYPE_FEED = 0;
  static final int ITEM_TYPE_RECOMMEND = 1;
  static final int ITEM_TYPE_INVITE = 2;
  static final int ITEM_TYPE_MESSAGE = 3;

  /**
   * getView below never calls the superclass, so this layout id is not what list rows are inflated
   * from.
   */
  public AttentionMessageAdapter(Context context) {
    super(context, R.layout.attention_message_item);
  }

  /**
   * Must equal the number of distinct values getItemViewType can return (four), so each kind gets
   * its own recycle pool.
   */
  @Override public int getViewTypeCount() {
    return 4;
  }

  /**
   * For items whose type is 13, the FeedListItem's cat decides the row, so getFeedListItem must
   * not be null there. Cat 1 gives ITEM_TYPE_FEED, 2 to 4 give ITEM_TYPE_RECOMMEND, 5 gives
   * ITEM_TYPE_INVITE, and any other cat keeps the default ITEM_TYPE_FEED. Every other type becomes
   * ITEM_TYPE_MESSAGE. Example: type 13 with cat 3 gives 1, and type 7 gives 3 without reading the
   * feed.
   */
  @Override public int getItemViewType(int position) {
    AttentionMessageItem item = getItem(position);
    int itemType = ITEM_TYPE_FEED;
    if(item.getType() == 13){
      switch (item.getFeedListItem().getCat()){
        case 1:
          itemType = ITEM_TYPE_FEED;
          break;
        case 2:
        case 3:
        case 4:
          itemType = ITEM_TYPE_RECOMMEND;
          break;
        case 5:
          itemType = ITEM_TYPE_INVITE;
          break;
      }
    }else{
      itemType = ITEM_TYPE_MESSAGE;
    }

    return itemType;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  /**
   * ListView only passes back a convertView of the same view type, so casting its tag to that
   * kind's holder holds; the tag is set right after inflation for this reason. Feed and message
   * rows share a holder and layout but are separate types. The hidden time and operation bar that
   * bindMessageItem leaves behind therefore never reach a row that bindFeedItem fills.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    if(type == ITEM_TYPE_RECOMMEND){
      final RecommendViewHolder holder;
      if (convertView == null) {
        // The holder's view lookups run only here, once per inflated row; reused rows take the
        // holder from the tag.
        convertView = View.inflate(getContext(), R.layout.attention_message_item_recommend, null);
        holder = new RecommendViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (RecommendViewHolder) convertView.getTag();
      }

      bindRecommendItem(holder, position);
    }else if(type == ITEM_TYPE_INVITE){
      final InviteViewHolder holder;
      if (convertView == null) {
        convertView = View.inflate(getContext(), R.layout.attention_message_item_invite, null);
        holder = new InviteViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (InviteViewHolder) convertView.getTag();
      }

      bindInviteItem(holder, position);
    }else{
      final CommonViewHolder holder;
      if (convertView == null) {
        convertView = View.inflate(getContext(), R.layout.attention_message_item, null);
        holder = new CommonViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (CommonViewHolder) convertView.getTag();
      }

      if(type == ITEM_TYPE_FEED){
        bindFeedItem(holder, position);
      }else if(type == ITEM_TYPE_MESSAGE){
        // Message rows read only the AttentionMessageFeedItem, never the FeedListItem.
        bindMessageItem(holder, getItem(position).getAttentionMessageFeedItem());
      }
    }

    return convertView;
  }

  /**
   * Fills a common row from the item's FeedListItem. Each check below sets its view on both
   * branches, because a recycled holder would otherwise keep the previous item's name, text,
   * images or badges. The click listeners are replaced on every bind and capture this position's
   * item, so taps act on the item last bound to the row.
   */
  private void bindFeedItem(CommonViewHolder holder, final int position) {
    final AttentionMessageItem attentionMessageItem = getItem(position);
    final FeedListItem feedListItem = attentionMessageItem.getFeedListItem();
    // INVISIBLE rather than GONE hides the menu while keeping its space in the layout.
    holder.moreMenuImage.setVisibility(View.INVISIBLE);

    if (feedListItem.getPublish_user() != null) {
      holder.publisherName.setText(feedListItem.getPublish_user().getName());

      // Methods.drawStars fills the level layout from the publisher's grade; the layout is shown
      // only when a publisher exists.
      Methods.drawStars(getContext(), holder.publisherLevelLayout, feedListItem.getPublish_user().getGrade());
      holder.publisherLevelLayout.setVisibility(View.VISIBLE);
    } else {
      holder.publisherLevelLayout.setVisibility(View.GONE);
      holder.publisherName.setText("");
    }

    if (feedListItem.getPublish_user() != null && !TextUtils.isEmpty(feedListItem.getPublish_user().getAvatar())) {
      holder.publisherAvatar.setImageURI(Uri.parse(feedListItem.getPublish_user().getAvatar()));
    } else {
      // With no avatar, an empty URI replaces whatever image request the recycled row had.
      holder.publisherAvatar.setImageURI(Uri.parse(""));
    }

    holder.publisherTime.setText(feedListItem.getPublish_time());

    if (!TextUtils.isEmpty(feedListItem.getContent())) {
      // FeedUtils.formatFeedText turns the text and the three popup values into spans for this
      // view.
      SpannableStringBuilder spannableStringBuilder = FeedUtils.formatFeedText(holder.contentText, getContext(),
          feedListItem.getContent(), feedListItem.getPopup_a(),
          feedListItem.getPopup_b(), feedListItem.getPopup_c());
      holder.contentText.setText(spannableStringBuilder);
      holder.contentText.setMovementMethod(LocalLinkMovementMethod.getInstance());
      holder.contentText.setVisibility(View.VISIBLE);
    } else {
      holder.contentText.setText("");
      holder.contentText.setVisibility(View.GONE);
    }

    // The pictures choose between two views. Two or more go into the grid through a fresh
    // FeedImageAdapter. Exactly one goes to the single image view, with a tap that opens
    // SinglePhotoViewer. None, or a null list, hides both. Example: three URLs show the grid and
    // hide imageView.
    if (feedListItem.getPics() != null && feedListItem.getPics().size() > 0) {
      if (feedListItem.getPics().size() > 1) {
        FeedImageAdapter feedImageAdapter = new FeedImageAdapter(getContext());
        holder.imagesGrid.setAdapter(feedImageAdapter);
        feedImageAdapter.addAll(feedListItem.getPics());

        holder.imagesGrid.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.GONE);
      } else {
        // picUrl is final, so the click listener below opens the URL from this bind, not from a
        // later item.
        final String picUrl = feedListItem.getPics().get(0);
        if (!TextUtils.isEmpty(picUrl)) {
          holder.imageView.setImageURI(Uri.parse(picUrl));
        } else {
          holder.imageView.setImageURI(Uri.parse(""));
        }

        holder.imageView.setVisibility(View.VISIBLE);
        holder.imagesGrid.setVisibility(View.GONE);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            SinglePhotoViewer.start(getContext(), picUrl, "");
          }
        });
      }
    } else {
      holder.imagesGrid.setVisibility(View.GONE);
      holder.imageView.setVisibility(View.GONE);
    }

    holder.goodText.setText(String.valueOf(feedListItem.getPraise_num()));
    // Only a flag of exactly 1 counts as praised; any other value shows the normal icon.
    if (feedListItem.getSelf_is_praised() == 1) {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_good),
          null, null, null);
    } else {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(
          getContext().getResources().getDrawable(R.drawable.ic_good_normal), null, null, null);
    }

    holder.shareText.setText(String.valueOf(feedListItem.getShare_num()));
    holder.commentText.setText(String.valueOf(feedListItem.getComment_num()));

    // The inline comment block is always hidden in this list, although commentLayout still gets a
    // click listener below.
    holder.commentLayout.setVisibility(View.GONE);

    // stamp
    if (feedListItem.getStamp() != 0) {
      // The stamp is made visible first and the default branch hides it again. Stamps 1 to 9 map
      // to stamp1 to stamp9, 10 to 14 map to special_stamp1 to special_stamp5, and any other
      // nonzero value shows no stamp. Example: stamp 11 shows special_stamp2.
      holder.stampImage.setVisibility(View.VISIBLE);

      switch (feedListItem.getStamp()) {
        case 1:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp1));
          break;
        case 2:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp2));
          break;
        case 3:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp3));
          break;

        case 4:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp4));
          break;

        case 5:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp5));
          break;

        case 6:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp6));
          break;

        case 7:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp7));
          break;

        case 8:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp8));
          break;

        case 9:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.stamp9));
          break;

        case 10:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.special_stamp1));
          break;
        case 11:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.special_stamp2));
          break;
        case 12:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.special_stamp3));
          break;

        case 13:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.special_stamp4));
          break;

        case 14:
          holder.stampImage.setImageURI(Methods.drawableUri(R.drawable.special_stamp5));
          break;
        default:
          holder.stampImage.setVisibility(View.GONE);
          break;
      }
    } else {
      holder.stampImage.setVisibility(View.GONE);
    }


    // The badge shows only for a known publisher with a streak above 2. Values 3 to 10 pick the
    // numbered red badges, 200 and 201 pick the month and week badges, and any other value, such
    // as 15, falls to continuous_win_base. A streak of 2 or less, or no publisher, hides it.
    if (feedListItem.getPublish_user() != null && feedListItem.getPublish_user().getMax_continuous_win() > 2) {
      switch (feedListItem.getPublish_user().getMax_continuous_win()) {
        case 3:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_three));
          break;
        case 4:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_four));
          break;

        case 5:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_five));
          break;

        case 6:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_six));
          break;

        case 7:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_seven));
          break;

        case 8:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_eight));
          break;

        case 9:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_nine));
          break;

        case 10:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_red_ten));
          break;

        case 200:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_month));
          break;
        case 201:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_week));
          break;
        default:
          holder.continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.continuous_win_base));
          break;
      }
      holder.continuousWinBadge.setVisibility(View.VISIBLE);
    } else {
      holder.continuousWinBadge.setVisibility(View.GONE);
    }

    // Both the content area and the comment area open the detail screen for the captured
    // feedListItem.
    holder.contentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    holder.commentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    holder.goodText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The request is sent only when the tap is not a fast repeat and the feed is not yet
        // praised, so the boolean passed below is true whenever this line is reached. A tap on an
        // already praised item does nothing.
        if (!ClickUtils.isFastClick() && feedListItem.getSelf_is_praised() != 1) {
          ApiRequestFactory.setFeedPraise(this, feedListItem.getId(), feedListItem.getSelf_is_praised() == 1 ? false : true,
              new ApiRequestListener() {
                // On success the captured item's flag is flipped and its count moved by one.
                // Example: 7 praises with flag 0 become 8 with flag 1. The change lives only in
                // this in-memory item.
                @Override public void onResponse(Object response) {
                  if (feedListItem.getSelf_is_praised() == 1) {
                    feedListItem.setSelf_is_praised(0);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() - 1);
                  } else {
                    feedListItem.setSelf_is_praised(1);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() + 1);
                  }

                  // Written back to the item captured when the row was bound.
                  attentionMessageItem.setFeedListItem(feedListItem);
                  // notifyDataSetChanged is posted through AppInfo's handler rather than called
                  // inline. It re-runs getView, so the new count and the ic_good icon get drawn.
                  AppInfo.getHandler().post(new Runnable() {
                    @Override public void run() {
                      notifyDataSetChanged();
                    }
                  });
                }

                // Only ApiError messages are passed to AppMethods.e; other Volley errors leave the
                // item unchanged with no message.
                @Override public void onErrorResponse(VolleyError error) {
                  if (error instanceof ApiError) {
                    AppMethods.e(error.getMessage());
                  }
                }
              });
        }
      }
    });
  }

  /**
   * Fills a recommendation card from the feed's extended content, with the content text chosen by
   * cat. Cat 2 with follower names uses buildRecommendSpannable, cat 2 without names uses
   * buildRecommendNoRateText, 3 uses buildWinRateText and 4 uses buildMonthlyWinText. A null
   * extended content, or any other cat, leaves the text empty. Each later block checks
   * extendedContentItem for null on its own and falls back to an empty or zero value.
   */
  private void bindRecommendItem(RecommendViewHolder holder, final int position) {
    final AttentionMessageItem attentionMessageItem = getItem(position);
    final FeedListItem feedListItem = attentionMessageItem.getFeedListItem();
    ExtendedContentItem extendedContentItem = feedListItem.getExtended_content();

    // 按 feed 的 cat 区分文案
    if(feedListItem.getCat() == 2 && extendedContentItem != null){
      if(extendedContentItem.getAttention() != null
          && extendedContentItem.getAttention().getNames() != null
          && extendedContentItem.getAttention().getNames().size() > 0){
        // Example: username Ann, streak 5, names [A, B] and 12 followers give
        // buildRecommendSpannable("@Ann", "5", "A、B", "12"); the names are joined with the
        // ideographic comma.
        holder.contentText.setText(buildRecommendSpannable(
            "@" + extendedContentItem.getUsername(),
            String.valueOf(extendedContentItem.getMax_continuous_win()),
            TextUtils.join("、", extendedContentItem.getAttention().getNames()),
            String.valueOf(extendedContentItem.getAttention().getNum())
        ));
      }else{
       holder.contentText.setText(buildRecommendNoRateText(
           "@" + extendedContentItem.getUsername(),
           String.valueOf(extendedContentItem.getMax_continuous_win())
       ));
      }
    }else if(feedListItem.getCat() == 3 && extendedContentItem != null){
      // A percent sign is appended to win rate and profit margin here, and the builder measures
      // their lengths including it.
      holder.contentText.setText(buildWinRateText(
          "@" + extendedContentItem.getUsername(),
          extendedContentItem.getWin_rate() + "%",
          extendedContentItem.getProfit_margin() + "%"
      ));
    }else if(feedListItem.getCat() == 4 && extendedContentItem != null){
      holder.contentText.setText(buildMonthlyWinText(
          "@" + extendedContentItem.getUsername(),
          extendedContentItem.getWin_rate() + "%",
          extendedContentItem.getProfit_margin() + "%"
      ));
    }else{
      holder.contentText.setText("");
    }

    // 关注数
    if(extendedContentItem != null && extendedContentItem.getAttention() != null){
      // The follower count falls back to "0" when there is no attention data.
      holder.attentionNum.setText(String.valueOf(extendedContentItem.getAttention().getNum()));
    }else{
      holder.attentionNum.setText("0");
    }

    // 关注列表
    if(extendedContentItem != null
        && extendedContentItem.getAttention() != null
        && extendedContentItem.getAttention().getAvatars() != null
        && extendedContentItem.getAttention().getAvatars().size() > 0){
      // A new FeedAttentionAdapter is made on every bind, so the grid never shows avatars from a
      // recycled card's earlier adapter.
      FeedAttentionAdapter feedAttentionAdapter = new FeedAttentionAdapter(getContext());
      holder.attentionGrid.setAdapter(feedAttentionAdapter);
      feedAttentionAdapter.addAll(extendedContentItem.getAttention().getAvatars());

      holder.attentionGrid.setVisibility(View.VISIBLE);
    }else{
      holder.attentionGrid.setVisibility(View.GONE);
    }

    // 套餐信息
    if(extendedContentItem != null && !TextUtils.isEmpty(extendedContentItem.getAvatar())){
      holder.packageUserAvatar.setImageURI(Uri.parse(extendedContentItem.getAvatar()));
    }else{
      holder.packageUserAvatar.setImageURI(Uri.parse(""));
    }
    if(extendedContentItem != null){
      holder.packageUserName.setText(extendedContentItem.getUsername());
    }else{
      holder.packageUserName.setText("");
    }
    if(extendedContentItem != null && extendedContentItem.getPackageItem() != null){
      // The period text is the package's day count followed by 天; for example, 30 gives "30天".
      holder.packagePeriod.setText(extendedContentItem.getPackageItem().getDays() + "天");
      if(extendedContentItem.getPackageItem().getDays() >= 30){
        holder.packagePeriodFrame.setBackgroundResource(R.drawable.date_package_big_frame);
      }else{
        holder.packagePeriodFrame.setBackgroundResource(R.drawable.date_package_big_frame);
      }
    }else{
      holder.packagePeriod.setText("");
      holder.packagePeriodFrame.setBackgroundResource(R.drawable.date_package_big_frame);
    }
    if(extendedContentItem != null && extendedContentItem.getPackageItem() != null){
      // The target line joins target win rate, profit margin and match count; for example, 65, 20
      // and 10 give "胜率65% 利润率20% 场次10".
      holder.packageTarget.setText(
          "胜率" + extendedContentItem.getPackageItem().getTarget_win_rate() + "%" +
              " 利润率" + extendedContentItem.getPackageItem().getTarget_profit_margin() + "%" +
              " 场次" + extendedContentItem.getPackageItem().getTarget_matches()
      );
    }else{
      holder.packageTarget.setText("");
    }

    holder.publisherTime.setText(feedListItem.getPublish_time());

    holder.goodText.setText(String.valueOf(feedListItem.getPraise_num()));
    if (feedListItem.getSelf_is_praised() == 1) {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_good),
          null, null, null);
    } else {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(
          getContext().getResources().getDrawable(R.drawable.ic_good_normal), null, null, null);
    }

    holder.shareText.setText(String.valueOf(feedListItem.getShare_num()));
    holder.commentText.setText(String.valueOf(feedListItem.getComment_num()));

    holder.commentLayout.setVisibility(View.GONE);

    holder.contentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    holder.commentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    // Same praise flow as the feed row: one request when the feed is not yet praised and the tap
    // is not a fast repeat, then a local flip and a posted notifyDataSetChanged.
    holder.goodText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!ClickUtils.isFastClick() && feedListItem.getSelf_is_praised() != 1) {
          ApiRequestFactory.setFeedPraise(this, feedListItem.getId(), feedListItem.getSelf_is_praised() == 1 ? false : true,
              new ApiRequestListener() {
                @Override public void onResponse(Object response) {
                  if (feedListItem.getSelf_is_praised() == 1) {
                    feedListItem.setSelf_is_praised(0);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() - 1);
                  } else {
                    feedListItem.setSelf_is_praised(1);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() + 1);
                  }

                  attentionMessageItem.setFeedListItem(feedListItem);
                  AppInfo.getHandler().post(new Runnable() {
                    @Override public void run() {
                      notifyDataSetChanged();
                    }
                  });
                }

                @Override public void onErrorResponse(VolleyError error) {
                  if (error instanceof ApiError) {
                    AppMethods.e(error.getMessage());
                  }
                }
              });
        }
      }
    });
  }

  /**
   * Fills an invite row from the extended content. A non-empty username goes through
   * buildInviteText without an @ prefix, an empty one shows the invite text alone, and a null
   * extended content clears the text. Counts, praise icon and listeners follow the same rules as
   * the other feed rows.
   */
  private void bindInviteItem(InviteViewHolder holder, final int position) {
    final AttentionMessageItem attentionMessageItem = getItem(position);
    final FeedListItem feedListItem = attentionMessageItem.getFeedListItem();
    ExtendedContentItem extendedContentItem = feedListItem.getExtended_content();
    if(extendedContentItem != null && !TextUtils.isEmpty(extendedContentItem.getAvatar())){
      holder.userAvatar.setImageURI(Uri.parse(extendedContentItem.getAvatar()));
    }else{
      holder.userAvatar.setImageURI(Uri.parse(""));
    }
    if(extendedContentItem != null){
      if(!TextUtils.isEmpty(extendedContentItem.getUsername())){
        holder.inviteContent.setText(buildInviteText(extendedContentItem.getUsername(), extendedContentItem.getText()));
      }else{
        holder.inviteContent.setText(extendedContentItem.getText());
      }
    }else{
      holder.inviteContent.setText("");
    }
    holder.publisherTime.setText(feedListItem.getPublish_time());

    holder.goodText.setText(String.valueOf(feedListItem.getPraise_num()));
    if (feedListItem.getSelf_is_praised() == 1) {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_good),
          null, null, null);
    } else {
      holder.goodText.setCompoundDrawablesWithIntrinsicBounds(
          getContext().getResources().getDrawable(R.drawable.ic_good_normal), null, null, null);
    }

    holder.shareText.setText(String.valueOf(feedListItem.getShare_num()));
    holder.commentText.setText(String.valueOf(feedListItem.getComment_num()));

    holder.commentLayout.setVisibility(View.GONE);

    holder.contentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    holder.commentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        FeedDetailFragment.startWithFeed(getContext(), feedListItem);
      }
    });

    // Same guarded praise request as the other feed rows, changing this item's flag and count on
    // success.
    holder.goodText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!ClickUtils.isFastClick() && feedListItem.getSelf_is_praised() != 1) {
          ApiRequestFactory.setFeedPraise(this, feedListItem.getId(), feedListItem.getSelf_is_praised() == 1 ? false : true,
              new ApiRequestListener() {
                @Override public void onResponse(Object response) {
                  if (feedListItem.getSelf_is_praised() == 1) {
                    feedListItem.setSelf_is_praised(0);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() - 1);
                  } else {
                    feedListItem.setSelf_is_praised(1);
                    feedListItem.setPraise_num(feedListItem.getPraise_num() + 1);
                  }

                  attentionMessageItem.setFeedListItem(feedListItem);
                  AppInfo.getHandler().post(new Runnable() {
                    @Override public void run() {
                      notifyDataSetChanged();
                    }
                  });
                }

                @Override public void onErrorResponse(VolleyError error) {
                  if (error instanceof ApiError) {
                    AppMethods.e(error.getMessage());
                  }
                }
              });
        }
      }
    });
  }

  /**
   * Fills a common row for a message item from its AttentionMessageFeedItem, which must not be
   * null. The name, stars and avatar come from the item and the content from buildContentSpan. The
   * time, operation bar and comment block are hidden. No click listeners are set, and since
   * message rows are only recycled among themselves, they never carry a feed row's listeners.
   */
  private void bindMessageItem(CommonViewHolder holder, AttentionMessageFeedItem attentionMessageFeedItem) {
    holder.moreMenuImage.setVisibility(View.INVISIBLE);

    holder.publisherName.setText(attentionMessageFeedItem.getUser_name());

    Methods.drawStars(getContext(), holder.publisherLevelLayout, attentionMessageFeedItem.getGrade());
    holder.publisherLevelLayout.setVisibility(View.VISIBLE);

    // Only a null logo falls back to an empty URI; an empty string is parsed as given.
    if (attentionMessageFeedItem.getUser_logo() != null) {
      holder.publisherAvatar.setImageURI(Uri.parse(attentionMessageFeedItem.getUser_logo()));
    } else {
      holder.publisherAvatar.setImageURI(Uri.parse(""));
    }

    holder.contentText.setText(buildContentSpan(attentionMessageFeedItem.getContent()));
    holder.publisherTime.setVisibility(View.GONE);
    // The operation bar is made INVISIBLE and keeps its space, while the time view above collapses
    // with GONE.
    holder.operationLayout.setVisibility(View.INVISIBLE);
    holder.commentLayout.setVisibility(View.GONE);
  }

  /**
   * Joins the text of every content segment into one string, then colors each segment in order:
   * color 0 gives orange_ff5100 and any other value gives blue_23b5f9. start tracks where the next
   * segment begins. Example: "Ann" with color 0 and " liked" with color 1 give "Ann liked", with
   * 0..3 orange and 3..9 blue. A null list yields an empty string.
   */
  private SpannableString buildContentSpan(List<AttentionMessageFeedItem.ContentModel> contentModels) {
    String str = "";
    SpannableString spannableString;
    if(contentModels != null){
      for(AttentionMessageFeedItem.ContentModel model : contentModels){
        str += model.getText();
      }
      spannableString = new SpannableString(str);
      int start = 0;
      for(AttentionMessageFeedItem.ContentModel model : contentModels){
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
                model.getColor() == 0 ? R.color.orange_ff5100 : R.color.blue_23b5f9)),
            start, start + model.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        start += model.getText().length();
      }
    }else{
      spannableString = new SpannableString("");
    }

    return spannableString;
  }

  /**
   * Covers the characters from start to end with the level icon span, or leaves the text as it is
   * if the bitmap cannot be decoded. The span is set on the passed instance, which is also
   * returned, so callers may ignore the result, as buildInviteText does.
   */
  protected SpannableString setImageSpan(SpannableString spannableString, int start, int end) {
    ImageSpan icon = createVerticalIconSpan();
    if (icon != null) {
      spannableString.setSpan(icon, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

  /**
   * Adds a color span and a pixel size span over start to end on the passed string and returns the
   * same instance. The color span is EXCLUSIVE_INCLUSIVE and the size span EXCLUSIVE_EXCLUSIVE.
   * end must not exceed the string's length, or setSpan throws.
   */
  protected SpannableString applyColorAndSize(SpannableString spannableString, int colorId, int sizeId, int start, int end) {
    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(colorId)),
        start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(sizeId)),
        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * Decodes level_icon on every call and wraps it in a VerticalImageSpan bounded to the bitmap's
   * pixel width and height; returns null when decoding fails.
   */
  protected ImageSpan createVerticalIconSpan() {
    ImageSpan imageSpan = null;
    final Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.level_icon);
    if (bitmap != null) {
      BitmapDrawable verticalIcon = new BitmapDrawable(bitmap);
      verticalIcon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
      imageSpan = new VerticalImageSpan(verticalIcon);
    }
    return imageSpan;
  }

  /**
   * "@用户名 | 成功实现*连红 | 用户名等*位用户都在关注他"
   */
  protected SpannableString buildRecommendSpannable(String userName, String continuousWinNum,
                                          String firstUserNmae, String usersNum){
    // Every offset below follows from the fixed text pieces. With userName "@Ann" (4 characters)
    // and continuousWinNum "5", index 5 is the first bar and gets the icon. Indexes 7..11 are the
    // four characters before the number, 11..12 the number, 12..14 the two characters after it, 15
    // the second bar, and 17 the start of the names. Changing any fixed piece shifts these
    // offsets.
    String str = userName + " | 成功实现" + continuousWinNum + "连红 | " +
        firstUserNmae + "等" + usersNum + "位用户都在关注他";

    SpannableString spannableString = new SpannableString(str);
    // 用户名
    spannableString = applyColorAndSize(spannableString, R.color.blue_23b5f9, R.dimen.small_text, 0, userName.length());
    // img | 成功实现
    spannableString = applyColorAndSize(setImageSpan(spannableString, userName.length() + 1, userName.length() + 2),
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 3, userName.length() + 7);
    // 连红数
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.smaller_text, userName.length() + 7, userName.length() + 7 + continuousWinNum.length());
    // 连红 img |
    spannableString = setImageSpan(
        applyColorAndSize(spannableString, R.color.orange_ff5100, R.dimen.smaller_text,
            userName.length() + 7 + continuousWinNum.length(), userName.length() + 7 + continuousWinNum.length() + 2),
        userName.length() + 7 + continuousWinNum.length() + 3, userName.length() + 7 + continuousWinNum.length() + 4);
    // 关注的用户名
    spannableString = applyColorAndSize(spannableString,
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 7 + continuousWinNum.length() + 5, userName.length() + 7 + continuousWinNum.length() + 5 + firstUserNmae.length());
    // 等*位用户都在关注他
    spannableString = applyColorAndSize(spannableString,
        R.color.orange_ff5100, R.dimen.small_text, userName.length() + 7 + continuousWinNum.length() + 5 + firstUserNmae.length(), spannableString.length());

    return spannableString;
  }
  /**
   * "@用户名 | 胜率*% 利润率*% | 成功夺取周榜冠军NO.1
   */
  protected SpannableString buildWinRateText(String userName, String winRate, String profitMarin){
    // With userName "@Bo" (3 characters), winRate "60%" and profit "12%", the first bar at 4 gets
    // the icon. The label before the rate is 6..8, the rate 8..11, the margin label 12..15 and the
    // margin 15..18. The second bar is at 19, and the closing phrase runs from 21 to the end.
    String str = userName + " | 胜率" + winRate + " 利润率" + profitMarin + " | 成功夺取周榜冠军NO.1";

    SpannableString spannableString = new SpannableString(str);
    // 用户名
    spannableString = applyColorAndSize(spannableString, R.color.blue_23b5f9, R.dimen.small_text, 0, userName.length());
    // img | 胜率
    spannableString = applyColorAndSize(setImageSpan(spannableString, userName.length() + 1, userName.length() + 2),
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 3, userName.length() + 5);
    // 胜率值
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.small_text, userName.length() + 5, userName.length() + 5 + winRate.length());
    // 利润率
    spannableString = applyColorAndSize(spannableString,
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 5 + winRate.length() + 1, userName.length() + 5 + winRate.length() + 4);
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.small_text, userName.length() + 5 + winRate.length() + 4, userName.length() + 5 + winRate.length() + 4 + profitMarin.length());
    // | 成功夺取周榜冠军NO.1
    spannableString = applyColorAndSize(
        setImageSpan(spannableString, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 1, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 2),
        R.color.orange_ff5100, R.dimen.small_text, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 3, spannableString.length());

    return spannableString;
  }
  /**
   * "@用户名 | 胜率*% 利润率*% | 成功夺取月榜冠军NO.1 快来跟TA收米吧!
   */
  protected SpannableString buildMonthlyWinText(String userName, String winRate, String profitMarin){
    // Same offsets as buildWinRateText up to the second bar. The fixed phrase after it is styled
    // small over its own length, the space after the phrase is skipped, and the tail from there to
    // the end gets the tiny size.
    String str = userName + " | 胜率" + winRate + " 利润率" + profitMarin + " | 成功夺取月榜冠军NO.1 快来跟TA收米吧！";

    SpannableString spannableString = new SpannableString(str);
    // 用户名
    spannableString = applyColorAndSize(spannableString, R.color.blue_23b5f9, R.dimen.small_text, 0, userName.length());
    // img | 胜率
    spannableString = applyColorAndSize(setImageSpan(spannableString, userName.length() + 1, userName.length() + 2),
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 3, userName.length() + 5);
    // 胜率值
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.small_text, userName.length() + 5, userName.length() + 5 + winRate.length());
    // 利润率
    spannableString = applyColorAndSize(spannableString,
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 5 + winRate.length() + 1, userName.length() + 5 + winRate.length() + 4);
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.small_text, userName.length() + 5 + winRate.length() + 4, userName.length() + 5 + winRate.length() + 4 + profitMarin.length());
    // | 成功夺取月榜冠军NO.1
    spannableString = applyColorAndSize(
        setImageSpan(spannableString, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 1, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 2),
        R.color.orange_ff5100, R.dimen.small_text, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 3, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 3 + "成功夺取月榜冠军NO.1".length());
    // 快来跟TA收米吧！
    spannableString = applyColorAndSize(spannableString,
        R.color.orange_ff5100, R.dimen.tiny_text, userName.length() + 5 + winRate.length() + 4 + profitMarin.length() + 3 + "成功夺取月榜冠军NO.1".length() + 1, spannableString.length());

    return spannableString;
  }

  protected SpannableString buildInviteText(String userName, String inviteContent){
    // Only the name gets color and size, and the bar after it becomes the icon; the invite content
    // keeps the view's default style. Example: "Ann" puts the icon at index 4.
    String str = userName + " | " + inviteContent;

    SpannableString spannableString = new SpannableString(str);
    // 用户名
    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
            R.color.blue_23b5f9)),
        0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.small_text)),
        0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // img |
    setImageSpan(spannableString, userName.length() + 1, userName.length() + 2);

    return spannableString;
  }

  protected SpannableString buildRecommendNoRateText(String userName, String continuousWinNum){
    // Shorter form of buildRecommendSpannable with no follower part. The streak number at
    // userName.length() + 7 gets any_black and the two characters after it get orange, both at
    // smaller_text. Example: "@Ann" and "12" put the number at 11..13.
    String str = userName + " | 成功实现" + continuousWinNum + "连红";

    SpannableString spannableString = new SpannableString(str);
    // 用户名
    spannableString = applyColorAndSize(spannableString, R.color.blue_23b5f9, R.dimen.small_text, 0, userName.length());
    // img | 成功实现
    spannableString = applyColorAndSize(setImageSpan(spannableString, userName.length() + 1, userName.length() + 2),
        R.color.yellow_e7dc1b, R.dimen.tiny_text, userName.length() + 3, userName.length() + 7);
    // 连红数
    spannableString = applyColorAndSize(spannableString,
        R.color.any_black, R.dimen.smaller_text, userName.length() + 7, userName.length() + 7 + continuousWinNum.length());
    spannableString = applyColorAndSize(spannableString,
        R.color.orange_ff5100, R.dimen.smaller_text, userName.length() + 7 + continuousWinNum.length(), spannableString.length());
    return spannableString;
  }

  /**
   * Holds the views of a feed or message row, looked up once by ButterKnife.inject in the
   * constructor. The fields are package-private so the injector class in this package can assign
   * them directly.
   */
  static class CommonViewHolder {
    /**
     * operation more bar
     */
    /* default */ RelativeLayout operationLayout;
    /* default */ SimpleDraweeView publisherAvatar;
    /* default */ ImageView moreMenuImage;

    /**
     * feed info
     */
    /* default */ TextView publisherName;
    /* default */ LinearLayout publisherLevelLayout;
    /* default */ TextView publisherTime;
    /* default */ FeedContentTextView contentText;
    /* default */ InnerGridView imagesGrid;
    /* default */ SimpleDraweeView imageView;
    /* default */ TextView commentText;
    /* default */ TextView shareText;
    /* default */ TextView goodText;
    /* default */ LinearLayout contentLayout;
    /* default */ InnerListView commentsList;
    /* default */ LinearLayout lookMoreCommentLayout;
    /* default */ LinearLayout commentLayout;

    /**
     * continuous win badge
     */
    SimpleDraweeView continuousWinBadge;
    /**
     * stamp
     */
    SimpleDraweeView stampImage;

    CommonViewHolder(View convertView) {
      ButterKnife.inject(this, convertView);
    }
  }

  /**
   * Holds the invite row's views, filled once by ButterKnife.inject when the row is inflated.
   */
  static class InviteViewHolder {
    /**
     * feed info
     */
    /* default */ SimpleDraweeView userAvatar;
    /* default */ TextView inviteText;
    /* default */ TextView inviteContent;
    /* default */ TextView publisherTime;
    /* default */ TextView commentText;
    /* default */ TextView shareText;
    /* default */ TextView goodText;
    /* default */ LinearLayout contentLayout;
    /* default */ InnerListView commentsList;
    /* default */ LinearLayout lookMoreCommentLayout;
    /* default */ LinearLayout commentLayout;

    InviteViewHolder(View convertView) {
      ButterKnife.inject(this, convertView);
    }
  }

  /**
   * Holds the recommendation card's views, filled once by ButterKnife.inject; getView stores it in
   * the row's tag for reuse.
   */
  static class RecommendViewHolder {
    /**
     * feed info
     */
    /* default */ TextView contentText;
    /* default */ InnerGridView attentionGrid;
    /* default */ TextView attentionNum;
    /* default */ FrameLayout attentionFrame;
    /* default */ ImageView attentionArrow;
    /* default */ SimpleDraweeView packageUserAvatar;
    /* default */ TextView packageUserName;
    /* default */ TextView packageTarget;
    /* default */ FrameLayout packagePeriodFrame;
    /* default */ TextView packagePeriod;
    /* default */ RelativeLayout packageLayout;
    /* default */ TextView publisherTime;
    /* default */ TextView commentText;
    /* default */ TextView shareText;
    /* default */ TextView goodText;
    /* default */ LinearLayout contentLayout;
    /* default */ InnerListView commentsList;
    /* default */ LinearLayout lookMoreCommentLayout;
    /* default */ LinearLayout commentLayout;

    RecommendViewHolder(View convertView) {
      ButterKnife.inject(this, convertView);
    }
  }
}
