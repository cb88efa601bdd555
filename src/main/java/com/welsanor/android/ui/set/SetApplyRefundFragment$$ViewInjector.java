/*
 * Binds SetApplyRefundFragment's two buttons: inject looks each one up by id in o through finder
 * and casts it to Button, and reset sets both fields back to null.
 */
package com.welsanor.android.ui.set;

import android.widget.Button;

import butterknife.ButterKnife;
import com.welsanor.android.R;

public class SetApplyRefundFragment$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final SetApplyRefundFragment setApplyRefundFragment, final Object o) {
        // findRequiredView throws if the id is absent, and the quoted text names the field in its
        // message.
        setApplyRefundFragment.mRefundSure = (Button)finder.findRequiredView(o, R.id.mRefundSure, "field 'mRefundSure'");
        setApplyRefundFragment.mRefundCancel = (Button)finder.findRequiredView(o, R.id.mRefundCancel, "field 'mRefundCancel'");
    }
    
    public static void reset(final SetApplyRefundFragment setApplyRefundFragment) {
        setApplyRefundFragment.mRefundSure = null;
        setApplyRefundFragment.mRefundCancel = null;
    }
}
