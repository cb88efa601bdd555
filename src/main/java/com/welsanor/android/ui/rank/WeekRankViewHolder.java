/*
 * Holds direct references to the views of one ranking row, so WeekRankAdapter can refill a
 * recycled row without looking its views up again. The constructor runs ButterKnife.inject, which
 * assigns every field through WeekRankViewHolder$$ViewInjector.
 */
package com.welsanor.android.ui.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.RoundProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

class WeekRankViewHolder {
	 ImageView rankIv;
	 TextView rankTv;
	 SimpleDraweeView headSdv;
	 TextView notBeginningNumTv;
	 TextView nameTv;
	 LinearLayout levelLl;
	 TextView funsCountTv;
	 ImageView attentionIv;
	 RoundProgressBar winRateRpb;
	 RoundProgressBar profitRateRpb;
	 TextView recommendWinCountTv;
	 TextView weekRecommendCountTv;
	 TextView averageLevelTv;
	 TextView recentWinCountTv;
	 TextView recentDrawCountTv;
	 TextView recentLoseCountTv;
	 ImageView recentIv1;
	 ImageView recentIv2;
	 ImageView recentIv3;
	 ImageView recentIv4;
	 ImageView recentIv5;
	 ImageView recentIv6;
	 ImageView recentIv7;
	 ImageView recentIv8;
	 ImageView recentIv9;
	 ImageView recentIv10;
	 LinearLayout weekRankItemLl;
	/**
	 * The fields are package-private so the generated injector in the same package can assign
	 * them. A missing or mistyped view makes this constructor throw.
	 */
	WeekRankViewHolder(View view) {
		ButterKnife.inject(this,view);
	}
}
