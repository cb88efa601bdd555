/*
 * Binds and unbinds the twelve view fields of a VIP ranking row holder. inject looks up each view
 * by id in the given source, casts it to the field's type and stores it. reset sets every one of
 * those fields back to null. The holder's constructor reaches inject through ButterKnife, so the
 * fields assigned here must match the holder's fields.
 */
package com.welsanor.android.ui.rank;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class VipRankAdapter$ViewHolder$$ViewInjector {
    /**
     * findRequiredView fails with an error naming the quoted field when the id is missing from
     * source, so the row layout must contain every id below; a view of a different type makes the
     * cast throw.
     */
    public static void inject(ButterKnife.Finder finder, VipRankAdapter$ViewHolder holder, Object source) {
        holder.rankIcon = ((ImageView)finder.findRequiredView(source, R.id.rankIv, "field 'rankIv'"));
        holder.rankText = ((TextView)finder.findRequiredView(source, R.id.rankTv, "field 'rankTv'"));
        holder.headImage = ((SimpleDraweeView)finder.findRequiredView(source, R.id.headSdv, "field 'headSdv'"));
        holder.nameText = ((TextView)finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'"));
        holder.levelLayout = ((LinearLayout)finder.findRequiredView(source, R.id.levelLl, "field 'levelLl'"));
        holder.funsCountText = ((TextView)finder.findRequiredView(source, R.id.funsCountTv, "field 'funsCountTv'"));
        holder.attentionView = ((TextView)finder.findRequiredView(source, R.id.attentionIv, "field 'attentionIv'"));
        holder.targetWinRateText = ((TextView)finder.findRequiredView(source, R.id.targetWinRateTv, "field 'targetWinRateTv'"));
        holder.packagePeriodText = ((TextView)finder.findRequiredView(source, R.id.packagePeriodTv, "field 'packagePeriodTv'"));
        holder.waterLevelText = ((TextView)finder.findRequiredView(source, R.id.waterLevelTv, "field 'waterLevelTv'"));
        holder.packageCostText = ((TextView)finder.findRequiredView(source, R.id.packageCoastTv, "field 'packageCoastTv'"));
        holder.vipRankItemLayout = ((LinearLayout)finder.findRequiredView(source, R.id.mVipRankItemLl, "field 'mVipRankItemLl'"));
    }

    /**
     * Drops only the holder's view references and touches nothing else.
     */
    public static void reset(VipRankAdapter$ViewHolder holder) {
        holder.rankIcon = null;
        holder.rankText = null;
        holder.headImage = null;
        holder.nameText = null;
        holder.levelLayout = null;
        holder.funsCountText = null;
        holder.attentionView = null;
        holder.targetWinRateText = null;
        holder.packagePeriodText = null;
        holder.waterLevelText = null;
        holder.packageCostText = null;
        holder.vipRankItemLayout = null;
    }
}
