/*
 * Screen for writing a post with text, up to nine images, @mentions and at most one bet. Picked
 * items come back through onActivityResult, which splices @name(id) text or a #...# bet topic into
 * mContent at the caret and rewrites the EditText through FeedUtils.setFeedText. mTopicStart and
 * mTopicEnd then mark the topic, so DeleteKeyListener and TopicTextWatcher can drop the bet when
 * it is deleted or edited. publish sends the trimmed text at once when no images are chosen;
 * otherwise ImageUploadHandler uploads first and publishes with the returned cover URL, and
 * mPublishing and mLoadingDialog are shared with the listener classes that finish or reset the
 * attempt.
 */
package com.welsanor.android.ui.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.BaseActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.obvitia.photo.lib.multiimagepicker.MultiImagePickerActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 发布帖子
 */
public class FeedPublishActivity extends BaseActivity {

    TopActionBar mTitleBar;

    EditText mFeedContentEt;

    InnerGridView mFeedImageListview;

    TextView mFeedType;

    TextView mFeedRecommandRestCount;

    ImageButton mAddImageBtn;

    ImageButton mAddEmojBtn;

    ImageButton mAtBtn;

    ImageButton mBetBtn;

    CheckBox mSetCheckbox;

    private FeedPublishImageAdapter mImageAdapter;

    Dialog mLoadingDialog;
    /**
     * Upload in progress for the current publish, or null; publish sets it and both
     * ImageUploadHandler callbacks clear it.
     */
    FeedImageUploadHandler mUploadHandler;

    /**
     * Delays showing the keyboard by one second after onCreate; onDestroy cancels it.
     */
    Timer mFocusTimer;

    /**
     * Assigned in onCreate after bindListeners; the listeners read it only when clicked, and it is
     * set by then.
     */
    Context mContext;
    /**
     * Bet attached to the post, or null for none. It arrives from the start intent or the bet
     * picker and is sent with every publish. It is cleared when the topic text is deleted or
     * edited inside.
     */
    FeedPublishBetModel mBetModel;
    /**
     * Working copy of the editor text, refreshed from the EditText before each splice so
     * insertions use the current text.
     */
    String mContent = "";

    /**
     * FeedPublishImageAdapter reads this field on every call, so assigning a new list here and notifying
     * the adapter is enough to refresh the grid.
     */
    ArrayList<String> mImagePaths = new ArrayList<String>();

    /**
     * Set once a publish starts and cleared when it fails, so later taps on the title bar button
     * send no second request.
     */
    boolean mPublishing = false;

    /**
     * Start of the bet topic in mContent, inclusive, with mTopicEnd as its exclusive end; both
     * stay -1 until a topic is inserted.
     */
    int mTopicStart = -1;
    int mTopicEnd = -1;

    /**
     * Opens the screen with a bet already attached; onCreate reads it back under the same bet_info
     * key and inserts its topic.
     */
    public static void startWithBet(Context context, FeedPublishBetModel bet) {
        Bundle data = new Bundle();
        data.putSerializable("bet_info", bet);

        Intent intent = new Intent();
        intent.setClass(context, FeedPublishActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with an empty extras bundle, so onCreate finds no bet_info and starts
     * without a bet.
     */
    public static void start(Context context) {
        Bundle data = new Bundle();

        Intent intent = new Intent();
        intent.setClass(context, FeedPublishActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Needs the injected views, so onCreate calls it only after ButterKnife.inject.
     */
    private void bindListeners() {
        mTitleBar.setRightButtonClickListener(new RightButtonListener(this));
        mAddImageBtn.setOnClickListener(new PickImagesClickListener(this));
        mAddEmojBtn.setOnClickListener(new EmojiClickListener(this));
        mAtBtn.setOnClickListener(new AtClickListener(this));
        mBetBtn.setOnClickListener(new BetClickListener(this));
    }

    /**
     * A publish already running is ignored. Text that is empty after trimming only shows a toast,
     * so whitespace alone never reaches the server.
     */
    final void publish() {
        if (mPublishing) return;

        final String inputBet = mFeedContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(inputBet)) {
            AppMethods.showToast(getString(R.string.empty_feed));
            return;
        }

        mPublishing = true;
        Methods.showDialog(mContext, mLoadingDialog);

        ArrayList<String> pathList = mImagePaths;

        // Without images the post goes out at once with a null cover. With images the upload
        // handler publishes later from onAllUploaded, carrying the same trimmed text.
        if (pathList.isEmpty()) {
            mUploadHandler = null;

            ApiRequestFactory.publishFeed(this, inputBet, null, mSetCheckbox.isChecked(), mBetModel,
                    new PublishListener(this));
        } else {
            mUploadHandler = new ImageUploadHandler(this, pathList, inputBet);
            mUploadHandler.start();
        }
    }

    final void onEmojiClick() {

    }

    /**
     * Splices the #...# bet topic into the current text at the caret and records its range. If the
     * combined length would pass 1000 characters, the bet is dropped and a toast is shown instead.
     * Example: text abc, caret 1 and topic #X# give a#X#bc with mTopicStart 1 and mTopicEnd 4, and
     * the caret moves to 4, just after the topic.
     */
    private void insertBetTopic() {
        mContent = mFeedContentEt.getText().toString();

        String topic = String.format("#%s#", buildBetTopic());
        if (mContent.length() + topic.length() > 1000) {
            mBetModel = null;
            Toast.makeText(mContext, "您的字数过多无法添加比赛", Toast.LENGTH_SHORT).show();
            return;
        }

        mTopicStart = mFeedContentEt.getSelectionStart();
        mTopicEnd = mTopicStart + topic.length();
        if (mTopicStart == 0) {
            mContent = topic + mContent;
        } else {
            mContent = mContent.substring(0, mTopicStart) + topic + mContent.substring(mTopicStart);
        }

        // Passes true, as onActivityResult does whenever a bet is attached; callers that have just
        // cleared the bet pass false.
        FeedUtils.setFeedText(mFeedContentEt, mContent, true);

        mFeedContentEt.setSelection(mTopicEnd);
    }

    /**
     * Chooses the wording by mBetModel.type: 1 uses the pre-match text and 2 the live text. Any
     * other type yields an empty string, which insertBetTopic still wraps as ##.
     */
    private String buildBetTopic() {
        String content = "";

        if (mBetModel.type == 1) {
            content = buildPreMatchBetText();
        } else if (mBetModel.type == 2) {
            content = buildLiveBetText();
        }

        return content;
    }

    /**
     * Formats a live bet by mBetModel.rule 1, 2 or 3 and always adds the live prefix, so an
     * unknown rule still returns the bare prefix.
     */
    private String buildLiveBetText() {
        String betString = "";

        if (mBetModel.rule == 1) {
            String betting = "";
            // forecasts 1 names ht and 2 names vt; any other value writes ht, hs, vs and vt with
            // the draw wording.
            if (mBetModel.forecasts.equals("1")) {
                betting = String.format("（胜负平）%s 胜 @%s", mBetModel.ht, mBetModel.odds);
            } else if (mBetModel.forecasts.equals("2")) {
                betting = String.format("（胜负平）%s 胜 @%s", mBetModel.vt, mBetModel.odds);
            } else {
                betting = String.format("（胜负平）%s%s:%s%s 平局 @%s", mBetModel.ht, mBetModel.hs, mBetModel.vs, mBetModel.vt, mBetModel.odds);
            }

            betString = betting;

        } else if (mBetModel.rule == 2) {
            String handicap = mBetModel.handicap;
            // A handicap without a sign gets a plus, so 0.5 becomes +0.5 while -0.5 and +1 stay as
            // they are.
            if (!handicap.startsWith("+") && !handicap.startsWith("-")) {
                handicap = "+" + handicap;
            }

            String betting = String.format("%s %s %s @%s", "(让球)", mBetModel.selectV, handicap, mBetModel.odds);
            betString = betting;

        } else if (mBetModel.rule == 3) {
            String betting = "";
            // forecasts 1 writes the 大 wording and any other value the 小 wording.
            if (mBetModel.forecasts.equals("1")) {
                betting = String.format("（大小）%s (%s:%s) %s 全场 %s %s @%s", mBetModel.ht, mBetModel.hs, mBetModel.vs, mBetModel.vt, mBetModel.handicap, "大", mBetModel.odds);
            } else {
                betting = String.format("（大小）%s (%s:%s) %s 全场 %s %s @%s", mBetModel.ht, mBetModel.hs, mBetModel.vs, mBetModel.vt, mBetModel.handicap, "小", mBetModel.odds);
            }

            betString = betting;
        }

        return "走地推荐:" + betString;
    }

    /**
     * Uses the same rule codes as the live text but adds no prefix, so an unknown rule returns an
     * empty string.
     */
    private String buildPreMatchBetText() {
        String betString = "";

        if (mBetModel.rule == 1) {
            String betting = "";
            // Here 3 is the draw case, written with both ht and vt; 1 names ht and any other value
            // names vt.
            if (mBetModel.forecasts.equals("3")) {
                betting = String.format("(胜平负) %svs%s %s @%s", mBetModel.ht, mBetModel.vt, "平局", mBetModel.odds);
            } else if (mBetModel.forecasts.equals("1")) {
                betting = String.format("(胜平负) %s 胜 @%s", mBetModel.ht, mBetModel.odds);
            } else {
                betting = String.format("(胜平负) %s 胜 @%s", mBetModel.vt, mBetModel.odds);
            }

            betString = betting;

        } else if (mBetModel.rule == 2) {
            String handicap = mBetModel.handicap;
            if (!handicap.startsWith("+") && !handicap.startsWith("-")) {
                handicap = "+" + handicap;
            }

            String betting = String.format("%s %s %s @%s", "(让球)", mBetModel.selectV, handicap, mBetModel.odds);
            betString = betting;

        } else if (mBetModel.rule == 3) {
            String betting = "";

            // Integer.valueOf throws NumberFormatException for a non-numeric forecasts; values
            // other than 1 and 2 leave the text empty.
            int forecasts = Integer.valueOf(mBetModel.forecasts);
            if (forecasts == 1) {
                betting = String.format("（大小）%svs%s 全场%s大 @%s", mBetModel.ht, mBetModel.vt, mBetModel.handicap, mBetModel.odds);
            } else if (forecasts == 2) {
                betting = String.format("（大小）%svs%s 全场%s小 @%s", mBetModel.ht, mBetModel.vt, mBetModel.handicap, mBetModel.odds);
            }

            betString = betting;
        }

        return betString;
    }

    /**
     * PublishListener shows this dialog with the server message when the error code is 502. The
     * positive button republishes with the bet accepted; the negative one only closes the dialog.
     */
    protected void showConfirmDialog(String error) {
        new AlertDialog.Builder(this)
                .setMessage(error)
                .setTitle("提示")
                .setPositiveButton("确认", new ConfirmListener(this))
                .setNegativeButton("取消", new CancelListener(this))
                .create().show();
    }

    /**
     * Opens the multi-image picker with request code 2, the camera on and a cap of 9. The result
     * replaces mImagePaths as a whole, so the current paths are passed as default_list for the
     * picker to start from.
     */
    void pickImages() {
        Intent intent = new Intent(this, MultiImagePickerActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 9);
        intent.putExtra("select_count_mode", 1);
        if (mImagePaths != null && mImagePaths.size() > 0) {
            intent.putExtra("default_list", mImagePaths);
        }
        startActivityForResult(intent, 2);
    }

    /**
     * Request code 2 comes from pickImages, 3 from AtClickListener and 4 from BetClickListener;
     * any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 2) {
            mImagePaths = data.getStringArrayListExtra("select_result");
            mImageAdapter.notifyDataSetChanged();
        } else if (requestCode == 3) {
            if (data != null) {
                String atName = data.getStringExtra("name");
                // A missing user_id reads as 0.
                int atId = data.getIntExtra("user_id", 0);

                mContent = mFeedContentEt.getText().toString();

                // Example: name abc with id 7 at caret 4 inserts @abc(7), six characters, so the
                // caret moves to 10.
                String at = String.format("@%s(%d)", atName, atId);
                int cursor = mFeedContentEt.getSelectionStart();

                int nextCursorPos = cursor + at.length();
                if (cursor == 0) {
                    mContent = at + mContent;
                } else {
                    mContent = mContent.substring(0, cursor) + at + mContent.substring(cursor);
                }

                // Keeps the bet flag passed to setFeedText in step with whether a bet is attached
                // when the text is rewritten.
                if (mBetModel != null) {
                    FeedUtils.setFeedText(mFeedContentEt, mContent, true);
                } else {
                    FeedUtils.setFeedText(mFeedContentEt, mContent, false);
                }

                mFeedContentEt.setSelection(nextCursorPos);
            }
        } else if (requestCode == 4) {
            if (data != null) {
                // A picked bet replaces mBetModel; BetClickListener opens the picker only when no
                // bet is attached.
                mBetModel = (FeedPublishBetModel) data.getSerializableExtra("bet_data");
                insertBetTopic();
            }
        }
    }

    /**
     * Order matters. The bet extra is read first, and views are injected before the adapter and
     * listeners use them. insertBetTopic runs last because it needs the editor, mContext and
     * mBetModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(this, R.layout.layout_feed_publish, null);
        setContentView(view);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                mBetModel = (FeedPublishBetModel) args.getSerializable("bet_info");
            }
        }

        ButterKnife.inject(this, view);

        mLoadingDialog = Methods.createLoadingDialog(this);

        mImageAdapter = new FeedPublishImageAdapter(this);
        mFeedImageListview.setAdapter(mImageAdapter);

        bindListeners();

        mContext = this;

        // Focus is requested now; FocusTimerTask raises the keyboard one second later.
        mFeedContentEt.setFocusable(true);
        mFeedContentEt.setFocusableInTouchMode(true);
        mFeedContentEt.requestFocus();
        mFeedContentEt.setOnKeyListener(new DeleteKeyListener(this));
        mFeedContentEt.addTextChangedListener(new TopicTextWatcher(this));

        mFocusTimer = new Timer();
        FocusTimerTask task = new FocusTimerTask(this);
        mFocusTimer.schedule(task, 1000);

        // Fetches the remaining recommendation count into RestRecommandCount; RestCountListener
        // shows it and guards the checkbox.
        ApiRequestFactory.getRecommendStatus(this, RestRecommandCount.class, new RestCountListener(this));

        if (mBetModel != null) {
            insertBetTopic();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the keyboard task if it has not run yet, so it does not run after the
        // screen is gone.
        if (mFocusTimer != null) {
            mFocusTimer.cancel();
            mFocusTimer = null;
        }
        super.onDestroy();
    }

    /**
     *
     * 还剩余推荐比赛数量
     *
     */
    public static class RestRecommandCount extends BaseItem {
        /**
         * Shown in mFeedRecommandRestCount by RestCountListener.bindRestCount.
         */
        @SerializedName("residue_recommend")
        public int restCount;

        @SerializedName("has_package")
        public int hasPackage;     //0 未开启套餐
    }
}
