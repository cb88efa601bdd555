/*
 * Sets up the rank screen: four ranking pages in a pager, tied to the tab labels and a line
 * indicator through the tab indicator. onCreateView inflates the layout, binds the view fields,
 * then builds the pages. onResume rebuilds them if any page fragment has lost its view.
 */
package com.welsanor.android.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.rank.ActiveRankFragment;
import com.welsanor.android.ui.rank.MonthRankFragment;
import com.welsanor.android.ui.rank.VipRankFragment;
import com.welsanor.android.ui.rank.WeekRankFragment;
import com.welsanor.android.ui.view.FragmentTabAdapter;
import com.welsanor.android.ui.view.InnerViewPager;
import com.welsanor.android.utils.indicator.LinePageIndicator;
import com.welsanor.android.utils.indicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment {

    TextView weekRankTv;
    TextView monthRankTv;
    TextView vipRankTv;
    TextView activeRankTv;
    InnerViewPager viewPager;
    LinearLayout tabTextLayout;

    LinePageIndicator tabLinePageIndicator;
    TabPageIndicator tabPageIndicator;

    private FragmentTabAdapter tabAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        // Binding must come before initTabs, which reads viewPager and tabPageIndicator.
        ButterKnife.inject(this, view);
        initTabs();
        return view;
    }

    private void initTabs() {
        // The four label ids come in the same order as the pages added below: week, month, vip,
        // active.
        tabPageIndicator.setViewIds(new int[]{R.id.tab_rank_lpi, R.id.tab_rank_week_tv, R.id.tab_rank_month_tv, R.id.tab_rank_vip_tv, R.id.tab_rank_active_tv});
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WeekRankFragment());
        fragments.add(new MonthRankFragment());
        fragments.add(new VipRankFragment());
        fragments.add(new ActiveRankFragment());
        // The child fragment manager keeps the pages nested under this fragment.
        tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabAdapter);
        // The four pages are at most three positions apart, so a limit of 4 keeps every page
        // retained once the pager has created it.
        viewPager.setOffscreenPageLimit(4);
        tabPageIndicator.setViewPager(viewPager);
        tabPageIndicator.setParentActivity(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tabAdapter != null) {
            // Rebuild the tabs when a page has lost its view
            for (int i = 0; i < tabAdapter.getCount(); i++) {
                if (tabAdapter.getItem(i) != null && tabAdapter.getItem(i).getView() == null) {
                    // Rebuilding creates four new page fragments and a new adapter, and the break
                    // stops the loop after the first page found without a view.
                    initTabs();
                    break;
                }
            }
        }
    }

}
