/*
 * Listener the fragment gives its adapter: when a user is picked in publish mode, it returns that
 * user's name and id as the activity result and closes the screen.
 */
package com.welsanor.android.ui.profile;

import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;

class AttentionListFragment$1 implements AttentionAdapter$onAttentionDataChangeListener {
    final AttentionListFragment fragment;

    AttentionListFragment$1(AttentionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AttentionResponse$AttentionItem attentionItem) {
        //选择了被@的用户
        if(true==fragment.isFromPublish) {
            fragment.finishWithResult(attentionItem.user_name, attentionItem.userid);
        }

    }
}
