/*
 * Shows one feed comment as a list header with its paged reply thread below it, plus an input box
 * for replying. start packs the feed id and comment into arguments, and onCreate reads them back.
 * initView fills the header from that comment, and each page from requestData reaches handleData,
 * which may refresh the header from the server copy. replyMode and replyTarget form shared state:
 * initView, handleData, replyToMain and onClickComment set them, and sendComment reads them to
 * choose which ids to send. A successful send clears the input and refreshes the list.
 */
package com.welsanor.android.ui.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.activity.ResizeActivity;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.feed.model.FeedCommentItem;
import com.welsanor.android.ui.feed.model.FeedCommentRequestItem;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 朋友圈评论详情 ，包含子评论
 */
public class FeedCommentDetailFragment extends BasePageListFragment<FeedCommentRequestItem>
        implements FeedCommentDetailThreadAdapter.OnClickCommentListener {
    /**
     * Header views, bound by the view injector when createHeaderView inflates the header. They are
     * null until then.
     */
    SimpleDraweeView userAvatar;
    TextView userNameText;
    TextView contentText;
    TextView timeText;
    ImageView commentIcon;
    TextView goodText;
    LinearLayout contentLayout;

    /**
     * Main comment taken from the arguments. togglePraise and replyToMain work on this object, not
     * on the copy handleData receives.
     */
    FeedCommentItem comment;
    /**
     * Item that sendComment replies to: either the main comment, the server copy of it, or a
     * tapped thread entry.
     */
    FeedCommentItem replyTarget;
    EditText inputEdit;
    int feedId;
    /**
     * With mode 0 sendComment sends -1 for both ids. Mode 1 sends only the target's comment id,
     * and mode 2 also sends its uid.
     */
    int replyMode = 0;  //0 : 初始化 1: 回复主评论 2: 回复某评论

    /**
     * The keys "feedId" and "comment" must match the ones loadArguments reads. The comment travels
     * as a Serializable extra.
     */
    public static void start(Context context, int feedId, FeedCommentItem comment) {
        Bundle bundle = new Bundle();
        bundle.putInt("feedId", feedId);
        bundle.putSerializable("comment", comment);
        ResizeActivity.start(context, FeedCommentDetailFragment.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_comment_detail;
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        // Inflated without a parent. The inject call then fills the header fields declared above.
        View view = inflater.inflate(R.layout.header_feed_comment_detail, null);
        ButterKnife.inject(this,
                view);
        return view;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new FeedCommentDetailThreadAdapter(getActivity());
    }

    @Override
    protected void initView(View view) {
        // The input box and send button belong to the fragment layout, not the header. They are
        // looked up directly.
        inputEdit = (EditText) view.findViewById(R.id.edit);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped, so one typed comment is not posted twice.
                if (!ClickUtils.isFastClick()) {
                    sendComment();
                }
            }
        });
        // The header fields must already be bound by createHeaderView, or every call below fails.
        // A missing avatar still sets an empty Uri rather than skipping the call.
        if (!TextUtils.isEmpty(comment.getAvatar())) {
            userAvatar.setImageURI(Uri.parse(comment.getAvatar()));
        } else {
            userAvatar.setImageURI(Uri.parse(""));
        }
        userNameText.setText(comment.getName());
        contentText.setText(comment.getComment());
        timeText.setText(comment.getCtime());
        goodText.setText(String.valueOf(comment.getPraise_num()));
        // Only the value 1 shows the selected icon. Any other value shows the plain one.
        if (comment.getSelf_is_praised() == 1) {
            goodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_bucket_good_select),
                    null,
                    null,
                    null);
        } else {
            goodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_bucket_good),
                    null,
                    null,
                    null);
        }
        if (!TextUtils.isEmpty(comment.getName())) {
            inputEdit.setHint("回复" + comment.getName());
        } else {
            inputEdit.setHint("回复");
        }
        // Replies go to the main comment until a thread row is tapped.
        replyMode = 1;
        replyTarget = comment;
        ((FeedCommentDetailThreadAdapter) getAdapter()).setClickCommentListener(this);
        inputEdit.requestFocus();
        AppMethods.showSoftInput(inputEdit);
    }

    @Override
    protected void requestData(String pageKey) {
        // Asks for the thread of the main comment, 20 entries per page. pageKey is the cursor that
        // handleData stored from the previous response.
        ApiRequestFactory.getFeedThreads(this,
                comment.getComment_id(),
                20,
                pageKey,
                FeedCommentRequestItem.class,
                requestListener);
    }

    @Override
    protected void handleData(final FeedCommentRequestItem item, final boolean dataChanged) {
        // Paging state is stored at once on the calling thread. The view changes are posted
        // through the app handler.
        pageKey = item.getNext();
        endReached = item.isPage_is_last();
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // When dataChanged is true, the header, hint and reply target are refreshed from
                // the server copy and the adapter is emptied first. When it is false, the page is
                // simply appended.
                if (dataChanged) {
                    if (!TextUtils.isEmpty(item.getComment_list().getAvatar())) {
                        userAvatar.setImageURI(Uri.parse(item.getComment_list().getAvatar()));
                    } else {
                        userAvatar.setImageURI(Uri.parse(""));
                    }
                    userNameText.setText(item.getComment_list().getName());
                    contentText.setText(item.getComment_list().getComment());
                    timeText.setText(item.getComment_list().getCtime());
                    goodText.setText(String.valueOf(item.getComment_list().getPraise_num()));
                    if (item.getComment_list().getSelf_is_praised() == 1) {
                        goodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_bucket_good_select),
                                null,
                                null,
                                null);
                    } else {
                        goodText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_bucket_good),
                                null,
                                null,
                                null);
                    }
                    if (!TextUtils.isEmpty(item.getComment_list().getName())) {
                        inputEdit.setHint("回复" + item.getComment_list().getName());
                    } else {
                        inputEdit.setHint("回复");
                    }
                    replyMode = 1;
                    // replyTarget now points at the server copy, while `comment` still holds the
                    // argument copy.
                    replyTarget = item.getComment_list();
                    ((FeedCommentDetailThreadAdapter) getAdapter()).clear();
                }
                ((FeedCommentDetailThreadAdapter) getAdapter()).addAll(item.getComment_list().getThread());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view callbacks need `comment`.
        loadArguments();
    }

    private void loadArguments() {
        if (null != getArguments()) {
            feedId = getArguments().getInt("feedId");
            comment = (FeedCommentItem) getArguments().getSerializable("comment");
        }
        // Without a comment the host activity is closed.
        if (comment == null) {
            getActivity().finish();
        }
    }

    protected void togglePraise() {
        // Returns early when the comment is already praised. So the request below is always sent
        // with true, and the success branch always takes the increment path.
        if (null == comment || ClickUtils.isFastClick() || comment.getSelf_is_praised() == 1) {
            return;
        }
        // The loading dialog is dismissed in both callbacks.
        Methods.showDialog(getActivity(), loadingDialog);
        ApiRequestFactory.praiseFeed(this, feedId, comment.getSelf_is_praised() == 1 ? false : true, comment.getComment_id(), new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                // Local state changes only after the server accepts the request. For example, a
                // count of 4 that is not praised becomes 5 and praised.
                if (comment.getSelf_is_praised() == 1) {
                    comment.setSelf_is_praised(0);
                    comment.setPraise_num(comment.getPraise_num() - 1);
                } else {
                    comment.setSelf_is_praised(1);
                    comment.setPraise_num(comment.getPraise_num() + 1);
                }
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        goodText.setText(String.valueOf(comment.getPraise_num()));
                        if (comment.getSelf_is_praised() == 1) {
                            goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_bucket_good_select),
                                    null,
                                    null,
                                    null);
                        } else {
                            goodText.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.drawable.img_bucket_good),
                                    null,
                                    null,
                                    null);
                        }
                    }
                });
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                // Only ApiError messages are shown. Other Volley errors just close the dialog.
                if (volleyError instanceof ApiError) {
                    AppMethods.showToast(volleyError.getMessage());
                }
            }
        });
    }

    protected void replyToMain() {
        // Uses the argument copy of the main comment, even after handleData has loaded a server
        // copy.
        replyTarget = comment;

        if (!TextUtils.isEmpty(replyTarget.getName())) {
            inputEdit.setHint("回复" + replyTarget.getName());
        } else {
            inputEdit.setHint("回复");
        }
        replyMode = 1;
        AppMethods.showSoftInput(inputEdit);
    }

    protected void sendComment() {
        // Text is trimmed, so input made only of spaces is rejected with a toast and no request is
        // sent.
        String content = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            AppMethods.showToast("请输入您要评论的内容！");
            return;
        }

        Methods.showDialog(getActivity(), loadingDialog);

        int replyId = -1;
        int replyUid = -1;

        // In mode 1 replyUid stays -1. In mode 2 the tapped entry's author uid is sent as well.
        switch (replyMode) {
            case 1:
                replyId = replyTarget.getComment_id();
                break;

            case 2:
                replyId = replyTarget.getComment_id();
                replyUid = replyTarget.getUid();
                break;
        }
        ApiRequestFactory.commentFeed(this, feedId, content, replyId, replyUid, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                // Only the text is cleared here. replyMode and replyTarget keep their current
                // values.
                inputEdit.setText("");
                // 刷新评论列表
                scrollToTopAndRefresh();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                if (volleyError instanceof ApiError) {
                    AppMethods.showToast(volleyError.getMessage());
                }
            }
        });
    }

    @Override
    public void onClickComment(FeedCommentItem comment) {
        replyTarget = comment;
        if (!TextUtils.isEmpty(replyTarget.getName())) {
            inputEdit.setHint("回复" + replyTarget.getName());
        } else {
            inputEdit.setHint("回复");
        }
        replyMode = 2;
        AppMethods.showSoftInput(inputEdit);
    }
}
