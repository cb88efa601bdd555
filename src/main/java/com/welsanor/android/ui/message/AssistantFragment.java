/*
 * Runs an assistant chat on top of a feedback conversation. After the views are bound,
 * onViewCreated attaches an empty adapter, fills it with the stored replies and registers a
 * listener that reloads the adapter on each change. sendMessage adds the typed text as a user
 * reply and syncs.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.activity.ResizeActivity;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.TopActionBar;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

/**
 * Description 小助手聊天
 */
public class AssistantFragment extends BaseFragment {
    TopActionBar titleBar;
    ListView mListView;
    EditText messageEdit;
    TextView sendButton;

    private FeedbackAgent feedbackAgent;
    /**
     * Left package-private so AssistantChangeListener can read conversation and adapter.
     */
    Conversation conversation;
    AssistantAdapter adapter;

    public static void launch(Context from) {
        ResizeActivity.start(from, AssistantFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assistant, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because initFeedback adds replies to the adapter that initViews
        // creates.
        initViews();
        initFeedback();
    }

    private void initViews() {
        adapter = new AssistantAdapter(getActivity());
        mListView.setAdapter(adapter);
    }

    private void initFeedback() {
        feedbackAgent = new FeedbackAgent(getActivity());
        feedbackAgent.closeFeedbackPush();
        conversation = feedbackAgent.getDefaultConversation();
        adapter.addAll(conversation.getReplyList());
        mListView.setSelection(mListView.getCount());
        // The listener is set after the first load, so the list starts from the stored replies.
        conversation.setOnChangeListener(new AssistantChangeListener(this));
    }

    void sendMessage() {
        if (feedbackAgent != null && conversation != null) {
            String str = messageEdit.getText().toString();
            // Empty text is ignored, and the field is cleared only once the reply has been added.
            if (!TextUtils.isEmpty(str)) {
                conversation.addUserReply(str);
                messageEdit.setText("");
                // No callback is passed to sync.
                conversation.sync(null);
            }
        }
    }

}
