/*
 * Shows MatchItem rows of price cells and turns a tap on a cell into a bet model. getView inflates
 * or reuses a row and keeps its ViewHolder in the view tag. bindHolder then fills the text, colors
 * the cells from the item's change data and attaches click handlers. Each handler calls sendBet
 * with a rule number, a handicap and a side code. sendBet builds a FeedPublishBetModel and,
 * depending on the feedMode fixed at construction, hands it to the registered listener or opens
 * FeedPublishActivity.
 */
package com.welsanor.android.ui.bet;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.bet.model.MatchItem;
import com.welsanor.android.ui.feed.FeedPublishActivity;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;

public class GqMatchAdapter extends ArrayAdapter<MatchItem> {
    /**
     * Passed as the type of every bet model built here; nothing in this class changes it from 2.
     */
    int betType = 2;

    /**
     * Consulted only in feed mode; if it is null there, a tapped cell has no effect.
     */
    private GqMatchAdapter.OnItemClickListener listener;

    private boolean feedMode = false;

    /**
     * The layout id given to super is the same row layout that getView inflates itself, so the
     * superclass's own view creation is not used.
     */
    public GqMatchAdapter(Context context, boolean feedMode) {
        super(context, R.layout.gq_item);
        this.feedMode = feedMode;
    }

    /**
     * Overwrites text, colors and click listeners on every call because getView reuses rows, so
     * nothing from a previously shown item survives on a recycled row. The listeners capture this
     * position's item.
     */
    private void bindHolder(final ViewHolder holder, int position) {
        final MatchItem item = this.getItem(position);
        // Joins getHs and getVs with a hyphen, e.g. "2" and "1" give "2-1"; a null value shows as
        // the text "null".
        holder.hsVsTv.setText(item.getHs() + "-" + item.getVs());
        holder.hcTv.setText(item.getHc());
        holder.tTv.setText(item.getT());

        holder.htTv.setText(item.getHt());
        holder.vtTv.setText(item.getVt());

        holder.hvoTv.setText(item.getHvo());
        holder.vvoTv.setText(item.getVvo());
        holder.droTv.setText(item.getDro());

        holder.hrTv.setText(item.getHr());
        holder.hroTv.setText(item.getHro());
        holder.vrTv.setText(item.getVr());
        holder.vroTv.setText(item.getVro());


        holder.dxTv.setText(item.getDx());
        holder.dxhTv.setText(item.getDxh());
        holder.dxvTv.setText(item.getDxv());




        // With change data present, each of the ten colored cells takes the color string for its
        // own field when it is non-empty, otherwise the default also used below: gray for prices,
        // dark_gray for hr, vr and dx. Color.parseColor throws on a non-empty string it cannot
        // parse.
        if (item.getChange() != null) {
            if (!TextUtils.isEmpty(item.getChange().getHvo())) {
                holder.hvoTv.setTextColor(Color.parseColor(item.getChange().getHvo()));
            } else {
                holder.hvoTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getVvo())) {
                holder.vvoTv.setTextColor(Color.parseColor(item.getChange().getVvo()));
            } else {
                holder.vvoTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getDro())) {
                holder.droTv.setTextColor(Color.parseColor(item.getChange().getDro()));
            } else {
                holder.droTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getHro())) {
                holder.hroTv.setTextColor(Color.parseColor(item.getChange().getHro()));
            } else {
                holder.hroTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getVro())) {
                holder.vroTv.setTextColor(Color.parseColor(item.getChange().getVro()));
            } else {
                holder.vroTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getHr())) {
                holder.hrTv.setTextColor(Color.parseColor(item.getChange().getHr()));
            } else {
                holder.hrTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getVr())) {
                holder.vrTv.setTextColor(Color.parseColor(item.getChange().getVr()));
            } else {
                holder.vrTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getDxh())) {
                holder.dxhTv.setTextColor(Color.parseColor(item.getChange().getDxh()));
            } else {
                holder.dxhTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getDxv())) {
                holder.dxvTv.setTextColor(Color.parseColor(item.getChange().getDxv()));
            } else {
                holder.dxvTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            }

            if (!TextUtils.isEmpty(item.getChange().getDx())) {
                holder.dxTv.setTextColor(Color.parseColor(item.getChange().getDx()));
            } else {
                holder.dxTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
            }
        } else {
            // Without change data, all ten cells are reset to the defaults, so a recycled row does
            // not keep colors from an earlier item.
            holder.hvoTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            holder.vvoTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            holder.droTv.setTextColor(getContext().getResources().getColor(R.color.gray));

            holder.hroTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            holder.vroTv.setTextColor(getContext().getResources().getColor(R.color.gray));

            holder.hrTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
            holder.vrTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));

            holder.dxhTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            holder.dxvTv.setTextColor(getContext().getResources().getColor(R.color.gray));
            holder.dxTv.setTextColor(getContext().getResources().getColor(R.color.dark_gray));
        }

        // Hides the divider only on the last row; with 5 items, position 4 gets GONE and positions
        // 0 to 3 stay VISIBLE.
        holder.dividerV.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

        // The three rule 1 cells send handicap "0", side codes "1", "2" and "3", and an empty
        // selectV.
        holder.hvoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBet(item.getMid(), 1, "0",
                        "1", item.getHvo(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), "", item.getHc(), item.getT());
            }
        });

        holder.vvoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBet(item.getMid(), 1, "0",
                        "2", item.getVvo(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), "", item.getHc(), item.getT());
            }
        });
        holder.droTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBet(item.getMid(), 1, "0",
                        "3", item.getDro(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), "", item.getHc(), item.getT());
            }
        });
        // Rule 2 cells build the handicap from hr when it is non-empty, otherwise from vr, and
        // pass ht here, or vt in the vroTv handler, as selectV.
        holder.hroTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. hr "0.5" gives "-0.5"; with hr empty and vr "0.5" it gives "+0.5".
                String handicap = !TextUtils.isEmpty(item.getHr()) ? "-" + item.getHr() : "+" + item.getVr();
                sendBet(item.getMid(), 2, handicap,
                        "1", item.getHro(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), item.getHt(), item.getHc(), item.getT());
            }
        });
        holder.vroTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opposite signs to the hroTv handler: hr "0.5" gives "+0.5"; with hr empty and vr
                // "0.5" it gives "-0.5".
                String handicap = !TextUtils.isEmpty(item.getHr()) ? "+" + item.getHr() : "-" + item.getVr();
                sendBet(item.getMid(), 2, handicap,
                        "2", item.getVro(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), item.getVt(), item.getHc(), item.getT());
            }
        });
        // Rule 3 cells pass dx unchanged as the handicap, with side "1" for dxh and "2" for dxv.
        holder.dxhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBet(item.getMid(), 3, item.getDx(),
                        "1", item.getDxh(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), "", item.getHc(), item.getT());
            }
        });
        holder.dxvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBet(item.getMid(), 3, item.getDx(),
                        "2", item.getDxv(), item.getHs(),
                        item.getVs(), betType, item.getHt(), item.getVt(), "", item.getHc(), item.getT());
            }
        });
    }

    /**
     * Copies the arguments into a new model, sets accept to 0, then routes the model. For rule 3,
     * compare is set from the forecast: "1" and "2" each map to one fixed label, and any other
     * number leaves compare unset.
     */
    final void sendBet(String mid, int ruleType, String handicap, String forecast, String price, String hs, String vs, int type, String ht, String vt, String selectV, String hc, String t) {
        FeedPublishBetModel model = new FeedPublishBetModel();
        model.matchId = mid;
        model.rule = ruleType;
        model.handicap = handicap;
        model.forecasts = forecast;
        model.odds = price;
        model.hs = hs;
        model.vs = vs;
        model.type = type;
        model.accept = 0;
        model.ht = ht;
        model.vt = vt;
        model.selectV = selectV;
        model.hc = hc;
        model.t = t;

        if (ruleType == 3) {
            // Integer.valueOf throws NumberFormatException for a non-numeric forecast; the rule 3
            // handlers here pass only "1" or "2".
            int fv = Integer.valueOf(forecast);
            if (fv == 1) {
                model.compare = "高于";
            } else if (fv == 2) {
                model.compare = "低于";
            }
        }
        // Feed mode hands the model back to the caller; otherwise a publish screen is started from
        // this adapter's context.
        if (feedMode) {
            if (listener != null) {
                listener.onBetSelected(model);
            }
        } else {
            FeedPublishActivity.startWithBet(getContext(), model);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops feed-mode bets from being delivered.
     */
    public void setOnItemClickListener(GqMatchAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views. The generated injector fills the fields when the holder is created,
     * so field names must match its assignments.
     */
    static class ViewHolder {
        LinearLayout itemLayout;
        TextView hsVsTv;
        TextView hcTv;
        TextView tTv;

        TextView htTv;
        TextView vtTv;

        TextView hvoTv;
        TextView vvoTv;
        TextView droTv;

        TextView hroTv;
        TextView vroTv;
        TextView hrTv;
        TextView vrTv;

        TextView dxhTv;
        TextView dxvTv;
        TextView dxTv;

        View dividerV;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.gq_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHolder(holder, position);
        return convertView;
    }

    /**
     * Receives the model built by sendBet when the adapter runs in feed mode.
     */
    public interface OnItemClickListener {

        void onBetSelected(FeedPublishBetModel item);

    }
}
