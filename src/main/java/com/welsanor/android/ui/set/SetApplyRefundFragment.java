/*
 * Screen for asking a refund on one order. open puts the order id into the arguments, onCreate
 * reads it back, and onCreateView binds the cancel and confirm buttons to their listeners.
 */
package com.welsanor.android.ui.set;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;

public class SetApplyRefundFragment extends BaseFragment{
    /**
     * The order sent by the refund request; null if the fragment has no arguments, and "" if they
     * lack "order_id".
     */
    String orderId;

    /**
     * Starts this fragment inside TerminalActivity; the "order_id" key must match the one onCreate
     * reads.
     */
    public static void open(Context context,String orderId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("order_id", orderId);
        TerminalActivity.start(context, SetApplyRefundFragment.class, mBundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            orderId = mBundle.getString("order_id","");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_apply_refund,null);
        // Must run before the listeners are attached, since it fills mRefundSure and mRefundCancel
        // through SetApplyRefundFragment$$ViewInjector.
        ButterKnife.inject(this,view);
        mRefundCancel.setOnClickListener(new SetApplyRefundFragment$1(this));
        mRefundSure.setOnClickListener(new SetApplyRefundFragment$2(this));
        return view;
    }

    Button mRefundSure;
    Button mRefundCancel;
}
