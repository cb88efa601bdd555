/*
 * Binds the gq and today section views of the search header into SearchScoreFragment fields and
 * wires their click listeners. Its inject method is reached through ButterKnife.inject in
 * createHeaderView, and reset nulls every field that inject sets.
 */
package com.welsanor.android.ui.bet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;

public class SearchScoreFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SearchScoreFragment fragment, Object source) {
    // findRequiredView throws with the quoted description if the id is missing from the header
    // layout, so every one of these ids must exist.
    fragment.gqCountTv = (TextView)finder.findRequiredView(source, R.id.gqCountTv, "field 'gqCountTv'");
    View view = finder.findRequiredView(source, R.id.gqArrowIv, "field 'gqArrowIv' and method 'clickGqArrow'");
    fragment.gqArrowIv = (ImageView)view;
    // The arrow image and the row both get listeners that call toggleGqList, so tapping either one
    // flips the same list.
    view.setOnClickListener(new SearchScoreFragment$$ViewInjector$1(fragment));
    view = finder.findRequiredView(source, R.id.gqLl, "field 'gqLl' and method 'clickGqArrow'");
    fragment.gqLl = (LinearLayout)view;
    view.setOnClickListener(new SearchScoreFragment$$ViewInjector$2(fragment));
    fragment.gqIlv = (InnerListView)finder.findRequiredView(source, R.id.gqIlv, "field 'gqIlv'");
    fragment.todayCountTv = (TextView)finder.findRequiredView(source, R.id.todayCountTv, "field 'todayCountTv'");
    view = finder.findRequiredView(source, R.id.todayArrowIv, "field 'todayArrowIv' and method 'clickTodayArrow'");
    fragment.todayArrowIv = (ImageView)view;
    view.setOnClickListener(new SearchScoreFragment$$ViewInjector$3(fragment));
    view = finder.findRequiredView(source, R.id.todayLl, "field 'todayLl' and method 'clickTodayArrow'");
    fragment.todayLl = (LinearLayout)view;
    view.setOnClickListener(new SearchScoreFragment$$ViewInjector$4(fragment));
  }
  
  /**
   * searchEt is not cleared here because initView binds it by hand. The listeners attached in
   * inject stay on their views.
   */
  public static void reset(SearchScoreFragment fragment) {
    fragment.gqCountTv = null;
    fragment.gqArrowIv = null;
    fragment.gqLl = null;
    fragment.gqIlv = null;
    fragment.todayCountTv = null;
    fragment.todayArrowIv = null;
    fragment.todayLl = null;
  }
}
