package com.welsanor.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final FeedFragment fragment;

    FeedFragment$$ViewInjector$2(final FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.clickSearch();
    }
}
