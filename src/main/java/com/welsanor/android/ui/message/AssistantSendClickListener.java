/*
 * Forwards taps on the send view to AssistantFragment.sendMessage, through ButterKnife's
 * debouncing click listener base class.
 */
package com.welsanor.android.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AssistantSendClickListener extends DebouncingOnClickListener {
  private final AssistantFragment target;

  AssistantSendClickListener(AssistantFragment target) {
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.sendMessage();
  }
}
