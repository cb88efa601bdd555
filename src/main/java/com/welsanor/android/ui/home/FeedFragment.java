package com.welsanor.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.welsanor.android.R;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.feed.AfterCompetitionFragment;
import com.welsanor.android.ui.feed.AllFeedFragment;
import com.welsanor.android.ui.feed.FeedPublishActivity;
import com.welsanor.android.ui.feed.PreCompetitionFragment;
import com.welsanor.android.ui.home.model.HomeEvent;
import com.welsanor.android.ui.search.SearchFragment;
import com.welsanor.android.ui.view.FragmentTabAdapter;
import com.welsanor.android.utils.indicator.LinePageIndicator;
import com.welsanor.android.utils.indicator.TabPageIndicator;
import com.welsanor.android.utils.user.UserInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：feed流页面
 */
public class FeedFragment extends BaseFragment {

    TextView allTv;
    TextView beforeTv;
    TextView afterTv;
    LinePageIndicator tabLpi;
    TabPageIndicator tabPi;
    RelativeLayout tbRl;
    ViewPager pager;
    ImageView menuIv;
    ImageView searchIv;
    ImageView publishIv;

    private FragmentTabAdapter tabAdapter;

    private AllFeedFragment allFeedFragment;
    private PreCompetitionFragment preCompetitionFragment;
    private AfterCompetitionFragment afterCompetitionFragment;

    private void initViews() {
        pager.setOffscreenPageLimit(3);
        tabPi.setViewIds(new int[]{R.id.tabLpi, R.id.allTv, R.id.beforeTv, R.id.afterTv});
        List<Fragment> tabFragments = new ArrayList<>(3);
        // Made once: after a tab switch the pager restores these same pages from the child manager.
        if (allFeedFragment == null) {
            allFeedFragment = new AllFeedFragment();
            preCompetitionFragment = new PreCompetitionFragment();
            afterCompetitionFragment = new AfterCompetitionFragment();
        }
        tabFragments.add(allFeedFragment);
        tabFragments.add(preCompetitionFragment);
        tabFragments.add(afterCompetitionFragment);
        tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), tabFragments);
        pager.setAdapter(tabAdapter);
        tabPi.setViewPager(pager);
        tabPi.setParentActivity(getActivity());
    }

    protected void clickMenu() {
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).openMenu();
                }
            }
        }
    }

    protected void clickSearch() {
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                TerminalActivity.start(getActivity(), SearchFragment.class, null);
            }
        }
    }

    protected void clickPublish() {
        if (!ClickUtils.isFastClick()) {
            if (!UserInfo.getInstance().isLogin()) {
                Intent intent = new Intent(ActivityStack.getInstance().getTop(), SignInActivity.class);
                ActivityStack.getInstance().getTop().startActivity(intent);
            } else {
                FeedPublishActivity.start(mActivity);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_tab, container, false);
        ButterKnife.inject(this, view);
        initViews();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Position 0 (and 1, posted after publishing) asks the currently visible tab to scroll to top and refresh.
    public void onEventMainThread(HomeEvent homeEvent) {
        if (homeEvent != null){
            switch (homeEvent.getPosition()){
                case 1:
                case 0:
                    if (pager != null){
                        switch (pager.getCurrentItem()){
                            case 0:
                                if (allFeedFragment!=null){
                                    allFeedFragment.scrollToTopAndRefresh();
                                }
                                break;
                            case 1:
                                if (preCompetitionFragment!=null){
                                    preCompetitionFragment.scrollToTopAndRefresh();
                                }
                                break;
                            case 2:
                                if (afterCompetitionFragment!=null){
                                    afterCompetitionFragment.scrollToTopAndRefresh();
                                }
                                break;
                        }
                    }
                    break;
            }
        }
    }
}
