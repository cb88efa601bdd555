/*
 * Binds a league row's name text and nested match list into TodayLeagueAdapter.ViewHolder. It
 * throws if either id is missing from the row layout, and reset nulls both fields again.
 */
package com.welsanor.android.ui.bet;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;

public class TodayLeagueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TodayLeagueAdapter.ViewHolder holder, Object source) {
    holder.leagueNameTv = (TextView)finder.findRequiredView(source, R.id.leagueNameTv, "field 'leagueNameTv'");
    holder.matchIlv = (InnerListView)finder.findRequiredView(source, R.id.matchIlv, "field 'matchIlv'");
  }
  
  public static void reset(TodayLeagueAdapter.ViewHolder holder) {
    holder.leagueNameTv = null;
    holder.matchIlv = null;
  }
}
