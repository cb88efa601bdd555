/*
 * Turns VipRankItem entries into list rows. getView inflates a row only when it is given no
 * recycled view and keeps the row's holder in the view's tag. bindItem then fills every field from
 * the item at that position and attaches the two click handlers.
 */
package com.welsanor.android.ui.rank;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.ui.rank.model.VipRankItem;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.R;

public class VipRankAdapter extends ArrayAdapter<VipRankItem> {
  public VipRankAdapter(Context context) {
    super(context, R.layout.item_rank_vip);
  }

  @Override public View getView(int i, View view, ViewGroup parent) {
    VipRankAdapter$ViewHolder viewHolder;
    // Tags are set only in this branch, so a recycled view from this adapter always carries a
    // VipRankAdapter$ViewHolder and the cast below holds.
    if (view == null) {
      view = View.inflate(getContext(), R.layout.item_rank_vip, null);
      viewHolder = new VipRankAdapter$ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      viewHolder = (VipRankAdapter$ViewHolder) view.getTag();
    }
    bindItem(viewHolder, i);
    return view;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  private void bindItem(VipRankAdapter$ViewHolder holder, int position) {
    final VipRankItem item = getItem(position);
    // Ranks 1 to 3 show an icon and hide the text. Any other rank, such as 7, hides the icon and
    // shows "7". Every branch sets both visibilities because a recycled row may still hold the
    // other state.
    switch (item.getRanking()) {
      case 1:
        holder.rankIcon.setVisibility(View.VISIBLE);
        holder.rankText.setVisibility(View.GONE);
        holder.rankIcon.setBackgroundResource(R.drawable.img_00d8);
        break;
      case 2:
        holder.rankIcon.setVisibility(View.VISIBLE);
        holder.rankText.setVisibility(View.GONE);
        holder.rankIcon.setBackgroundResource(R.drawable.img_00d9);
        break;
      case 3:
        holder.rankIcon.setVisibility(View.VISIBLE);
        holder.rankText.setVisibility(View.GONE);
        holder.rankIcon.setBackgroundResource(R.drawable.img_00da);
        break;
      default:
        holder.rankIcon.setVisibility(View.GONE);
        holder.rankText.setVisibility(View.VISIBLE);
        holder.rankText.setText(String.valueOf(item.getRanking()));
    }

    // An image URI is set in both cases, so a recycled row does not keep the previous user's
    // avatar URI.
    if (!TextUtils.isEmpty(item.getUser_logo())) {
      holder.headImage.setImageURI(Uri.parse(item.getUser_logo()));
    } else {
      holder.headImage.setImageURI(Uri.parse(""));
    }
    holder.nameText.setText(item.getUser_name());
    Methods.drawStars(getContext(), holder.levelLayout, item.getGrade());
    holder.funsCountText.setText("粉丝 " + item.getFuns_num() + "人");
    holder.targetWinRateText.setText(item.getTarget_win_rate() + "%");
    holder.packagePeriodText.setText(item.getPackage_period() + "天");
    holder.waterLevelText.setText(String.valueOf(item.getWater_level()));
    holder.packageCostText.setText(item.getPackage_coast() + "元");
    // Both listeners are created again on each bind so they refer to this position's item, not the
    // item the recycled row showed before.
    holder.attentionView.setOnClickListener(new VipRankAdapter$1(this, item));

    holder.vipRankItemLayout.setOnClickListener(new VipRankAdapter$2(this, item));
  }
}
