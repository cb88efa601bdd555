/*
 * Lets a user change the password by entering the current password and the new one twice. clickOk
 * validates the three fields, then encryptAndModifyPassword encrypts both passwords with the RSA
 * key, fetching the key first when none is held. submitModifyPassword sends them and finishes the
 * activity on success. The confirm view is disabled for the whole attempt and made clickable again
 * on each failure. cancelCount lets a dialog cancel discard a pending key fetch.
 */
package com.welsanor.android.ui.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.SmartFragment;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.RSA;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.utils.volley.RequestManager;

/**
 * 修改密码页面
 */
public class ModifyPasswordFragment extends SmartFragment {

    TopActionBar topActionBar;
    EditText oldPassword;
    EditText password;
    EditText passwordAgain;
    TextView okView;

    /**
     * Shared by both submit steps; cancelling it cancels requests keyed on this fragment and bumps
     * cancelCount.
     */
    Dialog loadingDialog;

    /** Bumped when the loading dialog is cancelled, so a pending key fetch result is ignored. */
    int cancelCount;

    @Override
    public boolean shouldHideSoftInput() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares RSA here so encryptAndModifyPassword can read RSA.getRkey or fall back to
        // fetchKeys.
        RSA.init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modify_password_fg, container, false);
        ButterKnife.inject(this, view);

        loadingDialog = Methods.createLoadingDialog(getActivity());
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A key fetch started earlier saved the old count, so after this increment it
                // returns without retrying.
                cancelCount++;
                okView.setClickable(true);
                RequestManager.cancelAll(ModifyPasswordFragment.this);
            }
        });

        return view;
    }

    protected void clickOk() {
        // Disabled up front so repeat taps are ignored while checking or submitting.
        okView.setClickable(false);
        AppMethods.hideSoftInput(getActivity().getCurrentFocus());
        // Only the current password is trimmed; the new ones are checked, compared and encrypted
        // exactly as typed.
        String oldPasswordText = oldPassword.getText().toString().trim();
        String newPasswordText = password.getText().toString();
        String newPasswordAgainText = passwordAgain.getText().toString();

        // 检验密码
        if (TextUtils.isEmpty(oldPasswordText)) {
            AppMethods.showMessage("请输入当前密码", true, true);
            okView.setClickable(true);
            return;
        } else if (!Methods.isAlphanumeric(oldPasswordText)) {
            AppMethods.showMessage("当前密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        } else if (oldPasswordText.length() < 8 || oldPasswordText.length() > 20 || Methods.containsChinese(oldPasswordText)) {
            AppMethods.showMessage("当前密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        }

        if (TextUtils.isEmpty(newPasswordText)) {
            AppMethods.showMessage("请输入新密码", true, true);
            okView.setClickable(true);
            return;
        } else if (!Methods.isAlphanumeric(newPasswordText)) {
            AppMethods.showMessage("新密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        } else if (newPasswordText.length() < 8 || newPasswordText.length() > 20 || Methods.containsChinese(newPasswordText)) {
            AppMethods.showMessage("新密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        }

        if (TextUtils.isEmpty(newPasswordAgainText)) {
            AppMethods.showMessage("请再次输入新密码", true, true);
            okView.setClickable(true);
            return;
        } else if (!newPasswordAgainText.equals(newPasswordText)) {
            AppMethods.showMessage("新密码不一致", true, true);
            okView.setClickable(true);
            return;
        } else {
            encryptAndModifyPassword(oldPasswordText, newPasswordText);
        }
    }

    final void encryptAndModifyPassword(final String oldPasswordText, final String newPasswordText) {
        // Shows the dialog, then encrypts both passwords if RSA.getRkey holds a key; otherwise it
        // fetches keys and calls itself again on success.
        Methods.showDialog(getActivity(), loadingDialog);
        String keys = RSA.getRkey();
        if (!TextUtils.isEmpty(keys)) {
            String encryptPasswordString = "";
            String encryptOldPasswordString = "";
            try {
                encryptOldPasswordString = RSA.encrypt(oldPasswordText);
                encryptPasswordString = RSA.encrypt(newPasswordText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            submitModifyPassword(encryptOldPasswordString, encryptPasswordString, keys);
        } else {
            // If the dialog is cancelled during the fetch, for example moving cancelCount from 2
            // to 3, the callback compares 2 with 3 and returns, so no request follows.
            final int startCount = cancelCount;
            RSA.fetchKeys(new RSA.IInitStatusListener() {
                @Override
                public void onInitResult(boolean isSuccess) {
                    if (startCount != cancelCount) {
                        return;
                    }
                    if (isSuccess) {
                        encryptAndModifyPassword(oldPasswordText, newPasswordText);
                    } else {
                        // A failed fetch ends the attempt: the dialog closes and the confirm view
                        // is clickable again.
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        okView.setClickable(true);
                        AppMethods.showToast("服务异常，请重新尝试");
                    }
                }
            });
        }
    }

    private void submitModifyPassword(String oldPasswordText, String newPasswordText, String keys) {
        Methods.showDialog(getActivity(), loadingDialog);
        ApiRequestFactory.changePassword(this, oldPasswordText, newPasswordText, keys, null, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                AppMethods.showToast("修改成功");
                // The host activity is finished once the server accepts the change.
                getActivity().finish();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                okView.setClickable(true);
                // Only ApiError messages are toasted; other Volley errors just end the attempt.
                if (error instanceof ApiError) {
                    AppMethods.showToast(error.getMessage());
                }
            }
        });
    }

}
