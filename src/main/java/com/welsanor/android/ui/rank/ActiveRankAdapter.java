/*
 * Shows one row per ranked user and draws each user's score breakdown as a bar of six weighted
 * segments. getView reuses a recycled row or inflates one with a new holder. bindView then fills
 * the rank badge, avatar, name, grade, score, bar weights and detail counts from the item at that
 * position. The only state shared across rows is selectedPosition: clicking a row stores its
 * position and calls notifyDataSetChanged, so the visible rows are rebound and only the selected
 * one shows its counts.
 */
package com.welsanor.android.ui.rank;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.rank.model.ActiveRankItem;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.R;

public class ActiveRankAdapter extends ArrayAdapter<ActiveRankItem> {
    /**
     * Starts at 0, so the first row is expanded before any click.
     */
    int selectedPosition = 0;

    /**
     * The layout id is passed to ArrayAdapter, but getView inflates rows itself, so ArrayAdapter's
     * own view creation is never used.
     */
    public ActiveRankAdapter(Context context) {
        super(context, R.layout.item_rank_active);
    }

    @Override
    public View getView(final int postion, View convertView, ViewGroup parent) {
        ActiveRankAdapter$ViewHolder viewHolder;
        // A new row gets a holder stored as its tag. A recycled row reuses that tag, so every
        // convertView reaching the else branch must have come from this adapter.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_rank_active, null);
            viewHolder = new ActiveRankAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ActiveRankAdapter$ViewHolder) convertView.getTag();
        }
        bindView(viewHolder, postion);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Sums the six partial scores. bindView uses the sum both as the zero test and as the divisor
     * for each segment's share, and recomputes it at every use.
     */
    private float getTotalScore(ActiveRankItem item) {
        return item.getPublish_score() + item.getComment_score() + item.getShare_score() + item.getPraise_score() + item.getActive_score() + item.getInvite_score();
    }

    private void bindView(ActiveRankAdapter$ViewHolder viewHolder, final int postion) {
        final ActiveRankItem rankItem = getItem(postion);
        // Every branch sets the visibility of both the badge image and the number text, because a
        // recycled row may still show the other one from its previous item. Rankings 1 to 3 each
        // get a drawable; any other value, including 0 or a negative, is shown as text.
        switch (rankItem.getRanking()) {
            case 1:
                viewHolder.rankImage.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                viewHolder.rankImage.setBackgroundResource(R.drawable.img_00b4);
                break;
            case 2:
                viewHolder.rankImage.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                viewHolder.rankImage.setBackgroundResource(R.drawable.img_00bb);
                break;
            case 3:
                viewHolder.rankImage.setVisibility(View.VISIBLE);
                viewHolder.rankText.setVisibility(View.GONE);
                viewHolder.rankImage.setBackgroundResource(R.drawable.img_00bc);
                break;
            default:
                viewHolder.rankImage.setVisibility(View.GONE);
                viewHolder.rankText.setVisibility(View.VISIBLE);
                viewHolder.rankText.setText(String.valueOf(rankItem.getRanking()));
                break;

        }
        // An empty or null logo still sets a URI, which replaces the request a recycled row held
        // for its previous user.
        if (!TextUtils.isEmpty(rankItem.getUser_logo())) {
            viewHolder.headImage.setImageURI(Uri.parse(rankItem.getUser_logo()));
        } else {
            viewHolder.headImage.setImageURI(Uri.parse(""));
        }
        viewHolder.nameText.setText(rankItem.getUser_name());
        Methods.drawStars(getContext(), viewHolder.levelLayout, rankItem.getGrade());

        // The shown score comes from getScore, not from getTotalScore, so the text and the bar may
        // rest on different numbers.
        viewHolder.scoreText.setText(rankItem.getScore() + "分");

        // When the summed parts are 0, each percentage below is a float division by zero and
        // prints NaN or Infinity instead of throwing.
        Log.d("RankDebug", "rank " + rankItem.getUserid() + " getScore : " + rankItem.getScore());
        Log.d("RankDebug", "rank " + rankItem.getUserid() + " sum of publish, comment, share, praise, active, invite score : " + getTotalScore(rankItem));
        Log.d("RankDebug", "publish " + rankItem.getUserid() + " percent: " + rankItem.getPublish_score() / getTotalScore(rankItem));
        Log.d("RankDebug", "comment " + rankItem.getUserid() + " percent: " + rankItem.getComment_score() / getTotalScore(rankItem));
        Log.d("RankDebug", "share " + rankItem.getUserid() + " percent: " + rankItem.getShare_score() / getTotalScore(rankItem));
        Log.d("RankDebug", "praise " + rankItem.getUserid() + " percent: " + rankItem.getPraise_score() / getTotalScore(rankItem));
        Log.d("RankDebug", "active " + rankItem.getUserid() + " percent: " + rankItem.getActive_score() / getTotalScore(rankItem));
        Log.d("RankDebug", "invite " + rankItem.getUserid() + " percent: " + rankItem.getInvite_score() / getTotalScore(rankItem));

        // With no score at all every bar segment gets the same width
        if (getTotalScore(rankItem) == 0) {
            // A weight sum of 0 makes LinearLayout use the total of its children's weights
            // instead, so six weights of 1 give each segment one sixth of the bar.
            viewHolder.dataLayout.setWeightSum(0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.publishScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.publishScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.commentScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.commentScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.shareScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.shareScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.praiseScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.praiseScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.activeScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.activeScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.inviteScoreView.getLayoutParams();
            params.weight = 1.0f;
            viewHolder.inviteScoreView.setLayoutParams(params);

        } else {
            // Width follows each part's share of the total, plus a minimum so no segment vanishes
            viewHolder.dataLayout.setWeightSum(0);
            // Example: publish 30, comment 10 and the rest 0 give a total of 40. The weights are
            // then 0.95 for publish, 0.45 for comment and 0.2 for each of the other four, adding
            // up to 2.2. Publish takes about 43 percent of the bar and each empty part about 9
            // percent.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.publishScoreView.getLayoutParams();
            params.weight = rankItem.getPublish_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.publishScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.commentScoreView.getLayoutParams();
            params.weight = rankItem.getComment_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.commentScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.shareScoreView.getLayoutParams();
            params.weight = rankItem.getShare_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.shareScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.praiseScoreView.getLayoutParams();
            params.weight = rankItem.getPraise_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.praiseScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.activeScoreView.getLayoutParams();
            params.weight = rankItem.getActive_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.activeScoreView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) viewHolder.inviteScoreView.getLayoutParams();
            params.weight = rankItem.getInvite_score() / getTotalScore(rankItem) + 0.2f;
            viewHolder.inviteScoreView.setLayoutParams(params);
        }

        // Counts are written only for the selected row. Other rows hide the detail block and keep
        // their old count text, which is overwritten the next time that row is selected.
        if (selectedPosition == postion) {
            viewHolder.detailDataLayout.setVisibility(View.VISIBLE);
            viewHolder.publishNumText.setText("发帖数 " + rankItem.getPublish_num());
            viewHolder.commentNumText.setText("回复数 " + rankItem.getComment_num());
            viewHolder.shareNumText.setText("转发数 " + rankItem.getShare_num());
            viewHolder.praiseNumText.setText("点赞数 " + rankItem.getPraise_num());
            viewHolder.activeNumText.setText("活跃天数 " + rankItem.getActive_num());
            viewHolder.inviteNumText.setText("邀请数 " + rankItem.getInvite_num());
        } else {
            viewHolder.detailDataLayout.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled row never acts on the position or
        // item it held before. Clicking the row that is already selected changes nothing, so it
        // stays expanded until another row is clicked.
        viewHolder.activeRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition != postion) {
                    selectedPosition = postion;
                    notifyDataSetChanged();
                }
            }
        });

        // Avatar, name and grade share one listener, which opens the profile for this row's user
        // id and logo.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalProfileFragement.start(getContext(), rankItem.getUserid(), rankItem.getUser_logo());
            }
        };
        viewHolder.headImage.setOnClickListener(clickListener);
        viewHolder.nameText.setOnClickListener(clickListener);
        viewHolder.levelLayout.setOnClickListener(clickListener);

    }

}
