/*
 * Applies one page of ranking data to the fragment's views and adapter. On a refresh it empties
 * the list and rewrites the header from my_ranking when that is present. In both cases it then
 * appends the page's items, so later pages extend the list.
 */
package com.welsanor.android.ui.rank;

import com.welsanor.android.ui.rank.model.VipRankRequestItem;
import com.welsanor.android.R;

class VipRankFragment$1 implements Runnable {
  final VipRankFragment fragment;
  final boolean refresh;
  final VipRankRequestItem requestItem;

  VipRankFragment$1(VipRankFragment fragment, boolean refresh, VipRankRequestItem requestItem) {
    this.fragment = fragment;
    this.refresh = refresh;
    this.requestItem = requestItem;
  }

  @Override
  public void run() {
    if (this.refresh) {
      ((VipRankAdapter) this.fragment.getAdapter()).clear();
      // When my_ranking is absent, the header keeps its previous text and icon.
      if (this.requestItem.getMy_ranking() != null) {
        this.fragment.mineRankLeftText.setText(
            "本月我的交易额：" + this.requestItem.getMy_ranking().getTurnover());
        this.fragment.mineRankRightText.setText(
            "我的排名：" + this.requestItem.getMy_ranking().getRanking());
        // Trend icon to the right of the ranking text
        switch (this.requestItem.getMy_ranking().getRanking_floating()) {
          case 0:
            this.fragment.mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.img_00d3, 0);
            break;
          case 1:
            this.fragment.mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.img_00d4, 0);
            break;
          case 2:
            this.fragment.mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.img_00d2, 0);
            break;
          // Any other value leaves the drawable the text already had.
          default:
            break;
        }
      }
    }
    ((VipRankAdapter) this.fragment.getAdapter()).addAll(
        this.requestItem.getDatas());
  }
}
