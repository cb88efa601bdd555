/*
 * Binds the avatar view of a fan grid cell into its holder for ButterKnife, failing with the
 * quoted field text if the id is missing; reset clears it.
 */
package com.welsanor.android.ui.profile;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class FansAdapter$FansHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FansAdapter$FansHolder target, Object source) {
        target.userHeadView = (SimpleDraweeView)finder.findRequiredView(source, R.id.mUserHead, "field \'mUserHead\'");
    }

    public static void reset(FansAdapter$FansHolder target) {
        target.userHeadView = null;
    }
}
