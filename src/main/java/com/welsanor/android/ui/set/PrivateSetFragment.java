/*
 * Builds a two-page pager with a tab label over each page and keeps the labels and pages in step
 * both ways: tapping a label moves the pager, and a page change re-marks the labels. The first
 * page is chosen once, when the view is made, from the user's grade. start and launch open the
 * screen in TerminalActivity with no arguments.
 */
package com.welsanor.android.ui.set;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.FragmentTabAdapter;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * My private sets: the set I created (or, for a user without a grade yet, the page saying sets are
 * not open to him) and the sets I bought, as two tabs over a pager.
 */
public class PrivateSetFragment extends BaseFragment {
    ViewPager pager;
    TextView createdTab;
    TextView boughtTab;

    public static void start(Context context) {
        TerminalActivity.start(context, PrivateSetFragment.class, null);
    }

    /**
     * Same as start; both names open the same screen.
     */
    public static void launch(Context context) {
        start(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_private_set, container, false);
        ((TopActionBar) root.findViewById(R.id.action_bar)).setTitle(getString(R.string.private_set));
        pager = (ViewPager) root.findViewById(R.id.set_pager);
        createdTab = (TextView) root.findViewById(R.id.set_created_tab);
        boughtTab = (TextView) root.findViewById(R.id.set_bought_tab);

        List<Fragment> tabs = new ArrayList<>(2);
        // A grade above 0 gets the created-set list, and 0 or below gets the not-open page. The
        // check runs only here, so a grade change shows the next time the view is built.
        tabs.add(UserInfo.getInstance().getGrade() > 0
                ? SetCreatedListFragment.newInstance() : SetCreatedNotOpenFragement.newInstance());
        tabs.add(SetBoughtListFragment.newInstance());
        // Uses the child fragment manager, since the pages live inside this fragment.
        pager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), tabs));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected state follows the page, whether it changed by a swipe or by a label
                // tap.
                createdTab.setSelected(position == 0);
                boughtTab.setSelected(position == 1);
            }
        });
        createdTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(0);
            }
        });
        boughtTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });
        // The pager starts at page 0 without calling onPageSelected, so the first label is marked
        // here.
        createdTab.setSelected(true);
        return root;
    }
}
