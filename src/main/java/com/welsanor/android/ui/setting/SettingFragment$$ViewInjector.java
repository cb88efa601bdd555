/*
 * Binds the settings screen's views to SettingFragment fields, attaches click listeners, and
 * clears the fields again. inject looks up each view by resource id in the given source through
 * the Finder. It casts each view to its field's type and, for clickable rows, installs the
 * matching numbered listener that calls back into the fragment. reset nulls the same fields but
 * leaves the listeners on the views. Request callbacks in the fragment check swipeContainer for
 * null, so after reset they skip their work. inject must run before any fragment code reads these
 * fields.
 */
package com.welsanor.android.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingFragment$$ViewInjector {
    /**
     * findRequiredView throws if the id is absent from source, and the description string only
     * feeds that error message; a view of the wrong widget type fails at the cast with a
     * ClassCastException.
     */
    public static void inject(Finder finder, final SettingFragment target, Object source) {
        // The top action bar field is filled from the signInTab id, whose name differs from the
        // field's.
        target.topActionBar = (TopActionBar) finder.findRequiredView(source, R.id.signInTab, "field 'signInTab'");
        target.userHeadImage = (SimpleDraweeView) finder.findRequiredView(source, R.id.userHeadSdv, "field 'userHeadSdv'");
        target.infoArrow = (ImageView) finder.findRequiredView(source, R.id.infoArrowIv, "field 'infoArrowIv'");
        target.userNicknameText = (TextView) finder.findRequiredView(source, R.id.userNicknameTv, "field 'userNicknameTv'");
        // The same View variable is reused for each row that needs both a field and a click
        // method: it is cast into the field first, then given its listener.
        View view = finder.findRequiredView(source, R.id.infoLl, "field 'infoLl' and method 'clickInfo'");
        target.infoLayout = (RelativeLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$1(target));
        target.accountBalanceText = (TextView) finder.findRequiredView(source, R.id.accountBalanceTv, "field 'accountBalanceTv'");
        view = finder.findRequiredView(source, R.id.accountBalanceLl, "field 'accountBalanceLl' and method 'clickAccountBalance'");
        target.accountBalanceLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$2(target));
        view = finder.findRequiredView(source, R.id.pushSettingLl, "field 'pushSettingLl' and method 'clickPushSetting'");
        target.pushSettingLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$3(target));
        view = finder.findRequiredView(source, R.id.inviteFriendLl, "field 'inviteFriendLl' and method 'clickInviteFriend'");
        target.inviteFriendLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$4(target));
        view = finder.findRequiredView(source, R.id.blacklistSettingLl, "field 'blacklistSettingLl' and method 'clickBlacklistSetting'");
        target.blacklistSettingLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$5(target));
        view = finder.findRequiredView(source, R.id.feedbackLl, "field 'feedbackLl' and method 'clickFeedback'");
        target.feedbackLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$6(target));
        view = finder.findRequiredView(source, R.id.aboutLl, "field 'aboutLl' and method 'clickAbout'");
        target.aboutLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$7(target));
        view = finder.findRequiredView(source, R.id.contactLl, "field 'contactLl' and method 'clickContact'");
        target.contactLayout = (LinearLayout) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$8(target));
        view = finder.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'clickLogout'");
        target.logoutText = (TextView) view;
        view.setOnClickListener(new SettingFragment$$ViewInjector$9(target));
        target.swipeContainer = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
        // The clear-cache view is looked up only to attach its listener; no field keeps it, so
        // reset has nothing to clear for it.
        finder.findRequiredView(source, R.id.clickClearCacheView, "method 'clickClearCache'").setOnClickListener(new SettingFragment$$ViewInjector$10(target));
    }

    /**
     * Nulls every field that inject set, in the same order; the listeners stay attached to the
     * views.
     */
    public static void reset(SettingFragment target) {
        target.topActionBar = null;
        target.userHeadImage = null;
        target.infoArrow = null;
        target.userNicknameText = null;
        target.infoLayout = null;
        target.accountBalanceText = null;
        target.accountBalanceLayout = null;
        target.pushSettingLayout = null;
        target.inviteFriendLayout = null;
        target.blacklistSettingLayout = null;
        target.feedbackLayout = null;
        target.aboutLayout = null;
        target.contactLayout = null;
        target.logoutText = null;
        target.swipeContainer = null;
    }
}
