/*
 * Settings screen that shows the signed-in user's avatar, nickname and balance, and opens further
 * settings pages. Once the view exists it binds the fields with ButterKnife and starts a refresh
 * that requests user details. The response goes through SettingFragment$3 to a background task
 * that stores the profile in UserInfo and posts SettingFragment$4 to update the views, and both
 * success and error end the spinner. Row clicks arrive through the injector's listeners and mostly
 * start other screens, while logout and clear cache run through their own callbacks.
 */
package com.welsanor.android.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.account.UserItem;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.message.AssistantFragment;
import com.welsanor.android.ui.mine.PersonalInfoFragment;
import com.welsanor.android.ui.profile.AccountFragment;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fields are package-private so the injector and callback classes in this package can read and
 * write them directly.
 */
public class SettingFragment extends BaseFragment implements OnRefreshListener {
    TopActionBar topActionBar;

    SimpleDraweeView userHeadImage;
    ImageView infoArrow;
    TextView userNicknameText;
    RelativeLayout infoLayout;
    TextView accountBalanceText;
    LinearLayout accountBalanceLayout;
    LinearLayout pushSettingLayout;
    LinearLayout inviteFriendLayout;
    LinearLayout blacklistSettingLayout;
    LinearLayout feedbackLayout;
    LinearLayout aboutLayout;
    LinearLayout contactLayout;
    TextView logoutText;

    SwipeRefreshLayout swipeContainer;

    /**
     * Created once per view in onCreateView, shown by clickClearCache and dismissed by
     * SettingFragment$1.
     */
    Dialog progressDialog;

    /**
     * Opens this fragment inside a TerminalActivity with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.start(context, SettingFragment.class, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting, container,
                false);

        // This must come before the swipeContainer calls below, since the fields are null until
        // injection fills them.
        ButterKnife.inject(this, v);
        progressDialog = Methods.createLoadingDialog(getActivity());
        swipeContainer.setOnRefreshListener(this);
        // The spinner cycles through these four colors while refreshing.
        swipeContainer.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        return v;
    }

    @Override
    public void onRefresh() {
        // A pull gesture has already set refreshing, so the check only matters when onViewCreated
        // calls this to show the spinner for the first load.
        if (!swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(true);
        }
        fetchUserInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // User details load as soon as the view exists, with the spinner shown.
        onRefresh();
    }

    private void fetchUserInfo() {
        // The result goes to SettingFragment$3, which stops the spinner on error or hands the
        // UserItem to a background task.
        ApiRequestFactory.getUserDetail(this, UserItem.class, new SettingFragment$3(this));
    }

    // Stores the fetched profile, then updates the views on the UI thread.
    final void updateUserInfo(final UserItem item) {
        // Called from SettingFragment$3$1.doInBackground, off the main thread.
        UserInfo.getInstance().setUserName(item.getUser_name());
        UserInfo.getInstance().setUserHeadUrl(item.getAvatar());
        UserInfo.getInstance().setMobile(item.getMobile());
        UserInfo.getInstance().setBalance(item.getMoney());
        UserInfo.getInstance().setGrade(item.getGrade());
        // SettingFragment$4 reads the name and avatar back from UserInfo, so these setters must
        // run before the post.
        AppInfo.getHandler().post(new SettingFragment$4(this, item));
    }

    protected void clickInfo() {
        PersonalInfoFragment.start(getActivity());
    }

    protected void clickAccountBalance() {
        AccountFragment.launch(getActivity());
    }

    protected void clickPushSetting() {
        TerminalActivity.start(getActivity(), PushSettingFragment.class, null);
    }

    protected void clickInviteFriend() {
        // The share content is fixed text and a fixed link; nothing from the user's profile goes
        // into it.
        Share share = new Share();
        share.title = "示例应用";
        share.description = "示例应用";
        share.linkUrl = "http://www.share.example";
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        // ShareActivity is configured through static setters, so all of them must run before
        // startActivity.
        ShareActivity.initResultHandler();
        ShareActivity.setShareInfo(share);
        ShareActivity.setActivity(getActivity());
        ShareActivity.setNeedRetry(false);
        ShareActivity.setProfileMode(false);
        getActivity().startActivity(intent);
        // The incoming screen uses activity_enter, and 0 gives the outgoing screen no animation.
        getActivity().overridePendingTransition(R.anim.activity_enter, 0);
    }

    protected void clickBlacklistSetting() {
        TerminalActivity.start(getActivity(), BlacklistFragment.class, null);
    }

    protected void clickFeedback() {
        // Opens a feed detail with the fixed id 1.
        FeedDetailFragment.startWithId(getActivity(), 1);
    }

    protected void clickAbout() {
        TerminalActivity.start(getActivity(), AboutFragment.class, null);
    }

    protected void clickContact() {
        AssistantFragment.launch(getActivity());
    }

    // Only shows the loading dialog for a short moment.
    protected void clickClearCache() {
        // After 300 ms SettingFragment$1 dismisses this same dialog through the shared handler.
        Methods.showDialog(getContext(), progressDialog);
        AppInfo.getHandler().postDelayed(new SettingFragment$1(this), 300L);
    }

    protected void clickLogout() {
        // On success SettingFragment$2 clears the local session and calls
        // FirstActivity.restartFirst; on failure nothing happens.
        ApiRequestFactory.logout(this, new SettingFragment$2(this));
    }
}
