/*
 * Binds AttentionMessageListFragment's attentionMain to the view with id attention_main, failing
 * if the view is missing, and nulls that reference again on reset.
 */
package com.welsanor.android.ui.message;

import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

public class AttentionMessageListFragment$$ViewInjector {
    public static void inject(Finder finder, final AttentionMessageListFragment target, Object source) {
        target.attentionMain = (LinearLayout) finder.findRequiredView(source, R.id.attention_main, "field 'mAttentionMain'");
    }

    public static void reset(AttentionMessageListFragment target) {
        target.attentionMain = null;
    }
}
