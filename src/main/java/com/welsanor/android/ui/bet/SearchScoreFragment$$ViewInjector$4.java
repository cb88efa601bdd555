/*
 * A debounced click listener that the view injector attaches to the today header row; a tap on the
 * row runs toggleTodayList, the same action as the arrow image.
 */
package com.welsanor.android.ui.bet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchScoreFragment$$ViewInjector$4 extends DebouncingOnClickListener {
  final SearchScoreFragment fragment;

  SearchScoreFragment$$ViewInjector$4(SearchScoreFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.toggleTodayList();
  }
}
