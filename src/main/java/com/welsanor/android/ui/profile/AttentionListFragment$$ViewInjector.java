/*
 * Binds the fragment's top action bar and main layout from the root view for ButterKnife, and
 * reset nulls both; each lookup fails with the quoted field text if its id is missing.
 */
package com.welsanor.android.ui.profile;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.R;

public class AttentionListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttentionListFragment target, Object source) {
        target.topActionBar2 = (TopActionBar)finder.findRequiredView(source, R.id.top_action_bar, "field \'mTopActionBar\'");
        target.attentionMainLayout = (LinearLayout)finder.findRequiredView(source, R.id.attention_main, "field \'mAttentionMain\'");
    }

    public static void reset(AttentionListFragment target) {
        target.topActionBar2 = null;
        target.attentionMainLayout = null;
    }
}
