/*
 * Looks up the six views of an order row inside the given source view and stores them in the
 * holder; reset nulls every field. Each lookup fails with its description if the id is missing
 * from the row.
 */
package com.welsanor.android.ui.profile;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class AccountOrderAdapter$OrderItemHolder$$ViewInjector {

    public static void inject(Finder finder, AccountOrderAdapter$OrderItemHolder holder, Object source) {
        holder.orderNameView = (TextView) finder.findRequiredView(source, R.id.setName, "field 'orderName'");
        holder.orderCostView = (TextView) finder.findRequiredView(source, R.id.orderCost, "field 'orderCost'");
        holder.orderStatusView = (TextView) finder.findRequiredView(source, R.id.orderStatus, "field 'orderStatus'");
        // The status background is a LinearLayout, whose background resource the adapter sets per
        // order status.
        holder.orderStatusBgView = (LinearLayout) finder.findRequiredView(source, R.id.orderStatusBg, "field 'orderStatusBg'");
        holder.orderCreateTimeView = (TextView) finder.findRequiredView(source, R.id.orderCreateTime, "field 'orderCreateTime'");
        holder.orderIdView = (TextView) finder.findRequiredView(source, R.id.orderId, "field 'orderId'");
    }

    public static void reset(AccountOrderAdapter$OrderItemHolder holder) {
        holder.orderNameView = null;
        holder.orderCostView = null;
        holder.orderStatusView = null;
        holder.orderStatusBgView = null;
        holder.orderCreateTimeView = null;
        holder.orderIdView = null;
    }
}
