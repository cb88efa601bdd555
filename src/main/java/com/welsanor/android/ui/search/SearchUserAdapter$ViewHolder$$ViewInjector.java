/*
 * Binds the avatar, name, level container and row layout of a search-user row into a ViewHolder,
 * and nulls those four fields again on reset. ButterKnife runs it from the ViewHolder constructor.
 */
package com.welsanor.android.ui.search;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchUserAdapter$ViewHolder$$ViewInjector {

    /**
     * Every lookup is required, so the row layout must contain all four ids.
     */
    public static void inject(Finder finder, SearchUserAdapter.ViewHolder target, Object source) {

        target.userAvatar = (SimpleDraweeView) finder.findRequiredView(source, R.id.user_sdv, "field 'userSdv'");
        target.userName = (TextView) finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'");
        target.levelLl = (LinearLayout) finder.findRequiredView(source, R.id.actor_level_ll, "field 'levelLl'");
        target.userLl = (RelativeLayout) finder.findRequiredView(source, R.id.user_ll, "field 'userLl'");
    }

    public static void reset(SearchUserAdapter.ViewHolder target) {

        target.userAvatar = null;
        target.userName = null;
        target.levelLl = null;
        target.userLl = null;

    }
}
