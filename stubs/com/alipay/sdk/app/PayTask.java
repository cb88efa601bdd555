// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (pay service). Plain stand-in, not the
// SDK: no Alipay app or page is opened and nothing is paid. pay() answers at once in Alipay's
// result form "resultStatus={...};memo={...};result={...}": 6001 (the user cancelled, not paid)
// unless a test set payAsPaid, then 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** For tests only: when true, the next payments are answered as paid (resultStatus 9000). */
    public static boolean payAsPaid = false;

    /** The last order string given to pay(), for tests to read. */
    public static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo) {
        lastOrderInfo = orderInfo;
        if (payAsPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={\u7528\u6237\u53D6\u6D88};result={}";
    }
}
