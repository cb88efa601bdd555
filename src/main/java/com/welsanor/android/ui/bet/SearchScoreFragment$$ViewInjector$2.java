/*
 * A debounced click listener that the view injector attaches to the gq header row; a tap anywhere
 * on the row runs toggleGqList, the same action as the arrow image.
 */
package com.welsanor.android.ui.bet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchScoreFragment$$ViewInjector$2 extends DebouncingOnClickListener {
  final SearchScoreFragment fragment;

  SearchScoreFragment$$ViewInjector$2(SearchScoreFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.toggleGqList();
  }
}
