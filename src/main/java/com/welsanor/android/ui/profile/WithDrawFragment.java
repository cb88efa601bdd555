/*
 * Collects an amount and bank details, checks them in submit and sends them with
 * ApiRequestFactory.requestRefund. The checks run in a fixed order and stop at the first failure,
 * showing one toast for it. Only when all of them pass is the loading view shown and the request
 * made. The reply listener hides the loading view either way; on success it sets RESULT_OK and
 * finishes, which the starting fragment sees in onActivityResult.
 */
package com.welsanor.android.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * Withdrawal of the account balance to a bank card (user/refund). Every field must be filled; on
 * success the screen closes with RESULT_OK, so the balance of the fragment that asked reloads.
 */
public class WithDrawFragment extends BaseFragment {
    /**
     * Bound in onCreateView; submit reads them, so it only works once the view exists.
     */
    EditText moneyEdit;
    EditText nameEdit;
    EditText idNumberEdit;
    EditText bankEdit;
    EditText accountEdit;
    EditText mobileEdit;

    /**
     * The result comes back to the fragment's onActivityResult under requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        TerminalActivity.startForResultFromFragment(fragment, WithDrawFragment.class, null, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, null);
        ((TopActionBar) view.findViewById(R.id.withdraw_top_bar)).setTitle(getString(R.string.social_withdraw));
        moneyEdit = (EditText) view.findViewById(R.id.withdraw_money_et);
        nameEdit = (EditText) view.findViewById(R.id.withdraw_name_et);
        idNumberEdit = (EditText) view.findViewById(R.id.withdraw_id_number_et);
        bankEdit = (EditText) view.findViewById(R.id.withdraw_bank_et);
        accountEdit = (EditText) view.findViewById(R.id.withdraw_account_et);
        mobileEdit = (EditText) view.findViewById(R.id.withdraw_mobile_et);
        view.findViewById(R.id.withdraw_submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    final void submit() {
        // Text that is empty or not a number counts as 0 and fails the amount check below, e.g.
        // "abc" or "" both become 0.
        float money;
        try {
            money = Float.parseFloat(moneyEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            money = 0;
        }
        String name = nameEdit.getText().toString().trim();
        String idNumber = idNumberEdit.getText().toString().trim();
        String bank = bankEdit.getText().toString().trim();
        String account = accountEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        // The amount must be above 0; negative input such as "-5" parses but is turned away here.
        if (money <= 0) {
            AppMethods.showToast("请输入提现金额");
        } else if (TextUtils.isEmpty(name)) {
            AppMethods.showToast("请输入真实姓名");
        } else if (idNumber.length() != 15 && idNumber.length() != 18) {
            AppMethods.showToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(bank)) {
            AppMethods.showToast("请输入开户银行");
        } else if (TextUtils.isEmpty(account)) {
            AppMethods.showToast("请输入银行卡号");
        } else if (mobile.length() != 11) {
            AppMethods.showToast("请输入正确的手机号");
        } else {
            showLoading();
            // requestRefund takes the account number before the bank name, the reverse of the
            // order of the reads above.
            ApiRequestFactory.requestRefund(mActivity, money, name, idNumber, account, bank, mobile, new ApiRequestListener() {
                @Override
                public void onResponse(Object response) {
                    hideLoading();
                    AppMethods.showToast("提现申请已提交");
                    // The result has to be set before finish for the caller to receive it.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    hideLoading();
                    // An ApiError carries the server's message, which is shown as is; any other
                    // Volley error gets the fixed failure text.
                    AppMethods.showToast(error instanceof ApiError ? error.getMessage() : "提现失败");
                }
            });
        }
    }
}
