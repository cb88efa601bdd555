/*
 * Feeds a ListView with rows for created set orders, one per SetCreatedItemInfo. setItems copies
 * the caller's list into the adapter's own list and asks for a redraw. getView inflates a row only
 * when no recycled view is offered, keeps the SetCreateHolder in the view's tag, and lets
 * bindHolder fill it. Rows are read in order: a row shows its year only when the year differs from
 * the item above, so consecutive items of one year share a single year label.
 */
package com.welsanor.android.ui.set;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.set.model.SetCreatedResponse;
import com.welsanor.android.ui.set.model.SetCreatedResponse$SetCreatedItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SetCreatedAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The adapter's own copy of the data, never the caller's list, so later changes to the
     * caller's list show only after another setItems call.
     */
    private List<SetCreatedResponse$SetCreatedItemInfo> items = new ArrayList<>();

    public SetCreatedAdapter(final Activity context) {
        this.mContext = context;
    }

    /**
     * Splits at the first dash only because of the limit of 2: 'x-y-z' gives first 'x' and second
     * 'y-z'. The date must contain a dash, or data[1] is out of range.
     */
    private Pair<String, String> splitDate(String date) {
        String[] data = date.split("-", 2);
        return new Pair<>(data[0], data[1]);
    }

    /**
     * Caches one row's views so a recycled row skips the id lookups. The fields are
     * package-private so the injector in this package can assign them.
     */
    static class SetCreateHolder {
        TextView setYear;
        TextView setDay;
        ImageView setDot;
        LinearLayout setOrderInfoArea;
        TextView setOrderCreateTime;
        TextView setOrderId;
        TextView setHaveRecommendCount;
        TextView setCost;
        TextView setWinCount;
        TextView setRestDays;
        TextView setStatus;

        public SetCreateHolder(final View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }

    private void bindHolder(SetCreateHolder holder, int position) {
        final SetCreatedResponse$SetCreatedItemInfo item = this.items.get(position);
        final Pair<String, String> date = this.splitDate(item.createDate);
        holder.setYear.setText(date.first);
        holder.setDay.setText(date.second);

        // Compares with the previous item's year, not with the previous visible row. The first row
        // always shows its year, and later rows hide it when the year repeats. Both branches set
        // visibility because a recycled row may still carry GONE from its last use.
        if (position > 0) {
            Pair<String, String> beforeDate = this.splitDate(this.items.get(position - 1).createDate);
            if (date.first.equals(beforeDate.first)) {
                holder.setYear.setVisibility(View.GONE);
            } else {
                holder.setYear.setVisibility(View.VISIBLE);
            }
        } else {
            holder.setYear.setVisibility(View.VISIBLE);
        }

        holder.setOrderCreateTime.setText(String.format("%s：%s", mContext.getString(R.string.set_order_create_time), item.createTime));
        holder.setOrderId.setText(String.format("%s%s", mContext.getString(R.string.set_order_id), item.orderId));
        holder.setHaveRecommendCount.setText(String.format("%s%s", item.recommendedCount, mContext.getString(R.string.times)));
        // Html.fromHtml colours only the win count: winCount 3 and targetWinCount 5 show 3/5 with
        // the 3 coloured. %d accepts only integer values, so both fields must hold integers or
        // formatting throws.
        holder.setWinCount.setText(Html.fromHtml(String.format("<font color=#DE3C26>%d</font>/%d", item.winCount, item.targetWinCount)));
        holder.setRestDays.setText(String.format("%s%s", item.restDays, mContext.getString(R.string.day)));
        holder.setCost.setText(String.format("￥%s", item.setCost));

        // Status 1, 2 and 3 each set the label, its colour, the dot image and the info-area
        // background together. Any other value sets none of these, so a recycled row keeps what it
        // showed before.
        switch (item.status) {
            case 1:
                holder.setStatus.setText(mContext.getString(R.string.set_status_uncheck));
                holder.setStatus.setTextColor(mContext.getResources().getColor(R.color.se7en_80abe8));
                holder.setDot.setImageResource(R.drawable.set_uncheck_dot);
                holder.setOrderInfoArea.setBackgroundColor(mContext.getResources().getColor(R.color.se7en_80abe8));
                break;
            case 2:
                holder.setStatus.setText(mContext.getString(R.string.settlement));
                holder.setStatus.setTextColor(mContext.getResources().getColor(R.color.bg_online_color));
                holder.setDot.setImageResource(R.drawable.set_fail_dot);
                holder.setOrderInfoArea.setBackgroundColor(mContext.getResources().getColor(R.color.bg_online_color));
                break;
            case 3:
                holder.setStatus.setText(mContext.getString(R.string.set_status_have_in));
                holder.setStatus.setTextColor(mContext.getResources().getColor(R.color.se7en_70d56a));
                holder.setDot.setImageResource(R.drawable.set_won_dot);
                holder.setOrderInfoArea.setBackgroundColor(mContext.getResources().getColor(R.color.se7en_70d56a));
                break;
        }

    }

    /**
     * A null or empty list just clears the rows. Because the items are copied, the caller may keep
     * changing its own list without affecting the adapter.
     */
    public void setItems(List<SetCreatedResponse$SetCreatedItemInfo> setOrderInfoList) {
        this.items.clear();
        if (setOrderInfoList != null && setOrderInfoList.size() > 0) {
            this.items.addAll(setOrderInfoList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so an item's id changes when rows shift.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SetCreateHolder holder;
        // A new row is inflated only when no recycled view is offered. Its holder is stored in the
        // tag and read back on reuse, so every view passed in must have come from this method.
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_set_created, null);
            holder = new SetCreateHolder(view);
            view.setTag(holder);
        } else {
            holder = (SetCreateHolder) view.getTag();
        }
        this.bindHolder(holder, i);
        return view;
    }
}
