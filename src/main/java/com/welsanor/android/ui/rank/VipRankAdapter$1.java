/*
 * Opens another user's settings page when a ranking row's attention view is tapped. It keeps the
 * adapter, for its context, and the row's item, and passes that user's id as a string along with
 * the user's name.
 */
package com.welsanor.android.ui.rank;

import android.view.View;

import com.welsanor.android.ui.rank.model.VipRankItem;
import com.welsanor.android.ui.set.OtherSetFragment;
import com.welsanor.android.utils.user.UserInfo;

class VipRankAdapter$1 implements View.OnClickListener {
  final VipRankAdapter adapter;
  final VipRankItem item;

  VipRankAdapter$1(VipRankAdapter adapter, VipRankItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // Opening one's own settings page is skipped
    if (this.item.getUserid() != UserInfo.getInstance().getUserId()) {
      OtherSetFragment.start(this.adapter.getContext(), String.valueOf(this.item.getUserid()),
          this.item.getUser_name());
    }
  }
}
