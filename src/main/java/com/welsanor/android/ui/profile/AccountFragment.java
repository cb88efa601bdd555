/*
 * Account screen showing the user's balance with an animated count, plus buttons that open trade
 * details, withdrawal and the order list. On view creation it either animates a cached positive
 * balance from UserInfo or requests the balance from the server, and the response listener
 * animates the result. Withdrawal is started for a result with request code 10010, and a result
 * carrying that same code triggers a fresh balance request.
 */
package com.welsanor.android.ui.profile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.profile.model.AccountBalance;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.R;

public class AccountFragment extends BaseFragment implements View.OnClickListener {
    TextView balanceTextView;
    ImageButton goDetailButton;
    Button withDrawButton;
    Button orderButton;

    public static void launch(Context context) {
        TerminalActivity.start(context, AccountFragment.class, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account, null);
        ButterKnife.inject(this, rootView);
        // The listeners need the injected buttons, so this must run after ButterKnife.inject.
        bindClickListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cached balance of zero or below counts as unknown and triggers a network fetch with
        // the loading indicator; a positive value is animated right away without any request.
        if (UserInfo.getInstance().getBalance() <= 0) {
            loadBalance();
        } else {
            animateBalance(UserInfo.getInstance().getBalance());
        }
    }

    private void bindClickListeners() {

        goDetailButton.setOnClickListener(this);
        withDrawButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
    }

    private void loadBalance() {
        showLoading();
        ApiRequestFactory.getUserMoney(mActivity, UserInfo.getInstance().getUserId(), AccountBalance.class, new AccountFragment$2(this));
    }

    final void animateBalance(float newBalance) {
        // A single value animates toward newBalance over 500 ms. AccountFragment$1 renders each
        // frame into balanceTextView.
        ValueAnimator animator = ValueAnimator.ofFloat(newBalance);
        animator.setDuration(500);
        animator.addUpdateListener(new AccountFragment$1(this));
        animator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 must match the code passed to WithDrawFragment.startForResult in onClick; other
        // request codes do not reload.
        if (requestCode == 10010) {
            loadBalance();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mAccountGoDetail:
                AccountTradeListFragment.launch(mActivity);
                break;
            case R.id.mWithDraw:
                WithDrawFragment.startForResult(this, 10010);
                break;
            case R.id.mOrder:
                AccountOrderListFragment.launch(mActivity);
                break;
        }
    }
}
