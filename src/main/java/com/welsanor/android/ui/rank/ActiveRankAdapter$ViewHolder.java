/*
 * Holds the views of one rank row so getView can bind data without searching the view tree on
 * every call. The constructor hands itself and the row to ButterKnife, which fills these
 * package-private fields through the generated injector of the same name.
 */
package com.welsanor.android.ui.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class ActiveRankAdapter$ViewHolder {
    LinearLayout activeRankLayout;
    LinearLayout dataLayout;
    LinearLayout detailDataLayout;
    View inviteScoreView;
    View commentScoreView;
    View publishScoreView;
    View activeScoreView;
    TextView publishNumText;
    View praiseScoreView;
    TextView praiseNumText;
    LinearLayout levelLayout;
    TextView nameText;
    View shareScoreView;
    TextView shareNumText;
    TextView activeNumText;
    TextView inviteNumText;
    TextView commentNumText;
    SimpleDraweeView headImage;
    TextView scoreText;
    TextView rankText;
    ImageView rankImage;

    ActiveRankAdapter$ViewHolder(View view) {
        ButterKnife.inject(ActiveRankAdapter$ViewHolder.this, view);
    }
}
