/*
 * Shows a list of MatchItem rows, fills each row's text views from the item, and turns a tap on
 * any of seven price cells into a bet selection. getView reuses rows through ViewHolder, and
 * bindView copies the fields and attaches click listeners. Each listener calls placeBet with a
 * rule number (1, 2 or 3), a forecast code ("1", "2" or "3"), a handicap string and the tapped
 * price. placeBet packs these into a FeedPublishBetModel, and callbackMode, fixed at construction,
 * decides whether that model goes to the registered listener or opens FeedPublishActivity.
 */
package com.welsanor.android.ui.bet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.ui.bet.model.MatchItem;
import com.welsanor.android.ui.feed.FeedPublishActivity;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class TodayMatchAdapter extends ArrayAdapter<MatchItem> {

    /**
     * Read only when callbackMode is true; if it is still null at tap time, the selection is
     * silently dropped.
     */
    private GqMatchAdapter.OnItemClickListener listener;
    /**
     * Set once by the constructor and never changed afterwards in this class.
     */
    private boolean callbackMode = false;
    /**
     * Passed as the type of every bet model; this class never reassigns it.
     */
    int betType=1;

    public TodayMatchAdapter(Context context,boolean mode) {
        // The adapter starts empty, so rows appear only after items are added through
        // ArrayAdapter's add methods.
        super(context, R.layout.item_match);
        this.callbackMode=mode;
    }

    /**
     * Caches the row's views, found once by ButterKnife, so a reused row skips the id lookups;
     * each field name pairs with an id in item_match.
     */
    static class ViewHolder {
        @InjectView(R.id.date_tv)
        TextView dateTv;
        @InjectView(R.id.stime_tv)
        TextView stimeTv;
        @InjectView(R.id.ht_tv)
        TextView htTv;
        @InjectView(R.id.vt_tv)
        TextView vtTv;

        @InjectView(R.id.hvo_tv)
        TextView hvoTv;
        @InjectView(R.id.vvo_tv)
        TextView vvoTv;
        @InjectView(R.id.dro_tv)
        TextView droTv;

        @InjectView(R.id.hro_tv)
        TextView hroTv;
        @InjectView(R.id.vro_tv)
        TextView vroTv;
        @InjectView(R.id.hr_tv)
        TextView hrTv;
        @InjectView(R.id.vr_tv)
        TextView vrTv;

        @InjectView(R.id.dxh_tv)
        TextView dxhTv;
        @InjectView(R.id.dxv_tv)
        TextView dxvTv;
        @InjectView(R.id.dx_tv)
        TextView dxTv;

        @InjectView(R.id.divider_v)
        View dividerV;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Every listener is reattached on each bind and captures this position's item, so a reused row
     * never bets on the match it showed before.
     */
    private void bindView(ViewHolder holder, int position) {
        final MatchItem item = getItem(position);

        holder.dateTv.setText(item.getDate());
        holder.stimeTv.setText(item.getStime());
        holder.htTv.setText(item.getHt());
        holder.vtTv.setText(item.getVt());

        holder.hvoTv.setText(item.getHvo());
        holder.vvoTv.setText(item.getVvo());
        holder.droTv.setText(item.getDro());

        holder.hrTv.setText(item.getHr());
        holder.vrTv.setText(item.getVr());
        holder.hroTv.setText(item.getHro());
        holder.vroTv.setText(item.getVro());

        holder.dxTv.setText(item.getDx());
        holder.dxhTv.setText(item.getDxh());
        holder.dxvTv.setText(item.getDxv());

        // Hides the divider only under the last row; with 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE.
        holder.dividerV.setVisibility(position != getCount() - 1 ? View.VISIBLE : View.GONE);

        holder.hvoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rule 1 always sends handicap "0" and an empty selectV, with forecast "1", "2" or
                // "3" for the three cells.
                placeBet(item.getMid(),1,"0","1",item.getHvo(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),"",item.getDate(),item.getStime());
            }
        });

        holder.vvoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeBet(item.getMid(),1,"0","2", item.getVvo(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),"",item.getDate(),item.getStime());
            }
        });

        holder.droTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeBet(item.getMid(),1,"0","3",item.getDro(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),"",item.getDate(),item.getStime());
            }
        });

        holder.hroTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign comes from which handicap field is filled: hr "0.5" sends "-0.5"; an
                // empty hr with vr "1" sends "1" unchanged.
                String handicap="";
                if(!TextUtils.isEmpty(item.getHr())){
                    handicap="-"+item.getHr();
                }else{
                    handicap=item.getVr();
                }
                // selectV carries the ht team name for this cell.
                placeBet(item.getMid(),2,handicap,"1",item.getHro(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),item.getHt(),item.getDate(),item.getStime());
            }
        });

        holder.vroTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the hro cell: hr "0.5" sends "0.5"; an empty hr with vr "1" sends
                // "-1". selectV carries the vt name.
                String handicap="";
                if(!TextUtils.isEmpty(item.getHr())){
                    handicap=item.getHr();
                }else{
                    handicap="-"+item.getVr();
                }
                placeBet(item.getMid(),2,handicap,"2",item.getVro(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),item.getVt(),item.getDate(),item.getStime());
            }
        });

        holder.dxhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rule 3 uses the dx value as its handicap; forecast "1" here and "2" on the dxv
                // cell choose the compare label in placeBet.
                placeBet(item.getMid(),3,item.getDx(),"1",item.getDxh(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),"",item.getDate(),item.getStime());
            }
        });

        holder.dxvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeBet(item.getMid(),3,item.getDx(),"2",item.getDxv(),item.getHs(),item.getVs(),betType,item.getHt(),item.getVt(),"",item.getDate(),item.getStime());
            }
        });

    }

    /**
     * Builds a fresh model for each tap, with accept always set to 0, then routes it by
     * callbackMode.
     */
    final void placeBet(String matchId,int rule,String handicap,String forecasts,String odds,String hs,String vs,int type,String ht,String vt,String selectV,String date,String stime) {
        FeedPublishBetModel matchItem=new FeedPublishBetModel();
        matchItem.matchId=matchId;
        matchItem.rule=rule;
        matchItem.handicap=handicap;
        matchItem.forecasts=forecasts;
        matchItem.odds=odds;
        matchItem.hs=hs;
        matchItem.vs=vs;
        matchItem.type=type;
        matchItem.accept=0;
        matchItem.ht=ht;
        matchItem.vt=vt;
        matchItem.date=date;
        matchItem.stime=stime;
        matchItem.selectV=selectV;

        // Only rule 3 sets compare; forecast 1 gets one fixed label and 2 the other, and any other
        // value leaves compare unset. Integer.valueOf would throw on non-numeric text, but every
        // caller here passes "1" or "2".
        if(rule==3){
            int forecastsInt=Integer.valueOf(forecasts);
            if(forecastsInt==1){
                matchItem.compare="\u9ad8\u4e8e";
            }else if(forecastsInt==2){
                matchItem.compare="\u4f4e\u4e8e";
            }
        }

        // In callback mode the model goes to the listener only; otherwise the activity is started
        // with the adapter's context.
        if(callbackMode){
            if(listener!=null){
                listener.onBetSelected(matchItem);
            }
        }else{
            FeedPublishActivity.startWithBet(getContext(),matchItem);
        }
    }

    /**
     * Takes effect on the next tap, because placeBet reads the field at click time.
     */
    public void setOnItemClickListener(GqMatchAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a holder only for new rows; a reused row gets its holder back from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_match, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindView(holder, position);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Row ids are not tied to matches, so a list must not assume an id keeps pointing at the
        // same match after the data changes.
        return false;
    }
}
