/*
 * Binds the fifteen view fields of a month-rank list row holder to views found by id in the
 * inflated row, and clears them again. ButterKnife reaches this class when the holder's
 * constructor calls ButterKnife.inject, so the inject method runs once per newly inflated row. The
 * reset method is the counterpart and undoes every assignment that inject makes.
 */
package com.welsanor.android.ui.rank;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.RoundProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;

public class MonthRankAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description instead of
   * returning null when the id is not in the row layout. A renamed or removed layout id therefore
   * surfaces at the first row inflation. The result is cast to the field's declared view type, so
   * a widget type changed in the layout also fails here.
   */
  public static void inject(Finder finder, final MonthRankAdapter.ViewHolder target, Object source) {
    target.rankIcon = (ImageView) finder.findRequiredView(source, R.id.fragment_rankmonth_rankiv, "field 'rankIv'");
    target.rankText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_ranktv, "field 'rankTv'");
    target.headImage = (SimpleDraweeView) finder.findRequiredView(source, R.id.fragment_rankmonth_headsdv, "field 'headSdv'");
    target.notBeginningNumText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_notbegininigtv, "field 'notBeginingNumTv'");
    target.nameText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_nametv, "field 'nameTv'");
    target.levelLayout = (LinearLayout) finder.findRequiredView(source, R.id.fragment_rankmonth_levelll, "field 'levelLl'");
    target.funsCountText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_funscounttv, "field 'funsCountTv'");
    target.attentionIcon = (ImageView) finder.findRequiredView(source, R.id.fragment_rankmonth_attentioniv, "field 'attentionIv'");
    target.winRateBar = (RoundProgressBar) finder.findRequiredView(source, R.id.fragment_rankmonth_winraterpb, "field 'winRateRpb'");
    target.profitRateBar = (RoundProgressBar) finder.findRequiredView(source, R.id.fragment_rankmonth_profitraterpb, "field 'profitRateRpb'");
    target.recommendWinCountText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_recommandwincounttv, "field 'recommandWinCountTv'");
    target.recommendCountText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_recommandcounttv, "field 'recommandCountTv'");
    target.averageLevelText = (TextView) finder.findRequiredView(source, R.id.fragment_rankmonth_averagelevetv, "field 'averageLevelTv'");
    target.recentChart = (LineChart) finder.findRequiredView(source, R.id.fragment_rankmonth_recentlv, "field 'recentLc'");
    target.itemLayout = (LinearLayout) finder.findRequiredView(source, R.id.itemll, "field 'mMonthRankItemLl'");
  }

  /**
   * Sets each field assigned in inject back to null, so the holder no longer keeps references to
   * the row's views.
   */
  public static void reset(MonthRankAdapter.ViewHolder target) {
    target.rankIcon = null;
    target.rankText = null;
    target.headImage = null;
    target.notBeginningNumText = null;
    target.nameText = null;
    target.levelLayout = null;
    target.funsCountText = null;
    target.attentionIcon = null;
    target.winRateBar = null;
    target.profitRateBar = null;
    target.recommendWinCountText = null;
    target.recommendCountText = null;
    target.averageLevelText = null;
    target.recentChart = null;
    target.itemLayout = null;
  }
}
