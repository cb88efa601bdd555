/*
 * Runnable posted after each page of followed users arrives. On refresh the fragment's list
 * becomes the page's list itself; otherwise the page is appended. The result is then copied into
 * the adapter by updateData.
 */
package com.welsanor.android.ui.profile;

import com.welsanor.android.ui.profile.model.AttentionResponse;

class AttentionListFragment$2 implements Runnable {
   final AttentionListFragment fragment;
   final boolean refresh;
   final AttentionResponse response;

    AttentionListFragment$2(AttentionListFragment fragment, boolean loggedIn, AttentionResponse response) {
        this.fragment = fragment;
        this.refresh = loggedIn;
        this.response = response;
    }

    @Override
    public void run() {
        if(refresh) {
            fragment.attentionItems = response.datas;
        } else {
            fragment.attentionItems.addAll(response.datas);
        }

        fragment.adapter2.updateData(fragment.attentionItems);
    }
}
