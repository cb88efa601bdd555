package com.welsanor.android.ui.rank;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class VipRankAdapter$ViewHolder$$ViewInjector {
    /**
     * Binds each holder field to its row view by resource id. findRequiredView fails when a view
     * is absent, so the row layout must contain all twelve ids. The quoted names appear only in
     * those failure messages.
     */
    public static void inject(ButterKnife.Finder finder, VipRankAdapter$ViewHolder holder, Object source) {
        holder.rankIcon = ((ImageView)finder.findRequiredView(source, 2131493380, "field 'rankIv'"));
        holder.rankText = ((TextView)finder.findRequiredView(source, 2131493381, "field 'rankTv'"));
        holder.headImage = ((SimpleDraweeView)finder.findRequiredView(source, 2131493382, "field 'headSdv'"));
        holder.nameText = ((TextView)finder.findRequiredView(source, 2131493383, "field 'nameTv'"));
        holder.levelLayout = ((LinearLayout)finder.findRequiredView(source, 2131493372, "field 'levelLl'"));
        holder.funsCountText = ((TextView)finder.findRequiredView(source, 2131493482, "field 'funsCountTv'"));
        // The cast must match the layout's actual view type, here a TextView.
        holder.attentionView = ((TextView)finder.findRequiredView(source, 2131493483, "field 'attentionIv'"));
        holder.targetWinRateText = ((TextView)finder.findRequiredView(source, 2131493552, "field 'targetWinRateTv'"));
        holder.packagePeriodText = ((TextView)finder.findRequiredView(source, 2131493097, "field 'packagePeriodTv'"));
        holder.waterLevelText = ((TextView)finder.findRequiredView(source, 2131493553, "field 'waterLevelTv'"));
        holder.packageCostText = ((TextView)finder.findRequiredView(source, 2131493554, "field 'packageCoastTv'"));
        holder.vipRankItemLayout = ((LinearLayout)finder.findRequiredView(source, 2131493551, "field 'mVipRankItemLl'"));
    }

    /**
     * Clears every field so the holder stops referencing the row's views.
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
