/*
 * Handles clicks on the rank title. The debouncing base ignores quick repeated clicks, and each
 * accepted click calls the fragment's openHomeTab.
 */
package com.welsanor.android.ui.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class VipRankFragment$$ViewInjector$1 extends DebouncingOnClickListener {
  final VipRankFragment fragment;

  VipRankFragment$$ViewInjector$1(VipRankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.openHomeTab();
  }
}
