package com.welsanor.android.ui.rank;

import android.widget.TextView;

import butterknife.ButterKnife;

public class VipRankFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, VipRankFragment fragment, Object source) {
        fragment.mineRankLeftText = ((TextView)finder.findRequiredView(source, 2131493045, "field 'mMineRankLeftTv'"));
        fragment.mineRankRightText = ((TextView)finder.findRequiredView(source, 2131493046, "field 'mMineRankRightTv'"));
        // The title view gets only a listener, no field, so reset has nothing to clear for it.
        finder.findRequiredView(source, 2131493044, "method 'clickRankTitle'").setOnClickListener(new VipRankFragment$$ViewInjector$1(fragment));
    }

    public static void reset(VipRankFragment fragment) {
        fragment.mineRankLeftText = null;
        fragment.mineRankRightText = null;
    }
}
