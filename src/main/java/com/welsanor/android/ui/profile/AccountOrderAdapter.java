/*
 * List adapter for account orders. setItems replaces the backing list and refreshes the list.
 * getView inflates or recycles a row, binds its holder and attaches a click that opens that
 * order's detail. bindItem maps each order's numeric status to a label and a background drawable.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsanor.android.ui.profile.model.AccountOrderResponse$OrderItemData;
import com.welsanor.android.R;

import java.util.ArrayList;
import java.util.List;

public class AccountOrderAdapter extends BaseAdapter {
    Context mContext;
    private List<AccountOrderResponse$OrderItemData> orderItems = new ArrayList<>();

    public AccountOrderAdapter(Context context) {
        this.mContext = context;
    }

    public void bindItem(AccountOrderAdapter$OrderItemHolder holder, AccountOrderResponse$OrderItemData data) {
        holder.orderNameView.setText(data.setPublisherName);
        holder.orderCostView.setText(data.setPrice + "");
        holder.orderIdView.setText(String.format("%s：%s", mContext.getString(R.string.order_id), data.orderId));
        holder.orderCreateTimeView.setText(String.format("%s：%s", mContext.getString(R.string.order_create_time), data.orderCreateTime));

        String orderStatus = "";
        // Defaults apply to statuses outside 1 to 4: an empty label on the img_00fb background.
        // For example, status 3 gets the refunding label on img_00fc.
        int orderStatusBg = R.drawable.img_00fb;

        switch (data.status) {
            case 1: {
                orderStatus = mContext.getString(R.string.wait_for_pay);
                orderStatusBg = R.drawable.img_00fa;

                break;
            }

            case 2: {
                orderStatus = mContext.getString(R.string.payed);
                orderStatusBg = R.drawable.img_00f9;

                break;
            }

            case 3: {
                orderStatus = mContext.getString(R.string.refunding);
                orderStatusBg = R.drawable.img_00fc;

                break;
            }

            // Status 4 sets only the label, so refunded orders keep the default img_00fb
            // background.
            case 4: {
                orderStatus = mContext.getString(R.string.refunded);

                break;
            }
        }

        holder.orderStatusBgView.setBackgroundResource(orderStatusBg);
        holder.orderStatusView.setText(orderStatus);
    }

    public void setItems(List<AccountOrderResponse$OrderItemData> data) {
        // The list is cleared first, so null or empty input leaves the adapter empty rather than
        // keeping the old rows.
        orderItems.clear();

        if (data != null && data.size() > 0) {
            orderItems.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderItems.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the items are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountOrderResponse$OrderItemData itemData = orderItems.get(position);

        AccountOrderAdapter$OrderItemHolder holder;
        View view = convertView;

        // A recycled view already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_account_order, null);
            holder = new AccountOrderAdapter$OrderItemHolder(view);

            view.setTag(holder);
        } else {
            holder = (AccountOrderAdapter$OrderItemHolder) view.getTag();
        }

        bindItem(holder, itemData);

        // A new listener is set on every bind because recycled rows are reused for different
        // orders; an old listener would open the previous row's order.
        view.setOnClickListener(new AccountOrderAdapter$1(this, itemData));

        return view;
    }
}
