/*
 * A debounced click listener that the view injector attaches to the today arrow image; each click
 * calls the fragment's toggleTodayList, which expands or collapses today's leagues.
 */
package com.welsanor.android.ui.bet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchScoreFragment$$ViewInjector$3 extends DebouncingOnClickListener {
  final SearchScoreFragment fragment;

  SearchScoreFragment$$ViewInjector$3(SearchScoreFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.toggleTodayList();
  }
}
