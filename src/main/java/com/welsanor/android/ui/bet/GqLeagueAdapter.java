/*
 * Lists leagues, each row showing the league name above an inner list of its matches. That inner
 * list is backed by its own GqMatchAdapter. The match adapter is kept in the inner list's tag,
 * reused when the row is recycled, and refilled with the league's matches on each bind. A match
 * chosen in any inner list is forwarded to the single listener set on this adapter.
 */
package com.welsanor.android.ui.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.bet.model.LeagueItem;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.R;

public class GqLeagueAdapter extends ArrayAdapter<LeagueItem> {
    onQgSelectedListener leagueListener;
    /**
     * Fixed at construction and passed to each match adapter this adapter creates.
     */
    private boolean selectable = false;

    public GqLeagueAdapter(Context context, boolean selectable) {
        super(context, R.layout.item_gq_league);
        this.selectable = selectable;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_gq_league, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindView(viewHolder, position);

        return convertView;
    }

    private void bindView(ViewHolder viewHolder, int position) {
        LeagueItem leagueItem = getItem(position);
        viewHolder.leagueNameTv.setText(leagueItem.getLeague_name());
        // A null tag means the inner list has no match adapter yet. One is then created, kept in
        // the tag and attached once, so recycled rows skip this.
        GqMatchAdapter glMatchAdapter = (GqMatchAdapter) viewHolder.matchIlv.getTag();
        if (glMatchAdapter == null) {
            glMatchAdapter = new GqMatchAdapter(getContext(), selectable);
            viewHolder.matchIlv.setTag(glMatchAdapter);
            viewHolder.matchIlv.setAdapter(glMatchAdapter);
        }

        // Set on every bind, even for a reused match adapter. The handler reads leagueListener
        // only when a match is chosen, so a listener registered later still applies.
        glMatchAdapter.setOnItemClickListener(new GqMatchAdapter.OnItemClickListener() {
            @Override
            public void onBetSelected(FeedPublishBetModel match) {
                if (leagueListener != null)
                    leagueListener.onLeagueMatchSelected(match);
            }
        });

        // Replaces the previous league's matches when the row is reused for another league.
        glMatchAdapter.clear();
        glMatchAdapter.addAll(leagueItem.getMatch());
    }

    static class ViewHolder {
        TextView leagueNameTv;
        InnerListView matchIlv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public interface onQgSelectedListener {
        void onLeagueMatchSelected(FeedPublishBetModel match);
    }

    public void setOnLeagueMatchSelectedListener(onQgSelectedListener listener) {
        leagueListener = listener;
    }
}
