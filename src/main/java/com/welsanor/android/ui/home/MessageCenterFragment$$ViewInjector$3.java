package com.welsanor.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MessageCenterFragment$$ViewInjector$3 extends DebouncingOnClickListener {
    final MessageCenterFragment fragment;

    MessageCenterFragment$$ViewInjector$3(final MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.openPraiseMeList();
    }
}
