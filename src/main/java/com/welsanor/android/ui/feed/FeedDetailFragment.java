/*
 * Shows one feed item in detail and lets the user praise, share, comment or reply to comments, and
 * act on the feed from a menu. A caller starts it through one of the static starters, which put a
 * FeedListItem into the arguments; two of them set only its id. onCreate reads the arguments,
 * onCreateView injects the views and builds the loading dialog, and onViewCreated binds what is
 * known and then fetches the full feed. loadFeedDetail replaces the shared feed field and rebinds
 * through bindFeed, which chooses a layout by the feed's category. replyTarget and replyMode are
 * set by the comment adapter callbacks and by the arguments, and sendComment reads them.
 */
package com.welsanor.android.ui.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.obvitia.photo.lib.viewer.SinglePhotoViewer;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.base.activity.ResizeActivity;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.feed.model.ExtendedContentItem;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.feed.model.FeedEvent;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.parse.VerticalImageSpan;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * Hosted by ResizeActivity. It listens for pull-to-refresh, and for comment taps from
 * FeedCommentDetailAdapter to pick a reply target. The view fields below stay package-private
 * because the generated injector assigns them directly.
 */
public class FeedDetailFragment extends BaseFragment implements OnRefreshListener, FeedCommentDetailAdapter$OnClickCommentListener {
    TopActionBar actionBar;

    /**
     * feed content common part
     */
    SimpleDraweeView publisherAvatar;
    TextView publisherName;
    LinearLayout publisherLevelLayout;
    TextView publisherTime;
    LinearLayout commonContentLayout;
    TextView commonContent;
    InnerGridView imagesGrid;
    SimpleDraweeView imageView;

    /**
     * recommend content part, cat 2: win streak
     * cat 3: weekly ranking champion
     * cat 4: monthly ranking champion
     */
    LinearLayout recommendContentLayout;
    TextView recommendContent;
    FrameLayout attentionFrame;
    InnerGridView attentionGrid;
    TextView attentionNum;
    RelativeLayout packageLayout;
    SimpleDraweeView packageUserAvatar;
    TextView packageUserName;
    FrameLayout packagePeriodFrame;
    TextView packagePeriod;
    TextView packageTarget;
    ImageView attentionArrow;

    /**
     * invite content part
     */
    LinearLayout inviteContentLayout;
    SimpleDraweeView userAvatar;
    TextView inviteText;
    TextView inviteContent;

    /**
     * other part
     */
    TextView otherPublisherTime;
    TextView commentText;
    TextView shareText;
    TextView goodText;
    LinearLayout contentLayout;
    InnerListView commentsListView;
    LinearLayout commentLayout;
    SimpleDraweeView continuousWinBadge;
    SimpleDraweeView stampImage;
    SwipeRefreshLayout swipeRefresh;
    ScrollView detailScrollView;
    EditText commentEdit;
    TextView commentSendButton;
    LinearLayout commentEditLayout;

    /**
     * store loading dialog
     */
    Dialog loadingDialog;

    /**
     * the feed shown
     */
    FeedListItem feed;

    /**
     * reply target
     * default is null
     */
    FeedCommentItem replyTarget;

    /**
     * reply mode
     * 0. comment the feed
     * 1. reply thread
     * 2. same thread reply
     */
    int replyMode = 0;
    /**
     * Holds the reason currently chosen in the report dialog between the single-choice click and
     * the confirm click. It is preset to the first reason each time the dialog opens.
     */
    String selectedReportReason = "";

    /**
     * Compared against feed.getSelf_is_praised(); any value other than HAS_PRAISED is treated as
     * not praised.
     */
    private static final int HAS_NOT_PRAISED = 0;
    private static final int HAS_PRAISED = 1;

    /**
     * lock state
     */
    private static final int FEED_IS_LOCKED = 1;

    /**
     * Opens the detail screen already aimed at replying. Only the feed id is known, so the full
     * item comes from loadFeedDetail. replyMode 1 or 2 together with a non-null replyTarget makes
     * onResume restore the reply hint and keyboard.
     */
    public static void startWithComment(Context context, int feedId, FeedCommentItem replyTarget, int replyMode) {
        Bundle args = new Bundle();

        FeedListItem feedItem = new FeedListItem();
        feedItem.setId(feedId);
        args.putSerializable("feed", feedItem);
        args.putSerializable("commentItem", replyTarget);
        args.putInt("type", replyMode);

        ResizeActivity.start(context, FeedDetailFragment.class, args);
    }

    /**
     * Passes the full item, so onViewCreated can bind real content before the network refresh
     * returns.
     */
    public static void startWithFeed(Context context, FeedListItem feed) {
        Bundle args = new Bundle();
        args.putSerializable("feed", feed);

        ResizeActivity.start(context, FeedDetailFragment.class, args);
    }

    /**
     * Passes an item carrying only the id. The screen shows whatever that bare item binds to until
     * loadFeedDetail replaces it.
     */
    public static void startWithId(Context context, int feedId) {
        Bundle args = new Bundle();

        FeedListItem feedItem = new FeedListItem();
        feedItem.setId(feedId);
        args.putSerializable("feed", feedItem);

        ResizeActivity.start(context, FeedDetailFragment.class, args);
    }

    /**
     * Replaces the characters in [start, end) with the vertical icon. Callers use a one-character
     * range that covers the separator bar. If the icon bitmap cannot be decoded, the text is
     * returned unchanged and the bar shows as a plain character.
     */
    protected SpannableString setImageSpan(SpannableString spannable, int start, int end) {
        ImageSpan is = createVerticalIconSpan();

        if (null != is) {
            spannable.setSpan(is, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * Colors and resizes the half-open range [start, end), with colorId and sizeId as resource
     * ids. It returns the same instance, so callers can chain. SpannableString text is immutable,
     * so the different span flags on the two spans have no effect here.
     */
    protected SpannableString applyColorAndSize(SpannableString spannable, int colorId, int sizeId, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(colorId)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(sizeId)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Does nothing while feed is null. It is safe to call repeatedly because each branch sets
     * every section's visibility, so a feed whose category changes between loads does not leave a
     * stale section visible.
     */
    final void bindFeed() {
        if (feed != null) {
            // Categories 1 to 5 each choose a section; any other value, including a bare item from
            // startWithId, falls to the default branch.
            switch (feed.getCat()) {

                /**
                 * common feed style/client style
                 */
                case 1:
                    bindCommonContent();
                    contentLayout.setVisibility(View.VISIBLE);
                    commonContentLayout.setVisibility(View.VISIBLE);
                    recommendContentLayout.setVisibility(View.GONE);
                    inviteContentLayout.setVisibility(View.GONE);
                    break;

                /**
                 * recommend user/win rate/month win competing style
                 */
                case 2:
                case 3:
                case 4:
                    bindRecommendContent();
                    contentLayout.setVisibility(View.VISIBLE);
                    commonContentLayout.setVisibility(View.GONE);
                    recommendContentLayout.setVisibility(View.VISIBLE);
                    inviteContentLayout.setVisibility(View.GONE);
                    break;

                /**
                 * invite style
                 */
                case 5:
                    bindInviteContent();
                    contentLayout.setVisibility(View.VISIBLE);
                    commonContentLayout.setVisibility(View.GONE);
                    recommendContentLayout.setVisibility(View.GONE);
                    inviteContentLayout.setVisibility(View.VISIBLE);
                    break;

                // For an unknown category the whole content area and the menu button are hidden,
                // leaving only the comment input.
                default:
                    contentLayout.setVisibility(View.GONE);
                    commonContentLayout.setVisibility(View.GONE);
                    recommendContentLayout.setVisibility(View.GONE);
                    inviteContentLayout.setVisibility(View.GONE);
                    actionBar.setRightVisibility(View.GONE);
                    break;
            }

            // Scrolls back to the top after 100 ms rather than at once, presumably so the scroll
            // lands after the newly bound list and grid have been laid out; a direct scrollTo here
            // could be overridden by that layout pass.
            detailScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    detailScrollView.scrollTo(0, 0);
                }
            }, 100);
        }
    }

    /**
     * Fills the category 1 layout from the current feed: publisher, text, images, counters,
     * comments, stamp and win-streak badge. It also installs the action menu on the top bar, which
     * is the only category that shows it.
     */
    private void bindCommonContent() {
        if (feed != null) {

            /**
             * set the publisher information
             * contains publisher name,time and avatar
             */
            if (feed.getPublish_user() != null) {
                publisherName.setText(feed.getPublish_user().getName());
                Methods.drawStars(getActivity(), publisherLevelLayout, feed.getPublish_user().getGrade());
                publisherLevelLayout.setVisibility(View.VISIBLE);

            } else {

                /**
                 * no publisher: hide the level
                 * and reset the username
                 */
                publisherLevelLayout.setVisibility(View.GONE);
                publisherName.setText("");
            }

            // Parsing an empty string gives an empty Uri, which replaces any avatar left from a
            // previous bind instead of keeping it.
            if (feed.getPublish_user() != null && !TextUtils.isEmpty(feed.getPublish_user().getAvatar())) {
                publisherAvatar.setImageURI(Uri.parse(feed.getPublish_user().getAvatar()));
            } else {
                publisherAvatar.setImageURI(Uri.parse(""));
            }
            publisherTime.setText(feed.getPublish_time());

            /**
             * set the feed common content
             */
            if (!TextUtils.isEmpty(feed.getContent())) {
                // FeedUtils.formatFeedText builds the styled text from the content and the three
                // popup values. LinkMovementMethod is then set so clickable spans in that text
                // respond to taps.
                SpannableStringBuilder builder = FeedUtils.formatFeedText(commonContent,
                        getActivity(), feed.getContent(), feed.getPopup_a(), feed.getPopup_b(), feed.getPopup_c());

                commonContent.setText(builder);
                commonContent.setMovementMethod(LinkMovementMethod.getInstance());
                commonContent.setVisibility(View.VISIBLE);

            } else {
                commonContent.setText("");
                commonContent.setVisibility(View.GONE);
            }

            /**
             * set the feed images view
             * one or more images
             */
            if (feed.getPics() != null && feed.getPics().size() > 0) {
                // Two or more pictures use the grid with a fresh adapter. Exactly one uses the
                // single large image, which opens a full-screen viewer on tap.
                if (feed.getPics().size() > 1) {
                    FeedImageAdapter imageAdapter = new FeedImageAdapter(getActivity());
                    imagesGrid.setAdapter(imageAdapter);
                    imageAdapter.addAll(feed.getPics());
                    imagesGrid.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);

                } else {
                    // url is final so the click listener can capture it. An empty url still
                    // installs the listener and opens the viewer with an empty address.
                    final String url = feed.getPics().get(0);
                    if (!TextUtils.isEmpty(url)) {
                        imageView.setImageURI(Uri.parse(url));
                    } else {
                        imageView.setImageURI(Uri.parse(""));
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imagesGrid.setVisibility(View.GONE);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SinglePhotoViewer.start(getActivity(), url, "");
                        }
                    });
                }

            } else {
                imagesGrid.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }

            /**
             * set feed praise,comment,share buttons information
             */
            goodText.setText(String.valueOf(feed.getPraise_num()));
            // The praise counter's left icon reflects whether the current user has praised. The
            // same two-drawable choice is repeated in the other bind methods and in praiseFeed.
            if (feed.getSelf_is_praised() == HAS_PRAISED) {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009e), null, null, null);
            } else {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009f), null, null, null);
            }
            shareText.setText(String.valueOf(feed.getShare_num()));
            commentText.setText(String.valueOf(feed.getComment_num()));

            // A new adapter is built on every bind, so reloads replace the comment list rather
            // than appending to it. The fragment registers as the click listener so taps on
            // comments set the reply target.
            if (feed.getComment_list() != null && feed.getComment_list().size() > 0) {
                FeedCommentDetailAdapter commentAdapter = new FeedCommentDetailAdapter(getActivity());
                commentAdapter.setOnClickCommentListener(this);
                commentsListView.setAdapter(commentAdapter);
                // The adapter receives the feed id through setType.
                commentAdapter.setType(feed.getId());
                commentAdapter.addAll(feed.getComment_list());
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.GONE);
            }

            // Stamp codes 1 to 14 each map to their own drawable. 0 and any code outside that
            // range hide the stamp; the default case hides it again after it was made visible just
            // above.
            if (feed.getStamp() != 0) {
                stampImage.setVisibility(View.VISIBLE);
                switch (feed.getStamp()) {
                    case 1:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0128));
                        break;

                    case 2:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012e));
                        break;

                    case 3:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012f));
                        break;

                    case 4:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0130));
                        break;

                    case 5:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0131));
                        break;

                    case 6:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0132));
                        break;

                    case 7:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0133));
                        break;

                    case 8:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0134));
                        break;

                    case 9:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0135));
                        break;

                    case 10:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_0129));
                        break;

                    case 11:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012a));
                        break;

                    case 12:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012b));
                        break;

                    case 13:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012c));
                        break;

                    case 14:
                        stampImage.setImageURI(Methods.drawableUri(R.drawable.img_012d));
                        break;

                    default:
                        stampImage.setVisibility(View.GONE);
                        break;
                }
            } else {
                stampImage.setVisibility(View.GONE);
            }

            // The badge appears only for a streak above 2. Values 3 to 10, 200 and 201 have their
            // own drawables; any other value, for example 11 or 150, gets the default drawable.
            if (feed.getPublish_user() != null && feed.getPublish_user().getMax_continuous_win() > 2) {
                switch (feed.getPublish_user().getMax_continuous_win()) {

                    case 3:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_007f));
                        break;

                    case 4:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0080));
                        break;

                    case 5:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0081));
                        break;

                    case 6:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0082));
                        break;

                    case 7:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0083));
                        break;

                    case 8:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0084));
                        break;

                    case 9:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_0085));
                        break;

                    case 10:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_007b));
                        break;

                    case 200:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_007d));
                        break;

                    case 201:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_007e));
                        break;

                    default:
                        continuousWinBadge.setImageURI(Methods.drawableUri(R.drawable.img_007c));
                        break;
                }

                continuousWinBadge.setVisibility(View.VISIBLE);
            } else {
                continuousWinBadge.setVisibility(View.GONE);
            }

            // The menu button is shown only for category 1 feeds; the other bind methods and the
            // default branch hide it.
            actionBar.setRightVisibility(View.VISIBLE);
            actionBar.setRightButtonClickListener(new TopActionBar.OnRightButtonClickListener() {
                @Override
                public void onRightButtonClick(View rightButton) {
                    // isFastClick filters rapid repeat taps so only one menu or sign-in screen
                    // opens.
                    if (!ClickUtils.isFastClick()) {
                        // A guest is sent to sign-in through the topmost activity on ActivityStack
                        // instead of seeing the menu.
                        if (!UserInfo.getInstance().isLogin()) {
                            Intent intentSignInActivity = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                            ActivityStack.getInstance().getTop().startActivity(intentSignInActivity);
                        } else {

                            // Admins get six entries: delete, lock, favorite, block, report and
                            // cancel. The lock and favorite labels are swapped for their undo text
                            // when the feed is already locked or favorited.
                            if (UserInfo.getInstance().getIsAdmin() == 1) {
                                String[] items = new String[]{"删除", "锁定", "收藏", "拉黑", "举报", "取消"};
                                if (feed.getIs_lock() == FEED_IS_LOCKED) {
                                    items[1] = "取消锁定";
                                }
                                if (feed.getIs_favorite() == 1) {
                                    items[2] = "取消收藏";
                                }
                                AlertDialog.Builder builder = null;
                                // The holo light dialog theme is used when SDK_INT is above 11;
                                // otherwise the default builder is used.
                                if (Build.VERSION.SDK_INT > 11) {
                                    builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                                } else {
                                    builder = new AlertDialog.Builder(getActivity());
                                }
                                AlertDialog aDialog = builder.setItems(items, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int index) {
                                                // Indices follow the admin item order. Index 5, the
                                                // cancel entry, matches no case and only closes the
                                                // dialog.
                                                switch (index) {
                                                    case 0:
                                                        deleteFeed(feed);
                                                        break;

                                                    case 1:
                                                        toggleLock(feed);
                                                        break;

                                                    case 2:
                                                        toggleFavorite(feed);
                                                        break;

                                                    case 3:
                                                        blockPublisher(feed);
                                                        break;

                                                    case 4:
                                                        showReportDialog(feed);
                                                        break;
                                                }

                                                // Each action runs first, so any dialog it opens
                                                // appears after this menu is dismissed.
                                                dialog.dismiss();
                                            }
                                        }
                                ).create();
                                aDialog.show();
                            } else {
                                // Non-admins get four entries: favorite, block, report and cancel.
                                // The indices shift down by two compared with the admin menu.
                                String[] items = new String[]{"收藏", "拉黑", "举报", "取消"};
                                if (feed.getIs_favorite() == 1) {
                                    items[0] = "取消收藏";
                                }
                                AlertDialog.Builder builder = null;
                                if (Build.VERSION.SDK_INT > 11) {
                                    builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                                } else {
                                    builder = new AlertDialog.Builder(getActivity());
                                }
                                AlertDialog aDialog = builder.setItems(items, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int index) {
                                                // Index 3, cancel, matches no case and only
                                                // dismisses.
                                                switch (index) {
                                                    case 0:
                                                        toggleFavorite(feed);
                                                        break;

                                                    case 1:
                                                        blockPublisher(feed);
                                                        break;

                                                    case 2:
                                                        showReportDialog(feed);
                                                        break;
                                                }

                                                dialog.dismiss();
                                            }
                                        }
                                ).create();
                                aDialog.show();
                            }

                        }

                    }
                }
            });
        }
    }

    /**
     * Fills the shared recommend layout for categories 2, 3 and 4 from the feed's extended
     * content. Every text field falls back to empty text when content is missing.
     */
    private void bindRecommendContent() {
        if (feed != null) {
            ExtendedContentItem content = feed.getExtended_content();

            /**
             * set the recommend content
             */
            if (feed.getCat() == 2 && content != null) {
                // Category 2 with at least one followed-by name uses the long sentence listing
                // those names and the follower count. Without names it uses the shorter
                // streak-only sentence.
                if (content.getAttention() != null && content.getAttention().getNames() != null && content.getAttention().getNames().size() > 0) {
                    // The names are joined with an ideographic comma, so ["a","b"] becomes "a、b".
                    // The user name gets an "@" prefix; the streak and follower counts are passed
                    // as text.
                    recommendContent.setText(buildRecommendSpannable("@" + content.getUsername(),
                            String.valueOf(content.getMax_continuous_win()),
                            TextUtils.join("、", content.getAttention().getNames()),
                            String.valueOf(content.getAttention().getNum())));
                } else {

                    /**
                     * the user have no any attentions
                     */
                    recommendContent.setText(buildRecommendNoRateText("@" + content.getUsername(), String.valueOf(content.getMax_continuous_win())));
                }
            } else if (feed.getCat() == 3 && content != null) {
                // Win rate and profit margin are turned into strings with a trailing "%", for
                // example 65 becomes "65%", before the span builder measures their lengths.
                recommendContent.setText(buildWinRateText("@" + content.getUsername(), content.getWin_rate() + "%", content.getProfit_margin() + "%"));
            } else if (feed.getCat() == 4 && content != null) {
                // Uses the same inputs as category 3 but the monthly sentence, which has an extra
                // trailing phrase.
                recommendContent.setText(buildMonthlyWinText("@" + content.getUsername(), content.getWin_rate() + "%", content.getProfit_margin() + "%"));
            } else {
                recommendContent.setText("");
            }

            /**
             * set the recommend users and the pre target
             */
            if (content != null && content.getAttention() != null) {
                // The count comes from the attention object even when it has no names or avatars.
                // The value is "0" only when content or attention is absent.
                attentionNum.setText(String.valueOf(content.getAttention().getNum()));
            } else {
                /* 没有找到数据 */
                attentionNum.setText("0");
            }

            // The avatar grid shows only with at least one avatar. A fresh adapter is set each
            // time, so reloads replace the grid.
            if (content != null && content.getAttention() != null
                    && content.getAttention().getAvatars() != null && content.getAttention().getAvatars().size() > 0) {
                FeedAttentionAdapter attentionAdapter = new FeedAttentionAdapter(getActivity());
                attentionGrid.setAdapter(attentionAdapter);
                attentionAdapter.addAll(content.getAttention().getAvatars());
                attentionGrid.setVisibility(View.VISIBLE);

            } else {
                attentionGrid.setVisibility(View.GONE);
            }

            /**
             * set the target status
             */
            if (content != null && !TextUtils.isEmpty(content.getAvatar())) {
                packageUserAvatar.setImageURI(Uri.parse(content.getAvatar()));
            } else {
                packageUserAvatar.setImageURI(Uri.parse(""));
            }

            if (content != null) {
                packageUserName.setText(content.getUsername());
            } else {
                packageUserName.setText("");
            }

            // The period label appends a fixed suffix to the package day count, so 30 becomes "30"
            // plus that suffix.
            if (content != null && content.getPackageItem() != null) {
                packagePeriod.setText(content.getPackageItem().getDays() + "天");
                if (content.getPackageItem().getDays() >= 30) {
                    packagePeriodFrame.setBackgroundResource(R.drawable.img_006b);
                } else {
                    packagePeriodFrame.setBackgroundResource(R.drawable.img_006b);
                }
            } else {
                packagePeriod.setText("");
                packagePeriodFrame.setBackgroundResource(R.drawable.img_006b);
            }

            if (content != null && content.getPackageItem() != null) {
                // Builds a single line from the package targets. For example, win rate 60, profit
                // margin 20 and matches 10 yield each number followed by its fixed label and
                // percent sign where given.
                packageTarget.setText("胜率" + content.getPackageItem().getTarget_win_rate() +
                        "% 利润率" + content.getPackageItem().getTarget_profit_margin() +
                        "% 场次" + content.getPackageItem().getTarget_matches());
            } else {
                packageTarget.setText("");
            }

            // Non-common layouts show the time in otherPublisherTime instead of publisherTime. The
            // counters and comment list are then filled the same way as in bindCommonContent.
            otherPublisherTime.setText(feed.getPublish_time());
            goodText.setText(String.valueOf(feed.getPraise_num()));
            if (feed.getSelf_is_praised() == HAS_PRAISED) {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009e), null, null, null);
            } else {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009f), null, null, null);
            }
            shareText.setText(String.valueOf(feed.getShare_num()));
            commentText.setText(String.valueOf(feed.getComment_num()));

            if (feed.getComment_list() != null && feed.getComment_list().size() > 0) {
                FeedCommentDetailAdapter commentAdapter = new FeedCommentDetailAdapter(getActivity());
                commentAdapter.setOnClickCommentListener(this);
                commentsListView.setAdapter(commentAdapter);
                commentAdapter.setType(feed.getId());
                commentAdapter.addAll(feed.getComment_list());
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.GONE);
            }

            // The action menu is unavailable for recommend feeds.
            actionBar.setRightVisibility(View.GONE);
        }
    }

    /**
     * Fills the category 5 layout: the avatar of the user in the extended content, the invite
     * sentence, then the shared time, counters and comment list.
     */
    private void bindInviteContent() {
        if (feed != null) {
            ExtendedContentItem content = feed.getExtended_content();

            /**
             * set user information
             */
            if (content != null && !TextUtils.isEmpty(content.getAvatar())) {
                userAvatar.setImageURI(Uri.parse(content.getAvatar()));
            } else {
                userAvatar.setImageURI(Uri.parse(""));
            }

            /**
             *  invite content style
             */
            if (content != null) {
                // With a user name the text is styled through buildInviteText. Without one, the
                // raw text is shown unstyled.
                if (!TextUtils.isEmpty(content.getUsername())) {
                    inviteContent.setText(buildInviteText(content.getUsername(), content.getText()));
                } else {
                    inviteContent.setText(content.getText());
                }
            } else {
                inviteContent.setText("");
            }

            otherPublisherTime.setText(feed.getPublish_time());
            goodText.setText(String.valueOf(feed.getPraise_num()));
            if (feed.getSelf_is_praised() == HAS_PRAISED) {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009e), null, null, null);
            } else {
                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009f), null, null, null);
            }
            shareText.setText(String.valueOf(feed.getShare_num()));
            commentText.setText(String.valueOf(feed.getComment_num()));


            if (feed.getComment_list() != null && feed.getComment_list().size() > 0) {
                FeedCommentDetailAdapter commentAdapter = new FeedCommentDetailAdapter(getActivity());
                commentAdapter.setOnClickCommentListener(this);
                commentsListView.setAdapter(commentAdapter);
                commentAdapter.setType(feed.getId());
                commentAdapter.addAll(feed.getComment_list());
                commentLayout.setVisibility(View.VISIBLE);
            } else {
                commentLayout.setVisibility(View.GONE);
            }

            actionBar.setRightVisibility(View.GONE);
        }
    }

    /**
     * Re-fetches the feed by id and category. Callers rely on it to refresh the screen after
     * comment, lock and favorite actions. Both callbacks close the loading dialog and stop the
     * pull-to-refresh spinner, so any caller that opened either can rely on this to close it.
     */
    final void loadFeedDetail() {
        if (feed != null) {
            // The response is parsed into a FeedListItem and replaces the whole feed field. This
            // includes fields such as the comment list that the bind methods read.
            ApiRequestFactory.getFeedDetail(this, feed.getId(), feed.getCat(), FeedListItem.class, new ApiRequestListener() {
                @Override
                public void onResponse(Object response) {
                    // Methods.dismissDialog receives the activity, which may already be null if
                    // the fragment has been detached.
                    Methods.dismissDialog(getActivity(), loadingDialog);

                    /**
                     * set the feed
                     */
                    feed = (FeedListItem) response;

                    // Binding is posted to the app handler and skipped when getActivity() is null.
                    // This avoids touching views or resources after the fragment has left its
                    // activity.
                    AppInfo.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                bindFeed();
                            }
                        }
                    });

                    // The null check covers a callback that arrives before views are injected or
                    // after the fragment's view is gone.
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the previous feed and its bound views stay as they were; no
                    // message is shown.
                    Methods.dismissDialog(getActivity(), loadingDialog);

                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * 通用动态
     * <p/>
     * 内容
     */
    protected void openPublisherProfile() {

        // Relies on readArguments having finished the activity when feed is null. Nothing happens
        // when the feed has no publisher.
        if (!ClickUtils.isFastClick()) {
            if (feed.getPublish_user() != null) {
                PersonalProfileFragement.startWithDefaultHead(getActivity(), feed.getPublish_user().getUserid());
            }
        }

    }

    /**
     * 普通推荐
     */
    protected void openRecommendUserProfile() {

        // Bound to the recommend block's click area and opens the profile of the user in the
        // extended content, not the publisher.
        if (!ClickUtils.isFastClick()) {
            if (feed.getExtended_content() != null) {

                PersonalProfileFragement.startWithDefaultHead(getActivity(), feed.getExtended_content().getUserid());
            }
        }

    }

    /**
     * 普通邀请
     */
    protected void openInviteUserProfile() {

        // Its logic matches openRecommendUserProfile, but it is bound to the invite block.
        if (!ClickUtils.isFastClick()) {
            if (feed.getExtended_content() != null) {
                PersonalProfileFragement.startWithDefaultHead(getActivity(), feed.getExtended_content().getUserid());
            }
        }

    }


    protected SpannableString buildWinRateText(String userName, String winRate, String profitRate) {
        SpannableString string = new SpannableString(userName + " | 胜率" + winRate + " 利润率" + profitRate + " | 成功夺取周榜冠军NO.1");
        string = applyColorAndSize(string, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, userName.length());
        // The range n+1 to n+2 covers the "|" between the two spaces after the name, not a space,
        // so the icon replaces the bar.
        string = setImageSpan(string, userName.length() + 1, userName.length() + 2); /* add first space image span */

        // The two-character rate label starts at n+3, just after " | ", and is shown small and
        // grey.
        string = applyColorAndSize(string, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 3, userName.length() + 5);
        string = applyColorAndSize(string, R.color.color_de3c27, R.dimen.fontsize_15px, userName.length() + 5, userName.length() + 5 + winRate.length());

        // The +1 skips the space before the three-character profit label, which occupies the next
        // three characters.
        string = applyColorAndSize(string, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 5 + winRate.length() + 1,
                userName.length() + 5 + winRate.length() + 4);
        string = applyColorAndSize(string, R.color.color_de3c27, R.dimen.fontsize_15px, userName.length() + 5 + winRate.length() + 4,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length());
        // n+5+w+4+p is the space after the profit value; +1 is the second bar, which is also
        // replaced by the icon.
        string = setImageSpan(string, userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 1,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 2);

        // From just past the second " | " to the end, the fixed ranking text is drawn in the
        // default dark style.
        string = applyColorAndSize(string, R.color.color_333333, R.dimen.fontsize_15px,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 3, string.length());
        return string;
    }

    /**
     * Shares the weekly layout up to the profit value, then styles a longer tail in two sizes. The
     * offsets before the tail match buildWinRateText exactly.
     */
    protected SpannableString buildMonthlyWinText(String userName, String winRate, String profitRate) {
        SpannableString string = new SpannableString(userName + " | 胜率" + winRate + " 利润率" + profitRate + " | 成功夺取月榜冠军NO.1 快来跟TA收米吧！");
        string = applyColorAndSize(string, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, userName.length());
        string = setImageSpan(string, userName.length() + 1, userName.length() + 2); /* add first space image span */

        string = applyColorAndSize(string, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 3, userName.length() + 5);
        string = applyColorAndSize(string, R.color.color_de3c27, R.dimen.fontsize_15px, userName.length() + 5, userName.length() + 5 + winRate.length());

        string = applyColorAndSize(string, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 5 + winRate.length() + 1,
                userName.length() + 5 + winRate.length() + 4);
        string = applyColorAndSize(string, R.color.color_de3c27, R.dimen.fontsize_15px, userName.length() + 5 + winRate.length() + 4,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length());
        string = setImageSpan(string, userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 1,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 2);

        // The first tail span covers exactly the ranking phrase; its end is computed from that
        // phrase's own length, so it must match the literal in the sentence.
        string = applyColorAndSize(string, R.color.color_333333, R.dimen.fontsize_15px,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 3, userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 3 + "成功夺取月榜冠军NO.1".length());

        // The +1 skips the space after the ranking phrase, and the remaining call-to-action text
        // is drawn smaller.
        string = applyColorAndSize(string, R.color.color_333333, R.dimen.fontsize_12px,
                userName.length() + 5 + winRate.length() + 4 + profitRate.length() + 3 + "成功夺取月榜冠军NO.1".length() + 1, string.length());
        return string;
    }

    /**
     * Produces "name | content" with the name colored and enlarged. The bar at userName.length()+1
     * is swapped for the icon when it can be decoded. For name "Al", the icon covers index 3, just
     * after the name and its space.
     */
    protected SpannableString buildInviteText(String userName, String content) {
        SpannableString string = new SpannableString(userName + " | " + content);
        string.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_1f71f1)),
                0, userName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(R.dimen.fontsize_15px)),
                0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ImageSpan is = createVerticalIconSpan();

        if (null != is) {
            // Same one-character icon range as setImageSpan, applied inline here.
            string.setSpan(is, userName.length() + 1, userName.length() + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return string;
    }

    protected SpannableString buildRecommendSpannable(String userName, String winning, String users, String all) {

        SpannableString str = new SpannableString(userName + " | 成功实现" + winning + "连红 | " + users + "等" + all + "位用户都在关注他");

        /* first part content */
        str = applyColorAndSize(str, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, userName.length());

        str = setImageSpan(str, userName.length() + 1, userName.length() + 1 + 1); /* add first space image span */

        /* second part content */
        str = applyColorAndSize(str, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 3, userName.length() + 7);
        // The streak number and its suffix share the larger 17px size, so the count stands out
        // next to the smaller grey phrase.
        str = applyColorAndSize(str, R.color.color_de3c27, R.dimen.fontsize_17px, userName.length() + 7, userName.length() + 7 + winning.length());
        // n+7+w+2 is the space after the suffix. The next setImageSpan covers n+7+w+3, the second
        // bar.
        str = applyColorAndSize(str, R.color.color_333333, R.dimen.fontsize_17px, userName.length() + 7 + winning.length(),
                userName.length() + 7 + winning.length() + 2);

        /* add second space image span */
        str = setImageSpan(str, userName.length() + 7 + winning.length() + 3, userName.length() + 7 + winning.length() + 4);

        /* third content */
        str = applyColorAndSize(str, R.color.color_999999, R.dimen.fontsize_12px,
                userName.length() + 7 + winning.length() + 5, userName.length() + 7 + winning.length() + 5 + users.length());

        // The connector, the follower count and the closing phrase all take one style from the end
        // of the names to the end of the string.
        str = applyColorAndSize(str, R.color.color_333333, R.dimen.fontsize_15px,
                userName.length() + 7 + winning.length() + 5 + users.length(),
                str.length());

        return str;
    }

    /**
     * The same opening as buildRecommendSpannable, but it stops after the streak. It is used for
     * category 2 when no follower names are available.
     */
    protected SpannableString buildRecommendNoRateText(String userName, String winning) {

        SpannableString str = new SpannableString(userName + " | 成功实现" + winning + "连红");

        /* first part content */
        str = applyColorAndSize(str, R.color.color_1f71f1, R.dimen.fontsize_15px, 0, userName.length());

        str = setImageSpan(str, userName.length() + 1, userName.length() + 1 + 1); /* add first space image span */

        /* second part content */
        str = applyColorAndSize(str, R.color.color_999999, R.dimen.fontsize_12px, userName.length() + 3, userName.length() + 7);
        // Here the streak ends the number part, and the span below styles only the trailing
        // two-character suffix up to the string's end.
        str = applyColorAndSize(str, R.color.color_de3c27, R.dimen.fontsize_17px, userName.length() + 7, userName.length() + 7 + winning.length());

        /* third content */
        str = applyColorAndSize(str, R.color.color_333333, R.dimen.fontsize_17px,
                userName.length() + 7 + winning.length(), str.length());

        return str;
    }

    /**
     * 点赞
     */
    protected void praiseFeed() {
        // Praising is one-way from this button: it does nothing once the feed is already praised,
        // so the second argument passed below is always true.
        if (feed != null && !ClickUtils.isFastClick() && feed.getSelf_is_praised() != HAS_PRAISED) {

            Methods.showDialog(getActivity(), loadingDialog);
            // The current feed is captured through the field, so if a reload replaces feed while
            // the request is in flight, the response updates the new object.
            ApiRequestFactory.setFeedPraise(this, feed.getId(), feed.getSelf_is_praised() != HAS_PRAISED, new ApiRequestListener() {
                @Override
                public void onResponse(Object response) {
                    Methods.dismissDialog(getActivity(), loadingDialog);

                    // Flips the local praise state and adjusts the count by one without
                    // refetching. For example, 5 unpraised becomes 6 praised.
                    if (feed.getSelf_is_praised() == HAS_PRAISED) { /* 已经点赞 */
                        feed.setSelf_is_praised(HAS_NOT_PRAISED);
                        feed.setPraise_num(feed.getPraise_num() - 1);
                    } else {
                        feed.setSelf_is_praised(HAS_PRAISED);
                        feed.setPraise_num(feed.getPraise_num() + 1);
                    }

                    // The counter and icon are updated on the app handler because they touch
                    // views.
                    AppInfo.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            goodText.setText(String.valueOf(feed.getPraise_num()));
                            if (feed.getSelf_is_praised() == HAS_PRAISED) { /* 已经点赞 */
                                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009e), null, null, null);
                            } else {
                                goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_009f), null, null, null);
                            }
                        }
                    });
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    Methods.dismissDialog(getActivity(), loadingDialog);

                    // Only ApiError carries a server message worth showing; other Volley errors
                    // just close the dialog silently.
                    if (error instanceof ApiError) {
                        AppMethods.showToast(((ApiError) error).getMessage());
                    }
                }
            });
        }
    }

    /**
     * 发表评论
     */
    protected void sendComment() {
        // Sends the trimmed text as a comment on the feed or as a reply. The target depends on
        // replyMode and replyTarget, as set by the comment callbacks, the arguments or
        // resetReplyState.
        if (!ClickUtils.isFastClick()) {
            final String comment = commentEdit.getText().toString().trim();

            // Whitespace-only input counts as empty, so it is rejected with a toast and no request
            // is sent.
            if (TextUtils.isEmpty(comment)) {
                AppMethods.showToast("请输入您要评论的内容！");

            } else {

                /**
                 * start comment the feed item
                 */
                Methods.showDialog(getActivity(), loadingDialog);
                // -1 for both ids means a plain comment on the feed; modes 1 and 2 overwrite them
                // from replyTarget, which must then be non-null.
                int commentId = -1;
                int uid = -1;

                /**
                 * discriminate sent mode
                 */
                switch (replyMode) {

                    /**
                     * case reply the thread
                     */
                    case 1:
                        // Mode 1 replies under the tapped comment's thread, so only its comment id
                        // is sent.
                        commentId = replyTarget.getComment_id();
                        break;

                    /**
                     * case reply the thread's item
                     */
                    case 2:
                        // Mode 2 also sends the tapped comment's uid so the reply addresses that
                        // user inside the same thread.
                        commentId = replyTarget.getComment_id();
                        uid = replyTarget.getUid();
                        break;

                    /**
                     * default comment the feed, comment id and user id stay -1
                     */
                    default:
                        break;
                }

                // Both ids are passed even when they are -1.
                ApiRequestFactory.commentFeed(this, feed.getId(), comment, commentId, uid, new ApiRequestListener() {
                    @Override
                    public void onResponse(Object response) {

                        /**
                         * reset edit text empty
                         * reset reply mode
                         * reset reply item
                         */
                        commentEdit.setText("");
                        // Reply state is cleared before reloading so the next send defaults to a
                        // plain comment. loadFeedDetail closes the loading dialog in its own
                        // callbacks, which is why success does not dismiss it here.
                        replyMode = 0;
                        replyTarget = null;

                        /**
                         * reload the current feed
                         */
                        loadFeedDetail();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Methods.dismissDialog(getActivity(), loadingDialog);

                        if (error instanceof ApiError) {
                            AppMethods.showToast(((ApiError) error).getMessage());
                        }
                    }
                });

            }
        }
    }

    /**
     * Fills a Share object from the feed and hands it to ShareActivity through static setters
     * before starting it. Empty content falls back to a fixed title and description.
     */
    protected void shareFeed() {
        Share share = new Share();
        if (TextUtils.isEmpty(feed.getContent())) {
            share.title = "收米啦";
            share.description = "收米啦";
        } else {
            // Title and description are each capped at the first 200 characters. For example,
            // 250-character content gives substring(0, 200), and 120 characters pass through
            // whole.
            if (feed.getContent().length() > 200) {
                share.title = feed.getContent().substring(0, 200);
            } else {
                share.title = feed.getContent();
            }

            if (feed.getContent().length() > 200) {
                share.description = feed.getContent().substring(0, 200);
            } else {
                share.description = feed.getContent();
            }
        }
        // The link comes straight from the feed's share URL.
        share.linkUrl = feed.getShare_url();

        Intent intent = new Intent(getActivity(), ShareActivity.class);
        // ShareActivity is configured through static state, so these calls must come before
        // startActivity; the retry id ties a retry back to this feed.
        ShareActivity.initResultHandler();
        ShareActivity.setShareInfo(share);
        ShareActivity.setActivity(getActivity());
        ShareActivity.setNeedRetry(true);
        ShareActivity.setRetryId(feed.getId());
        getActivity().startActivity(intent);
        // Replaces the default enter animation with a zoom. The exit animation 0 leaves the detail
        // screen unanimated.
        getActivity().overridePendingTransition(R.anim.zoom_enter, 0);
    }

    /**
     * 删除feed
     */
    final void deleteFeed(final FeedListItem feedItem) {

        // Admin-only action from the menu. On success it tells other screens and closes this one,
        // because the shown feed no longer exists.
        if (!ClickUtils.isFastClick()) {
            if (feedItem != null) {
                Methods.showDialog(getActivity(), loadingDialog);
                ApiRequestFactory.deleteFeed(getActivity(), feedItem.getId(), new ApiRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        // Type 0 with the feed id is the deletion event. Listeners on the default
                        // EventBus use it to drop the item from their lists.
                        FeedEvent event = new FeedEvent();
                        event.setType(0);
                        event.setId(feedItem.getId());
                        EventBus.getDefault().post(event);
                        // The activity is finished from the callback, and getActivity() is assumed
                        // to still return it.
                        getActivity().finish();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Methods.dismissDialog(getActivity(), loadingDialog);

                        if (error instanceof ApiError) {
                            AppMethods.showToast(((ApiError) error).getMessage());
                        }
                    }
                });
            }


        }

    }

    /**
     * 锁定或解锁feed
     */
    final void toggleLock(final FeedListItem feedItem) {

        // Flips the server-side lock from the locally known state, then reloads so the menu label
        // and the feed reflect the new value.
        if (!ClickUtils.isFastClick()) {
            if (feedItem != null) {
                Methods.showDialog(getActivity(), loadingDialog);
                // Sends true to lock when is_lock is not 1, and false to unlock when it is 1.
                ApiRequestFactory.lockFeed(getActivity(), feedItem.getId(), feedItem.getIs_lock() == 1 ? false : true, new ApiRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        loadFeedDetail();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Methods.dismissDialog(getActivity(), loadingDialog);

                        if (error instanceof ApiError) {
                            AppMethods.showToast(((ApiError) error).getMessage());
                        }
                    }
                });
            }


        }

    }

    /**
     * 收藏或取消收藏feed
     */
    private void toggleFavorite(final FeedListItem feedItem) {

        // Same pattern as toggleLock for the favorite flag: it sends the inverse of is_favorite ==
        // 1, then reloads the feed.
        if (!ClickUtils.isFastClick()) {
            if (feedItem != null) {
                Methods.showDialog(getActivity(), loadingDialog);
                ApiRequestFactory.setFavorite(getActivity(), feedItem.getId(), feedItem.getIs_favorite() == 1 ? false : true, new ApiRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        loadFeedDetail();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Methods.dismissDialog(getActivity(), loadingDialog);

                        if (error instanceof ApiError) {
                            AppMethods.showToast(((ApiError) error).getMessage());
                        }
                    }
                });
            }
        }

    }

    /**
     * 拉黑feed的发布者
     */
    private void blockPublisher(final FeedListItem feedItem) {
        // Blocks the feed's publisher. Nothing happens when the feed has no publisher, since there
        // is no user id to send.
        if (!ClickUtils.isFastClick()) {
            if (feedItem != null && feedItem.getPublish_user() != null) {
                final int publisherId = feedItem.getPublish_user().getUserid();
                Methods.showDialog(getActivity(), loadingDialog);
                ApiRequestFactory.addBlacklist(getActivity(), publisherId, true, new ApiRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        // Type 1 carries the publisher id instead of a feed id, so listeners can
                        // hide every item from that user; then this screen closes.
                        FeedEvent event = new FeedEvent();
                        event.setType(1);
                        event.setPublisherId(publisherId);
                        EventBus.getDefault().post(event);
                        getActivity().finish();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Methods.dismissDialog(getActivity(), loadingDialog);

                        if (error instanceof ApiError) {
                            AppMethods.showToast(((ApiError) error).getMessage());
                        }
                    }
                });

            }
        }

    }

    /**
     * 举报feed
     */
    private void reportFeed(final FeedListItem feedItem, final String reason) {
        /* the feed may have no publisher */
        if (feedItem.getPublish_user() == null) {
            return;
        }
        // A feed without a publisher returns early with no feedback; otherwise the publisher id,
        // feed id and chosen reason are sent, and success shows a fixed confirmation toast.
        Methods.showDialog(getActivity(), loadingDialog);
        ApiRequestFactory.reportFeed(getActivity(), feedItem.getPublish_user().getUserid(), feedItem.getId(), reason, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                AppMethods.showToast("举报成功");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Methods.dismissDialog(getActivity(), loadingDialog);

                if (error instanceof ApiError) {
                    AppMethods.showToast(((ApiError) error).getMessage());
                }
            }
        });
    }

    /**
     * Shows a single-choice list of four fixed reasons with cancel and confirm buttons. Only
     * confirm sends a report.
     */
    final void showReportDialog(final FeedListItem feedItem) {

        if (!ClickUtils.isFastClick()) {
            if (feedItem != null) {
                final String[] reportReasons = new String[]{"广告，恶意灌水", "带有攻击性的不友善内容", "色情，侵犯个人隐私内容", "违法，不宜公开内容"};
                AlertDialog.Builder builder = null;
                if (Build.VERSION.SDK_INT > 11) {
                    builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
                } else {
                    builder = new AlertDialog.Builder(getActivity());
                }
                // The list opens with item 0 checked, but the choice listener fires only on taps.
                // Presetting the field makes an immediate confirm send the first reason instead of
                // a stale one from an earlier dialog.
                selectedReportReason = reportReasons[0];
                builder.setSingleChoiceItems(reportReasons, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only records the choice; the dialog stays open until a button is
                                // pressed.
                                selectedReportReason = reportReasons[which];
                            }
                        }

                ).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the field at confirm time, so the last tapped reason is the one
                        // reported.
                        reportFeed(feedItem, selectedReportReason);
                        dialog.dismiss();
                    }
                }).create().show();

            }
        }


    }

    /**
     * 回复评论
     */
    @Override
    public void onCommentClick(FeedCommentItem targetComment) {
        // Called by FeedCommentDetailAdapter when a comment is tapped. It targets that comment's
        // thread, shows the commenter's name in the hint, and opens the keyboard.
        replyTarget = targetComment;

        /**
         * set reply hint
         */
        if (!TextUtils.isEmpty(replyTarget.getName())) {
            commentEdit.setHint("回复" + replyTarget.getName());
        } else {
            commentEdit.setHint("回复");
        }

        /**
         * set reply mode to reply the target's thread
         */
        replyMode = 1;
        // Mode 1 makes sendComment send only the comment id.
        AppMethods.showSoftInput(commentEdit);
    }


    /**
     * 回复同楼评论
     */
    @Override
    public void onThreadCommentClick(FeedCommentItem targetComment) {
        // Called for a reply inside a thread. It is the same as onCommentClick except that mode 2
        // also sends the target's uid.
        replyTarget = targetComment;
        /**
         * set reply hint
         */
        if (!TextUtils.isEmpty(replyTarget.getName())) {
            commentEdit.setHint("回复" + replyTarget.getName());
        } else {
            commentEdit.setHint("回复");
        }

        /**
         * set reply mode to reply the target user inside the thread
         */
        replyMode = 2;
        AppMethods.showSoftInput(commentEdit);
    }

    /**
     * 重置回复状态，评论feed本身
     */
    protected void resetReplyState() {
        // Returns the input to commenting on the feed itself. Category 1 feeds put the publisher's
        // name in the hint; other categories use the bare prefix.
        if (feed != null) {
            switch (feed.getCat()) {

                /**
                 * common part
                 */
                case 1:
                    if (feed.getPublish_user() != null && !TextUtils.isEmpty(feed.getPublish_user().getName())) {
                        commentEdit.setHint("回复" + feed.getPublish_user().getName());
                    } else {
                        commentEdit.setHint("回复");
                    }
                    break;

                /**
                 * invite part
                 * recommend part
                 * others parts
                 */
                default:
                    commentEdit.setHint("回复");
                    break;
            }

            /**
             * reset reply mode
             * reset reply target
             */
            replyMode = 0;
            // Clearing both fields makes sendComment fall through to its default case with -1 ids.
            replyTarget = null;
            AppMethods.showSoftInput(commentEdit);
        }
    }

    /**
     * Decodes the separator icon from resources on each call. It returns null when decoding fails,
     * and callers skip the icon in that case.
     */
    protected ImageSpan createVerticalIconSpan() {
        ImageSpan is = null;

        Bitmap iconBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.img_00c7);
        if (iconBitmap != null) {
            BitmapDrawable iconDrawable = new BitmapDrawable(iconBitmap);
            // Bounds match the bitmap's pixel size, so the icon is drawn at its native size inside
            // the line.
            iconDrawable.setBounds(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
            is = new VerticalImageSpan(iconDrawable);
        }

        return is;
    }

    /**
     * Arguments are read here, before any view exists, so feed and reply state are ready when
     * onViewCreated binds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * 读取传递进来的feed信息
     */
    private void readArguments() {
        // Reads the item and optional reply state placed by the static starters. A missing "type"
        // leaves replyMode at 0.
        Bundle bundle = getArguments();

        if (bundle != null) {
            feed = (FeedListItem) bundle.getSerializable("feed");
            replyTarget = (FeedCommentItem) bundle.getSerializable("commentItem");
            // startWithFeed and startWithId never set these keys, so replyTarget becomes null and
            // replyMode 0 for those entries.
            replyMode = bundle.getInt("type", 0);
        }

        // Without a feed the screen has nothing to show, so the host activity is finished. Later
        // code reads feed without checking it for that reason.
        if (feed == null) {
            getActivity().finish();
        }
    }

    /**
     * View injection must run before anything touches the view fields. The loading dialog is
     * created here, so show and dismiss calls made later always find it set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        // Fills the view fields through FeedDetailFragment$$ViewInjector and wires its click
        // handlers.
        ButterKnife.inject(this, view);
        // One dialog instance is reused by every request in this fragment.
        loadingDialog = Methods.createLoadingDialog(getActivity());

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        return view;
    }

    /**
     * Called both by the pull gesture and directly from onViewCreated. Setting refreshing only
     * when it is off shows the spinner for a direct call without disturbing a gesture already in
     * progress.
     */
    @Override
    public void onRefresh() {
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        loadFeedDetail();
    }

    /**
     * After a 500 ms delay, the pending reply from the arguments is re-applied, so the hint and
     * keyboard appear once the screen has settled. It runs on every resume while replyTarget is
     * still set.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppInfo.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // replyMode 0 with a target does nothing here; only modes 1 and 2 re-trigger the
                // matching click handler.
                if (replyTarget != null) {
                    if (replyMode == 1) {
                        onCommentClick(replyTarget);

                    } else if (replyMode == 2) {
                        onThreadCommentClick(replyTarget);
                    }
                }
            }
        }, 500);
    }

    /**
     * First binds whatever the arguments carried, then shows the loading dialog and starts a
     * refresh. loadFeedDetail's callbacks close both the dialog and the spinner.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindFeed();
        Methods.showDialog(getActivity(), loadingDialog);
        onRefresh();
    }
}
