/*
 * Holds the views of one VIP ranking row so the adapter can bind them without looking each one up
 * again. The constructor fills all the fields at once through ButterKnife and the matching view
 * injector.
 */
package com.welsanor.android.ui.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class VipRankAdapter$ViewHolder {
  ImageView rankIcon;
  TextView rankText;
  SimpleDraweeView headImage;
  TextView nameText;
  LinearLayout levelLayout;
  TextView funsCountText;
  TextView attentionView;
  TextView targetWinRateText;
  TextView packagePeriodText;
  TextView waterLevelText;
  TextView packageCostText;
  LinearLayout vipRankItemLayout;

  VipRankAdapter$ViewHolder(View view) {
    ButterKnife.inject(this, view);
  }
}
