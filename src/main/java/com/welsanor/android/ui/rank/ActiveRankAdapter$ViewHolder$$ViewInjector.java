package com.welsanor.android.ui.rank;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds ActiveRankAdapter$ViewHolder fields to views in a row. The IDs must exist in the row
 * layout inflated by ActiveRankAdapter.
 */
public class ActiveRankAdapter$ViewHolder$$ViewInjector {
    public ActiveRankAdapter$ViewHolder$$ViewInjector() {
    }

    /**
     * findRequiredView throws if an ID is absent from the source. The quoted text only names the
     * field in that error. A layout whose view type differs from the field's type fails at the
     * cast.
     */
    public static void inject(Finder finder, ActiveRankAdapter$ViewHolder target, Object source) {
        target.activeRankLayout = (LinearLayout) finder.findRequiredView(source, 2131493379, "field 'activeRankLl'");
        target.rankImage = (ImageView) finder.findRequiredView(source, 2131493380, "field 'rankIv'");
        target.rankText = (TextView) finder.findRequiredView(source, 2131493381, "field 'rankTv'");
        target.headImage = (SimpleDraweeView) finder.findRequiredView(source, 2131493382, "field 'headSdv'");
        target.nameText = (TextView) finder.findRequiredView(source, 2131493383, "field 'nameTv'");
        target.levelLayout = (LinearLayout) finder.findRequiredView(source, 2131493372, "field 'levelLl'");
        target.scoreText = (TextView) finder.findRequiredView(source, 2131493384, "field 'scoreTv'");
        target.publishScoreView = finder.findRequiredView(source, 2131493386, "field 'publishScoreV'");
        target.commentScoreView = finder.findRequiredView(source, 2131493387, "field 'commentScoreV'");
        target.shareScoreView = finder.findRequiredView(source, 2131493388, "field 'shareScoreV'");
        target.praiseScoreView = finder.findRequiredView(source, 2131493389, "field 'praiseScoreV'");
        target.activeScoreView = finder.findRequiredView(source, 2131493390, "field 'activeScoreV'");
        target.inviteScoreView = finder.findRequiredView(source, 2131493391, "field 'inviteScoreV'");
        target.dataLayout = (LinearLayout) finder.findRequiredView(source, 2131493385, "field 'dataLl'");
        target.publishNumText = (TextView) finder.findRequiredView(source, 2131493393, "field 'publishNumTv'");
        target.commentNumText = (TextView) finder.findRequiredView(source, 2131493394, "field 'commentNumTv'");
        target.shareNumText = (TextView) finder.findRequiredView(source, 2131493395, "field 'shareNumTv'");
        target.praiseNumText = (TextView) finder.findRequiredView(source, 2131493396, "field 'praiseNumTv'");
        target.activeNumText = (TextView) finder.findRequiredView(source, 2131493397, "field 'activeNumTv'");
        target.inviteNumText = (TextView) finder.findRequiredView(source, 2131493398, "field 'inviteNumTv'");
        target.detailDataLayout = (LinearLayout) finder.findRequiredView(source, 2131493392, "field 'detailDataLl'");
    }

    /**
     * Nulls every bound field so the holder keeps no reference to the row's views.
     */
    public static void reset(ActiveRankAdapter$ViewHolder target) {
        target.activeRankLayout = null;
        target.rankImage = null;
        target.rankText = null;
        target.headImage = null;
        target.nameText = null;
        target.levelLayout = null;
        target.scoreText = null;
        target.publishScoreView = null;
        target.commentScoreView = null;
        target.shareScoreView = null;
        target.praiseScoreView = null;
        target.activeScoreView = null;
        target.inviteScoreView = null;
        target.dataLayout = null;
        target.publishNumText = null;
        target.commentNumText = null;
        target.shareNumText = null;
        target.praiseNumText = null;
        target.activeNumText = null;
        target.inviteNumText = null;
        target.detailDataLayout = null;
    }
}
