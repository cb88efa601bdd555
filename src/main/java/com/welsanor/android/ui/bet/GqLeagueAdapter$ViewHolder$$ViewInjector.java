/*
 * Fills a GqLeagueAdapter.ViewHolder with the league name label and the nested match list from the
 * row, and nulls both again in reset.
 */
package com.welsanor.android.ui.bet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;

public class GqLeagueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.bet.GqLeagueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leagueNameTv, "field 'leagueNameTv'");
    target.leagueNameTv = (TextView) view;
    // The view with this id is cast to InnerListView, so the layout must use that type there.
    view = finder.findRequiredView(source, R.id.matchIlv, "field 'matchIlv'");
    target.matchIlv = (InnerListView) view;
  }

  public static void reset(com.welsanor.android.ui.bet.GqLeagueAdapter.ViewHolder target) {
    target.leagueNameTv = null;
    target.matchIlv = null;
  }
}
