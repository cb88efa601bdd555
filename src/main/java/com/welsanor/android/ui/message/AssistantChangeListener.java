/*
 * Reloads the fragment's adapter from the conversation's whole reply list on each change, then
 * selects position getCount so the list scrolls to its end.
 */
package com.welsanor.android.ui.message;

import com.umeng.fb.model.Conversation;

class AssistantChangeListener implements Conversation.OnChangeListener {
    private final AssistantFragment target;

    AssistantChangeListener(AssistantFragment target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        target.adapter.clear();
        target.adapter.addAll(target.conversation.getReplyList());
        target.mListView.setSelection(target.mListView.getCount());
    }
}
