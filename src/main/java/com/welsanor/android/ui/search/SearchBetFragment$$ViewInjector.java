/*
 * Binds the views of the search fragment's match header into the fields of SearchBetFragment, and
 * wires the in-play (gq) and today rows to their toggle methods. ButterKnife calls inject when
 * createHeaderView calls ButterKnife.inject. reset clears the same fields again.
 */
package com.welsanor.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.InnerListView;

public class SearchBetFragment$$ViewInjector {

    /**
     * source is the inflated header view. Each findRequiredView fails with its quoted description
     * if the id is absent, so every id used here must exist in the header layout.
     */
    public static void inject(Finder finder, final SearchBetFragment target, Object source) {

        View view;
        target.gqCountTv = (TextView) finder.findRequiredView(source, R.id.gq_count_tv, "field 'gqCountTv'");

        // The arrow icon and the row around it each get a debouncing listener that calls
        // toggleGqList. A tap on either one toggles the in-play list. The handler actually run is
        // toggleGqList, whatever the description string says.
        view = finder.findRequiredView(source, R.id.gq_arrow_iv, "field 'gqArrowIv' and method 'clickGqArrow'");
        target.gqArrowIv = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleGqList();
            }
        });

        view = finder.findRequiredView(source, R.id.gq_arrow_ll, "field 'gqLl' and method 'clickGqArrow'");
        target.gqLl = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleGqList();
            }
        });

        target.gqListView = (InnerListView) finder.findRequiredView(source, R.id.gq_ilv, "field 'gqIlv'");
        target.todayCountTv = (TextView) finder.findRequiredView(source, R.id.today_count_tv, "field 'todayCountTv'");

        // The today arrow and the today row get the same pair of listeners. Both call
        // toggleTodayList.
        view = finder.findRequiredView(source, R.id.today_arrow_iv, "field 'todayArrowIv' and method 'clickTodayArrow'");
        target.todayArrowIv = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleTodayList();
            }
        });

        view = finder.findRequiredView(source, R.id.today_list_ll, "field 'todayLl' and method 'clickTodayArrow'");
        target.todayLl = (LinearLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toggleTodayList();
            }
        });
    }

    /**
     * Nulls every field that inject assigned, so the fragment stops referencing the header views.
     * The click listeners stay attached to the views themselves.
     */
    public static void reset(SearchBetFragment target) {

        target.gqCountTv = null;
        target.gqArrowIv = null;
        target.gqLl = null;
        target.gqListView = null;
        target.todayCountTv = null;
        target.todayArrowIv = null;
        target.todayLl = null;

    }
}
