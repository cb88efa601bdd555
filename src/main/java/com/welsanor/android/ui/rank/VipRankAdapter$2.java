/*
 * Handles a click on a whole VIP ranking row. Using the adapter's context, it opens the personal
 * profile page for the row's user id and avatar logo, with no check against the current user.
 */
package com.welsanor.android.ui.rank;

import android.view.View;

import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.rank.model.VipRankItem;

class VipRankAdapter$2 implements View.OnClickListener {
  final VipRankAdapter adapter;
  final VipRankItem item;

  VipRankAdapter$2(VipRankAdapter adapter, VipRankItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    PersonalProfileFragement.start(this.adapter.getContext(), this.item.getUserid(),
        this.item.getUser_logo());
  }
}
