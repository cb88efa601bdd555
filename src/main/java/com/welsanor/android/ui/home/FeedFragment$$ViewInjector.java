package com.welsanor.android.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.utils.indicator.LinePageIndicator;
import com.welsanor.android.utils.indicator.TabPageIndicator;
import com.welsanor.android.R;

public class FeedFragment$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final FeedFragment feedFragment, final Object source) {
        feedFragment.allTv = (TextView) finder.findRequiredView(source, R.id.allTv, "field 'allTv'");
        feedFragment.beforeTv = (TextView) finder.findRequiredView(source, R.id.beforeTv, "field 'beforeTv'");
        feedFragment.afterTv = (TextView) finder.findRequiredView(source, R.id.afterTv, "field 'afterTv'");
        feedFragment.tabLpi = (LinePageIndicator) finder.findRequiredView(source, R.id.tabLpi, "field 'tabLpi'");
        feedFragment.tabPi = (TabPageIndicator) finder.findRequiredView(source, R.id.tabPi, "field 'tabPi'");
        feedFragment.tbRl = (RelativeLayout) finder.findRequiredView(source, R.id.tbRl, "field 'tbRl'");
        feedFragment.pager = (ViewPager) finder.findRequiredView(source, R.id.pager, "field 'pager'");
        final View menuView = finder.findRequiredView(source, R.id.menuIv, "field 'menuIv' and method 'clickMenu'");
        feedFragment.menuIv = (ImageView) menuView;
        menuView.setOnClickListener(new FeedFragment$$ViewInjector$1(feedFragment));
        final View searchView = finder.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'clickSearch'");
        feedFragment.searchIv = (ImageView) searchView;
        searchView.setOnClickListener(new FeedFragment$$ViewInjector$2(feedFragment));
        final View publishView = finder.findRequiredView(source, R.id.publishIv, "field 'publishIv' and method 'clickPublish'");
        feedFragment.publishIv = (ImageView) publishView;
        publishView.setOnClickListener(new FeedFragment$$ViewInjector$3(feedFragment));
    }

    public static void reset(final FeedFragment feedFragment) {
        feedFragment.allTv = null;
        feedFragment.beforeTv = null;
        feedFragment.afterTv = null;
        feedFragment.tabLpi = null;
        feedFragment.tabPi = null;
        feedFragment.tbRl = null;
        feedFragment.pager = null;
        feedFragment.menuIv = null;
        feedFragment.searchIv = null;
        feedFragment.publishIv = null;
    }
}
