/*
 * Binds the account screen's balance text, detail image button, withdraw button and order button
 * into the fragment's fields. reset nulls all four fields, so the fragment keeps no view
 * references after teardown.
 */
package com.welsanor.android.ui.profile;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class AccountFragment$$ViewInjector {

    public static void inject(Finder finder, AccountFragment fragment, Object source) {
        // Each lookup fails with its description if the id is absent from the given source view.
        fragment.balanceTextView = (TextView) finder.findRequiredView(source, R.id.mAccountBalance, "field 'mAccountBalance'");
        fragment.goDetailButton = (ImageButton) finder.findRequiredView(source, R.id.mAccountGoDetail, "field 'mAccountGoDetail'");
        fragment.withDrawButton = (Button) finder.findRequiredView(source, R.id.mWithDraw, "field 'mWithDraw'");
        fragment.orderButton = (Button) finder.findRequiredView(source, R.id.mOrder, "field 'mOrder'");
    }

    public static void reset(AccountFragment fragment) {
        fragment.balanceTextView = null;
        fragment.goDetailButton = null;
        fragment.withDrawButton = null;
        fragment.orderButton = null;
    }
}
