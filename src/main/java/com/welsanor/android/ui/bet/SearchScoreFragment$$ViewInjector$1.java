/*
 * A debounced click listener that the view injector attaches to the gq arrow image; each click
 * calls the fragment's toggleGqList, which shows or hides the gq match list.
 */
package com.welsanor.android.ui.bet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchScoreFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final SearchScoreFragment fragment;

  SearchScoreFragment$$ViewInjector$1(SearchScoreFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.toggleGqList();
  }
}
