/*
 * Binds every view field of the rank list row holder from an inflated row, and clears them again.
 * inject looks up each layout id through the ButterKnife Finder and casts the view to the field's
 * type. reset nulls the same fields so the holder stops referencing the row's views.
 */
package com.welsanor.android.ui.rank;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

/**
 * Both methods are static and take the holder as a parameter, so one injector serves every row and
 * holds no state of its own.
 */
public class ActiveRankAdapter$ViewHolder$$ViewInjector {
    public ActiveRankAdapter$ViewHolder$$ViewInjector() {
    }

    /**
     * findRequiredView throws if an id is missing from the source view, and puts the quoted
     * description in its message. A row layout lacking any of these ids therefore fails here,
     * inside inject, rather than leaving a null field for bindView to hit. The source is the row
     * view that the holder's constructor passes in.
     */
    public static void inject(Finder finder, ActiveRankAdapter$ViewHolder target, Object source) {
        target.activeRankLayout = (LinearLayout) finder.findRequiredView(source, R.id.activeRankLl, "field 'activeRankLl'");
        target.rankImage = (ImageView) finder.findRequiredView(source, R.id.rankIv, "field 'rankIv'");
        target.rankText = (TextView) finder.findRequiredView(source, R.id.rankTv, "field 'rankTv'");
        target.headImage = (SimpleDraweeView) finder.findRequiredView(source, R.id.headSdv, "field 'headSdv'");
        target.nameText = (TextView) finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
        target.levelLayout = (LinearLayout) finder.findRequiredView(source, R.id.levelLl, "field 'levelLl'");
        target.scoreText = (TextView) finder.findRequiredView(source, R.id.scoreTv, "field 'scoreTv'");
        // The six score views are typed as plain View because bindView only changes their
        // LinearLayout weights, never their content.
        target.publishScoreView = finder.findRequiredView(source, R.id.publishScoreV, "field 'publishScoreV'");
        target.commentScoreView = finder.findRequiredView(source, R.id.commentScoreV, "field 'commentScoreV'");
        target.shareScoreView = finder.findRequiredView(source, R.id.shareScoreV, "field 'shareScoreV'");
        target.praiseScoreView = finder.findRequiredView(source, R.id.praiseScoreV, "field 'praiseScoreV'");
        target.activeScoreView = finder.findRequiredView(source, R.id.activeScoreV, "field 'activeScoreV'");
        target.inviteScoreView = finder.findRequiredView(source, R.id.inviteScoreV, "field 'inviteScoreV'");
        target.dataLayout = (LinearLayout) finder.findRequiredView(source, R.id.dataLl, "field 'dataLl'");
        target.publishNumText = (TextView) finder.findRequiredView(source, R.id.publishNumTv, "field 'publishNumTv'");
        target.commentNumText = (TextView) finder.findRequiredView(source, R.id.commentNumTv, "field 'commentNumTv'");
        target.shareNumText = (TextView) finder.findRequiredView(source, R.id.shareNumTv, "field 'shareNumTv'");
        target.praiseNumText = (TextView) finder.findRequiredView(source, R.id.praiseNumTv, "field 'praiseNumTv'");
        target.activeNumText = (TextView) finder.findRequiredView(source, R.id.activeNumTv, "field 'activeNumTv'");
        target.inviteNumText = (TextView) finder.findRequiredView(source, R.id.inviteNumTv, "field 'inviteNumTv'");
        target.detailDataLayout = (LinearLayout) finder.findRequiredView(source, R.id.detailDataLl, "field 'detailDataLl'");
    }

    /**
     * Expects a holder whose fields were set by inject. After it runs, any use of the holder's
     * views throws NullPointerException until inject is called again.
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
