/*
 * List adapter for today's leagues. Each row shows a league name above a nested list of its
 * matches. Binding a row gives it a fresh TodayMatchAdapter filled with that league's matches and
 * forwards a picked bet to the listener set through setQgListener. Views are recycled through a
 * tag-stored ViewHolder.
 */
package com.welsanor.android.ui.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerListView;

public class TodayLeagueAdapter extends ArrayAdapter<LeagueItem> {

    /**
     * Receives bets picked in any row. It may be null, and picks are then ignored.
     */
    GqLeagueAdapter.onQgSelectedListener qgListener;
    private boolean isFromPublisher = false;

    public TodayLeagueAdapter(Context context, boolean isFromPublisher) {
        super(context, R.layout.item_league);
        this.isFromPublisher = isFromPublisher;
    }

    /**
     * A new match adapter is made on every bind, so a recycled row never shows the previous
     * league's matches. The click listener is set before the matches are added.
     */
    private void bindHolder(ViewHolder holder, int position) {
        LeagueItem item = getItem(position);

        holder.leagueNameTv.setText(item.getLeague_name());

        TodayMatchAdapter adapter = new TodayMatchAdapter(getContext(), isFromPublisher);
        holder.matchIlv.setAdapter(adapter);
        //设置选中事件
        adapter.setOnItemClickListener(new GqMatchAdapter.OnItemClickListener() {
            @Override
            public void onBetSelected(FeedPublishBetModel betModel) {
                if (qgListener != null) {
                    qgListener.onLeagueMatchSelected(betModel);
                }
            }
        });
        adapter.addAll(item.getMatch());
    }

    public void setQgListener(GqLeagueAdapter.onQgSelectedListener qgListener) {
        this.qgListener = qgListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. Recycled views carry their
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_league, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolder(holder, position);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returns false, so list positions carry no stable identity.
        return false;
    }

    static class ViewHolder {
        TextView leagueNameTv;
        InnerListView matchIlv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
