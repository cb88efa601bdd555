/*
 * Fills every view field of a WeekRankViewHolder from the inflated row passed as source, and reset
 * nulls them all again. Each lookup goes through Finder.findRequiredView, which throws when the id
 * is absent. The cast throws ClassCastException when the view has another type, so the row layout
 * must hold each of these ids with a matching view class.
 */
package com.welsanor.android.ui.rank;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;

/**
 * Binds each holder field to the view with the matching id in source. The quoted labels passed to
 * findRequiredView do not follow the field names, for example rankIv against 'mRankIv'.
 */
public class WeekRankViewHolder$$ViewInjector {
  /**
   * source is the row root given to the WeekRankViewHolder constructor, and all 27 holder fields
   * are set here.
   */
  public static void inject(Finder finder, WeekRankViewHolder target, Object source) {
    target.rankIv = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRankIv, "field 'mRankIv'");
    target.rankTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mRankTv, "field 'mRankTv'");
    // headSdv must be a SimpleDraweeView, because the adapter sets its picture with setImageURI.
    target.headSdv = (com.facebook.drawee.view.SimpleDraweeView) finder.findRequiredView(source, R.id.mHeadSdv, "field 'mHeadSdv'");
    // The field name and the id name differ here, so a search by field name will not find this id
    // in the layout.
    target.notBeginningNumTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mNotBeginingNumTv, "field 'mNotBeginingNumTv'");
    target.nameTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mNameTv, "field 'mNameTv'");
    target.levelLl = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.mLevelLl, "field 'mLevelLl'");
    target.funsCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mFunsCountTv, "field 'mFunsCountTv'");
    target.attentionIv = (android.widget.ImageView) finder.findRequiredView(source, R.id.mAttentionIv, "field 'mAttentionIv'");
    // Both progress bars must be RoundProgressBar views, because the adapter calls setProgress and
    // setProgressWithAnim on them.
    target.winRateRpb = (com.welsanor.android.ui.view.RoundProgressBar) finder.findRequiredView(source, R.id.mWinRateRpb, "field 'mWinRateRpb'");
    target.profitRateRpb = (com.welsanor.android.ui.view.RoundProgressBar) finder.findRequiredView(source, R.id.mProfitRateRpb, "field 'mProfitRateRpb'");
    // As with notBeginningNumTv, the ids for recommendWinCountTv and weekRecommendCountTv do not
    // follow their field names.
    target.recommendWinCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mRecommandWinCountTv, "field 'mRecommandWinCountTv'");
    target.weekRecommendCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mWeekRecommandCountTv, "field 'mWeekRecommandCountTv'");
    target.averageLevelTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mAverageLevelTv, "field 'mAverageLevelTv'");
    target.recentWinCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mRecentWinCountTv, "field 'mRecentWinCountTv'");
    target.recentDrawCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mRecentDrawCountTv, "field 'mRecentDrawCountTv'");
    target.recentLoseCountTv = (android.widget.TextView) finder.findRequiredView(source, R.id.mRecentLoseCountTv, "field 'mRecentLoseCountTv'");
    // The adapter fills recentIv1 from index 0 of the item's recent list through recentIv10 from
    // index 9. Where these ten ids sit in the layout therefore decides where each result appears.
    target.recentIv1 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv1, "field 'mRecentIv1'");
    target.recentIv2 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv2, "field 'mRecentIv2'");
    target.recentIv3 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv3, "field 'mRecentIv3'");
    target.recentIv4 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv4, "field 'mRecentIv4'");
    target.recentIv5 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv5, "field 'mRecentIv5'");
    target.recentIv6 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv6, "field 'mRecentIv6'");
    target.recentIv7 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv7, "field 'mRecentIv7'");
    target.recentIv8 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv8, "field 'mRecentIv8'");
    target.recentIv9 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv9, "field 'mRecentIv9'");
    target.recentIv10 = (android.widget.ImageView) finder.findRequiredView(source, R.id.mRecentIv10, "field 'mRecentIv10'");
    // weekRankItemLl is the row area whose click opens the user's profile in the adapter.
    target.weekRankItemLl = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.mWeekRankItemLl, "field 'mWeekRankItemLl'");
  }

  /**
   * Nulls each of the 27 fields, which drops the references to the row's views. Listeners already
   * set on those views are left in place.
   */
  public static void reset(WeekRankViewHolder target) {
    target.rankIv = null;
    target.rankTv = null;
    target.headSdv = null;
    target.notBeginningNumTv = null;
    target.nameTv = null;
    target.levelLl = null;
    target.funsCountTv = null;
    target.attentionIv = null;
    target.winRateRpb = null;
    target.profitRateRpb = null;
    target.recommendWinCountTv = null;
    target.weekRecommendCountTv = null;
    target.averageLevelTv = null;
    target.recentWinCountTv = null;
    target.recentDrawCountTv = null;
    target.recentLoseCountTv = null;
    target.recentIv1 = null;
    target.recentIv2 = null;
    target.recentIv3 = null;
    target.recentIv4 = null;
    target.recentIv5 = null;
    target.recentIv6 = null;
    target.recentIv7 = null;
    target.recentIv8 = null;
    target.recentIv9 = null;
    target.recentIv10 = null;
    target.weekRankItemLl = null;
  }
}
