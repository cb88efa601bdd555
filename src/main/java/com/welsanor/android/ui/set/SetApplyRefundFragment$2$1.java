/*
 * Reports the outcome of the refund request sent by SetApplyRefundFragment$2: any response counts
 * as success and any VolleyError as failure, and each shows its own fixed message.
 */
package com.welsanor.android.ui.set;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiRequestListener;

class SetApplyRefundFragment$2$1 implements ApiRequestListener {
    final SetApplyRefundFragment$2 clickListener;

    SetApplyRefundFragment$2$1(SetApplyRefundFragment$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(Object response) {
        AppMethods.showMessage("申请退款成功");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppMethods.showMessage("申请退款失败");
    }
}
