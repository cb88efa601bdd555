package com.welsanor.android.ui.profile;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;

/**
 * Fills the fragment's action bar and main layout. reset clears both.
 */
public class AttentionListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttentionListFragment target, Object source) {
        target.topActionBar2 = (TopActionBar)finder.findRequiredView(source, 2131493005, "field \'mTopActionBar\'");
        target.attentionMainLayout = (LinearLayout)finder.findRequiredView(source, 2131493002, "field \'mAttentionMain\'");
    }

    public static void reset(AttentionListFragment target) {
        target.topActionBar2 = null;
        target.attentionMainLayout = null;
    }
}
