/*
 * Holds one order row's views so the adapter can rebind a recycled row without searching the view
 * tree again. The constructor fills every field by injection from the row view.
 */
package com.welsanor.android.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

class AccountOrderAdapter$OrderItemHolder {
    public TextView orderNameView;
    public TextView orderCostView;
    public TextView orderStatusView;
    public LinearLayout orderStatusBgView;
    public TextView orderCreateTimeView;
    public TextView orderIdView;

    public AccountOrderAdapter$OrderItemHolder(View view) {
        super();
        ButterKnife.inject(this, view);
    }
}
