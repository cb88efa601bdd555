/*
 * Binds the fragment's attentionMain field to the required attention_main view as a LinearLayout,
 * and reset sets it back to null. initView triggers inject through ButterKnife.
 */
package com.welsanor.android.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welsanor.android.R;

public class PraiseMeListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PraiseMeListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attention_main, "field 'mAttentionMain'");
    target.attentionMain = (LinearLayout)view;
  }

  public static void reset(PraiseMeListFragment target) {
    target.attentionMain = null;
  }
}
