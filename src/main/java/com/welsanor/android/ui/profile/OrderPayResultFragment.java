/*
 * Shows whether a payment went through and closes on its button. start opens it plainly and
 * startForResult opens it so the caller gets a result; both pass the outcome under "is_success".
 * onCreate reads that outcome before the view is built, so the message can depend on it. Only a
 * failed payment sets a result on the hosting activity.
 */
package com.welsanor.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.TopActionBar;

/**
 * The outcome of a payment. On failure, leaving this screen answers RESULT_OK with "is_back" true,
 * so the order screen that asked closes too.
 */
public class OrderPayResultFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate and used in onCreateView, so it is set before the view
     * needs it.
     */
    boolean success;

    public static void start(Context context, boolean success) {
        TerminalActivity.start(context, OrderPayResultFragment.class, args(success));
    }

    public static void startForResult(Fragment fragment, int requestCode, boolean success) {
        TerminalActivity.startForResultFromFragment(fragment, OrderPayResultFragment.class, args(success), requestCode);
    }

    /**
     * Shared by both starters, so the key "is_success" is written in one place only.
     */
    private static Bundle args(boolean success) {
        Bundle args = new Bundle();
        args.putBoolean("is_success", success);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        success = getArguments().getBoolean("is_success");
        if (!success) {
            // Set at once rather than on exit, so the result already stands whether the user
            // leaves by the button or by going back.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("is_back", true));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_pay_result, null);
        ((TopActionBar) view.findViewById(R.id.pay_result_top_bar)).setTitle(getString(R.string.social_pay_result));
        ((TextView) view.findViewById(R.id.pay_result_tv)).setText(success ? R.string.social_pay_success : R.string.social_pay_failed);
        view.findViewById(R.id.pay_result_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity delivers whatever result onCreate set; after a
                // success none was set.
                mActivity.finish();
            }
        });
        return view;
    }
}
