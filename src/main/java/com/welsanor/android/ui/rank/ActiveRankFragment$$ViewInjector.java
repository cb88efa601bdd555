/*
 * Fills the fragment's two header text fields from the inflated layout and wires the rank title
 * view to open the home tab. The click goes through ButterKnife's DebouncingOnClickListener, which
 * ignores clicks that follow too quickly after the previous one. reset only nulls the two text
 * fields and leaves the listener in place.
 */
package com.welsanor.android.ui.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.welsanor.android.R;

public class ActiveRankFragment$$ViewInjector {
    public ActiveRankFragment$$ViewInjector() {
    }

    public static void inject(Finder finder, final ActiveRankFragment target, Object source) {
        target.mineRankLeftText = (TextView) finder.findRequiredView(source, R.id.mMineRankLeftTv, "field \'mMineRankLeftTv\'");
        target.mineRankRightText = (TextView) finder.findRequiredView(source, R.id.mMineRankRightTv, "field \'mMineRankRightTv\'");
        finder.findRequiredView(source, R.id.clickRankTitleView, "method \'clickRankTitle\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openHomeTab();
            }
        });
    }

    public static void reset(ActiveRankFragment target) {
        target.mineRankLeftText = null;
        target.mineRankRightText = null;
    }
}
