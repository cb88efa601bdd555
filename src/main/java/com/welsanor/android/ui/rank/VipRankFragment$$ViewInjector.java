/*
 * Binds the fragment's two ranking text views and wires the rank title view's click to the
 * fragment. ButterKnife runs inject from the fragment's initView. reset clears only the two text
 * fields and leaves the click listener on its view.
 */
package com.welsanor.android.ui.rank;

import android.widget.TextView;

import butterknife.ButterKnife;
import com.welsanor.android.R;

public class VipRankFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, VipRankFragment fragment, Object source) {
        fragment.mineRankLeftText = ((TextView)finder.findRequiredView(source, R.id.mMineRankLeftTv, "field 'mMineRankLeftTv'"));
        fragment.mineRankRightText = ((TextView)finder.findRequiredView(source, R.id.mMineRankRightTv, "field 'mMineRankRightTv'"));
        finder.findRequiredView(source, R.id.clickRankTitleView, "method 'clickRankTitle'").setOnClickListener(new VipRankFragment$$ViewInjector$1(fragment));
    }

    public static void reset(VipRankFragment fragment) {
        fragment.mineRankLeftText = null;
        fragment.mineRankRightText = null;
    }
}
