/*
 * Adapts a growing list of monthly ranking entries into list rows. Each row shows a rank badge, an
 * avatar, a name, star grade, fan count, two round progress bars, counters and a small profit line
 * chart. getView inflates a row only when no recycled view is supplied and then always calls
 * bindView, which rewrites every view from the item at that position. Follow and unfollow taps
 * send a request and post an AttentionEvent on success. The owning fragment hands that event back
 * to updateAttention, which flips the stored flag and rebinds. Items arrive through appendItems
 * and leave only through clear.
 */
package com.welsanor.android.ui.rank;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.ui.rank.model.MonthRankItem;
import com.welsanor.android.ui.rank.model.MonthRecentItem;
import com.welsanor.android.ui.view.ChartMarkView;
import com.welsanor.android.ui.view.InnerListView;
import com.welsanor.android.ui.view.RoundProgressBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class MonthRankAdapter extends BaseAdapter {
    /**
     * The recent dates come in this compact form and are reformatted with shortDateFormat for
     * chart labels, which drops the year and any leading zeros in the month and day.
     */
    public SimpleDateFormat compactDateFormat = new SimpleDateFormat(
            "yyyyMMdd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("M-d");
    /**
     * Holds the list only when it is an InnerListView; it stays null for any other ListView. A
     * null value means bindView never marks an item's animation as shown.
     */
    private final InnerListView listView;
    private final LayoutInflater mInflater;
    /** Remember our context so we can use it when constructing views. */
    final Context mContext;
    /**
     * Row positions index straight into this list, so getCount, getItem and bindView all read it,
     * and it is changed only by appendItems, clear and the flag update in updateAttention.
     */
    private ArrayList<MonthRankItem> rankItems = new ArrayList<MonthRankItem>();

    MonthRankAdapter(Context context, ListView v) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (v instanceof InnerListView) {
            this.listView = (InnerListView) v;
        } else {
            this.listView = null;
        }
    }

    /**
     * One instance per inflated row, kept as the row view's tag so a recycled row can reuse it
     * without new lookups.
     */
    static class ViewHolder {
        ImageView rankIcon;
        TextView rankText;
        SimpleDraweeView headImage;
        TextView notBeginningNumText;
        TextView nameText;
        LinearLayout levelLayout;
        TextView funsCountText;
        ImageView attentionIcon;
        RoundProgressBar winRateBar;
        RoundProgressBar profitRateBar;
        TextView recommendWinCountText;
        TextView recommendCountText;
        TextView averageLevelText;
        LineChart recentChart;
        LinearLayout itemLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Runs for fresh and recycled rows alike, so every visibility, text and click listener is set
     * in both branches of each choice. Otherwise a recycled row would keep the previous entry's
     * state.
     */
    private void bindView(ViewHolder holder, final int position) {
        final MonthRankItem item = getItemAt(position);
        // Ranks 1 to 3 show a medal drawable and hide the number. Any other rank, for example 7,
        // hides the icon and shows the text "7".
        switch (item.getRanking()) {
            case 1:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.GONE);
                holder.rankIcon
                        .setBackgroundResource(R.drawable.icon_rank_num_first);
                break;
            case 2:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.GONE);
                holder.rankIcon
                        .setBackgroundResource(R.drawable.icon_rank_num_second);
                break;
            case 3:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankText.setVisibility(View.GONE);
                holder.rankIcon
                        .setBackgroundResource(R.drawable.icon_rank_num_third);
                break;
            default:
                holder.rankIcon.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankText.setText(String.valueOf(item.getRanking()));
                break;
        }

        // Both branches set a URI, so a recycled row is always given a new one instead of keeping
        // the previous user's picture.
        if (!TextUtils.isEmpty(item.getUser_logo())) {

            holder.headImage.setImageURI(Uri.parse(item.getUser_logo()));
        } else {
            holder.headImage.setImageURI(Uri.parse(""));
        }

        // Counts from 1 to 99 are shown as the number, so 42 shows "42". Anything above 99, such
        // as 150, shows "...", and zero or a negative count hides the badge.
        if (item.getNot_beginning_num() > 0) {
            holder.notBeginningNumText.setText(""
                    + (item.getNot_beginning_num() > 99 ? "..." : item
                    .getNot_beginning_num()));
            holder.notBeginningNumText.setVisibility(View.VISIBLE);
        } else {
            holder.notBeginningNumText.setVisibility(View.GONE);
        }
        holder.nameText.setText(item.getUser_name());

        Methods.drawStars(mContext, holder.levelLayout, item.getGrade());

        // For example, a fan count of 12 shows as "粉丝 12人".
        holder.funsCountText.setText("粉丝 " + item.getFuns_num() + "人");
        // The first binding of an item animates both bars. Once the item is marked at the end of
        // bindView, later binds set the value directly, so scrolling back does not replay the
        // animation.
        if (item.hasShowedAnim) {
            holder.winRateBar.setProgress(item.getWin_rate());
            holder.profitRateBar.setProgress(item.getProfit_margin());
        } else {
            holder.winRateBar.setProgressWithAnim(item.getWin_rate());
            holder.profitRateBar.setProgressWithAnim(item.getProfit_margin());
        }

        holder.recommendWinCountText.setText(String.valueOf(item
                .getWin_count()));

        holder.recommendCountText.setText(String.valueOf(item
                .getRecommend_count()));

        holder.averageLevelText.setText(String.valueOf(item
                .getWater_level()));
        // The chart receives the same flag, so it follows the same first-bind-only rule as the
        // progress bars.
        setupChart(holder.recentChart, item.getRecent(), item.hasShowedAnim);

        // An is_attention of 1 means the user is followed, and a tap sends an unfollow request.
        // The icon is not changed here. On success an AttentionEvent is posted, and the fragment
        // routes it to updateAttention, which changes the flag and rebinds the row.
        if (item.getIs_attention() == 1) {
            holder.attentionIcon.setImageDrawable(mContext.getResources()
                    .getDrawable(R.drawable.icon_huti));
            holder.attentionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler uses the item captured at bind time. Its string user id is
                    // parsed to a long for the request.
                    ApiRequestFactory.attentionUser(mContext,
                            Long.parseLong(item.getUserid()), false, null,
                            new ApiRequestListener() {

                                @Override
                                public void onResponse(Object response) {

                                    AppMethods.showToast(mContext
                                            .getString(R.string.cancel_attention_user_ok));
                                    EventBus.getDefault().post(
                                            new AttentionEvent(Long.parseLong(item
                                                    .getUserid()), false));
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {

                                    AppMethods.showToast(mContext
                                            .getString(R.string.cancel_attention_user_failed));
                                }
                            });
                }
            });
        } else {
            // Any value other than 1, including 0, is treated as not followed, and a tap sends a
            // follow request.
            holder.attentionIcon.setImageDrawable(mContext.getResources()
                    .getDrawable(R.drawable.icon_care));
            holder.attentionIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    ApiRequestFactory.attentionUser(mContext,
                            Long.parseLong(item.getUserid()), true, null,
                            new ApiRequestListener() {

                                @Override
                                public void onResponse(Object response) {

                                    AppMethods
                                            .showToast(mContext
                                                    .getString(R.string.add_attention_user_ok));
                                    EventBus.getDefault().post(
                                            new AttentionEvent(Long.parseLong(item
                                                    .getUserid()), true));
                                }

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    AppMethods
                                            .showToast(mContext
                                                    .getString(R.string.add_attention_user_failed));

                                }
                            });
                }
            });
        }
        // The signed-in user's own entry keeps the icon's space but hides it. INVISIBLE rather
        // than GONE keeps the row layout from shifting.
        if (UserInfo.getInstance().getUserId() == Long.parseLong(item
                .getUserid())) {
            holder.attentionIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.attentionIcon.setVisibility(View.VISIBLE);
        }

        // A tap anywhere on the row opens that user's profile, passing the parsed id and logo URI.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalProfileFragement.start(mContext, Long.parseLong(item.getUserid()), item.getUser_logo());
            }
        });

        // Only mark the animation as shown once the inner list is no longer measuring
        if ((listView != null) && !listView.isMeasuring()) {
            // When listView is null this line is never reached, so every bind of every item
            // animates again.
            item.hasShowedAnim = true;
        }

    }

    /**
     * Fully reconfigures the chart on every bind, because the view may be a recycled one from
     * another entry. Touch, drag and zoom are off, the right axis and the legend are hidden, and a
     * new marker view is created each time.
     */
    private void setupChart(LineChart chart, List<MonthRecentItem> items,
                            boolean animate) {
        ChartMarkView mv = new ChartMarkView(mContext,
                R.layout.custom_marker_view);
        chart.setMarkerView(mv);
        chart.setDescription("");
        chart.setTouchEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setGridBackgroundColor(Color.WHITE);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setTextColor(mContext.getResources().getColor(
                R.color.chart_text_color));
        xAxis.setTextSize(8f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.aQ(6);
        xAxis.w(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        // The true argument forces exactly two labels on the left axis, rather than letting the
        // chart choose a count.
        leftAxis.setLabelCount(2, true);
        leftAxis.x(true);
        leftAxis.setTextColor(mContext.getResources().getColor(
                R.color.chart_text_color));
        leftAxis.setTextSize(8f);
        leftAxis.setEnabled(true);
        leftAxis.w(false);
        chart.getLegend().setEnabled(false);
        // The data is set before invalidate so the redraw uses this entry's points rather than
        // those of a recycled row.
        setChartData(chart, items);
        chart.invalidate();
        if (animate) {
            chart.aJ(0);
        } else {
            chart.aJ(2000);
        }
    }

    /**
     * Builds one x label and one point per recent item, with the profit as the y value and the
     * list index as the x position. For example, three items give x positions 0, 1 and 2 and three
     * labels.
     */
    private void setChartData(LineChart chart, List<MonthRecentItem> items) {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < items.size(); i++) {
            String shortDate = "";
            try {
                shortDate = shortDateFormat.format(compactDateFormat
                        .parse(items.get(i).getDate()));
            } catch (ParseException e) {

                e.printStackTrace();
            }
            xVals.add(shortDate);
            // The short date is also attached as the entry's data, alongside its profit value and
            // index.
            Entry v = new Entry(items.get(i).getProfit(), i);
            v.setData(shortDate);
            yVals.add(v);
        }
        // create a dataset
        LineDataSet set1 = new LineDataSet(yVals, "DataSet 1");
        set1.A(true);
        set1.w(0.2f);
        set1.z(false);
        set1.B(1f);
        set1.A(5f);
        set1.setColor(mContext.getResources().getColor(R.color.colors6));
        set1.aY(mContext.getResources().getColor(
                R.color.chart_fill_color));
        set1.A(false);
        // xVals and yVals are filled in the same loop, so every index in the set has a label.
        LineData data = new LineData(xVals, set1);
        data.y(false);
        chart.setData(data);
    }


    /**
     * Ids are just positions, which shift when the list is cleared and refilled, so hasStableIds
     * reports false.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getCount() {
        return rankItems.size();
    }

    /**
     * A new row is inflated and given a holder only when convertView is null. Otherwise the holder
     * is read back from the tag set at inflation.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View
                    .inflate(mContext, R.layout.item_rank_month, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    /**
     * Indexes the backing list directly, so a position outside 0 to getCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public MonthRankItem getItemAt(int position) {
        return rankItems.get(position);
    }

    /**
     * A null list is ignored without a refresh. A non-null list, even an empty one, is appended
     * and triggers notifyDataSetChanged.
     */
    public void appendItems(List<MonthRankItem> moreItems) {
        if (moreItems != null) {
            rankItems.addAll(moreItems);
            notifyDataSetChanged();
        }
    }


    /**
     * Matches by comparing the stored string id with the event's id written in decimal, so an id
     * of 42 matches "42". Only the first match is updated, and the list is refreshed only when a
     * match is found.
     */
    public void updateAttention(AttentionEvent event) {
        for (MonthRankItem item : rankItems) {
            if (item.getUserid().equals(String.valueOf(event.userId))) {
                item.setIs_attention(event.attention ? 1 : 0);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Empties the list and refreshes, so getCount becomes 0 and the fragment's empty check in
     * onResume will trigger a reload.
     */
    public void clear() {
        rankItems.clear();
        notifyDataSetChanged();
    }
}
