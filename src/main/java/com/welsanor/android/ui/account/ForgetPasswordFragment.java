/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. The view injector
 * routes taps to clickGetVerifyCode, which checks the number and asks the server to send a code.
 * It also routes taps to clickOk, which checks all fields and calls submitResetPassword. That
 * method encrypts the new password with the RSA key, fetching the key first when none is held, and
 * requestResetPassword then sends it and finishes the activity on success. The loading dialog, the
 * confirm view's clickable state and cancelCount are shared across these steps, and each failure
 * path makes the confirm view clickable again.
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
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.SmartFragment;
import com.welsanor.android.ui.view.CountDownTextView;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.RSA;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.utils.volley.RequestManager;

/**
 * 忘记密码页面
 */
public class ForgetPasswordFragment extends SmartFragment {

    /**
     * Set by the view injector in onCreateView and nulled by its reset, so these are only usable
     * while the view exists.
     */
    EditText phone;
    EditText verifyCode;
    CountDownTextView verifyCodeButton;
    EditText password;
    EditText passwordAgain;
    TextView okView;

    /**
     * Created once per view; cancelling it drops in-flight requests and invalidates a pending key
     * fetch.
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
        // Prepares RSA before any submit, because submitResetPassword reads RSA.getRkey and falls
        // back to fetchKeys when it is empty.
        RSA.init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forget_password_ft, container, false);
        ButterKnife.inject(this, view);

        loadingDialog = Methods.createLoadingDialog(getActivity());
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A key fetch that began before this cancel compares its saved count with the new
                // one and returns without retrying or showing a toast.
                cancelCount++;
                okView.setClickable(true);
                // Cancels requests keyed on this fragment, which is the object passed as the first
                // argument to each ApiRequestFactory call here.
                RequestManager.cancelAll(ForgetPasswordFragment.this);
            }
        });

        return view;
    }

    protected void clickGetVerifyCode() {
        // Disabled before the checks so repeated taps do nothing; each early return below
        // re-enables it.
        verifyCodeButton.setClickable(false);

        String userName = phone.getText().toString().trim();
        // 空
        if (TextUtils.isEmpty(userName)) {
            AppMethods.showMessage("请输入手机号码", true, true);
            verifyCodeButton.setClickable(true);
            return;
        }
        // 不是手机号
        else if (!Methods.isMobileNumber(userName)) {
            AppMethods.showMessage("请输入正确的手机号码", true, true);
            verifyCodeButton.setClickable(true);
            return;
        }
        // Reached only for a non-empty trimmed number that Methods.isMobileNumber accepts.
        sendVerifyCode(userName);
    }

    protected void clickOk() {
        // Blocks resubmission until validation fails, the request fails, the key fetch fails or
        // the dialog is cancelled.
        okView.setClickable(false);
        AppMethods.hideSoftInput(getActivity().getCurrentFocus());
        final String userName = phone.getText().toString().trim();
        final String code = verifyCode.getText().toString().trim();
        // The phone number and code are trimmed, but the passwords are taken as typed, so
        // surrounding spaces stay part of what is checked and encrypted.
        final String modifyPassword = password.getText().toString();
        final String passwordAgainText = passwordAgain.getText().toString();
        // 检验手机号是否合法
        if (TextUtils.isEmpty(userName)) {
            AppMethods.showMessage("请输入手机号码", true, true);
            okView.setClickable(true);
            return;
        } else if (!Methods.isMobileNumber(userName)) {
            AppMethods.showMessage("请输入正确的手机号码", true, true);
            okView.setClickable(true);
            return;
        }

        // 检验验证码是否为空
        if (TextUtils.isEmpty(code)) {
            AppMethods.showMessage("请输入验证码", true, true);
            okView.setClickable(true);
            return;
        }

        // 检验密码
        if (TextUtils.isEmpty(modifyPassword)) {
            AppMethods.showMessage("请输入密码", true, true);
            okView.setClickable(true);
            return;
        } else if (!Methods.isAlphanumeric(modifyPassword)) {
            AppMethods.showMessage("密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        } else if (modifyPassword.length() < 8 || modifyPassword.length() > 20 || Methods.containsChinese(modifyPassword)) {
            AppMethods.showMessage("密码为8-20位字母、数字", true, true);
            okView.setClickable(true);
            return;
        }

        if (TextUtils.isEmpty(passwordAgainText)) {
            AppMethods.showMessage("请输入新密码", true, true);
            okView.setClickable(true);
            return;
        } else if (!passwordAgainText.equals(modifyPassword)) {
            AppMethods.showMessage("密码不一致", true, true);
            okView.setClickable(true);
            return;
        }

        submitResetPassword(userName, modifyPassword, code);
    }

    private void sendVerifyCode(final String userName) {
        // The countdown is started through the main handler right away, before the server answers,
        // and only stops early on an error.
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                verifyCodeButton.start();
            }
        });

        ApiRequestFactory.sendSms(this, userName, 2, new ApiRequestListener() {
            // Success needs no action here; the countdown keeps running.
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                // Only ApiError messages are shown; other Volley errors show nothing, but the
                // button is still reset.
                if (e instanceof ApiError) {
                    AppMethods.showToast(e.getMessage());
                }
                AppInfo.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        verifyCodeButton.setClickable(true);
                        verifyCodeButton.cancel();
                    }
                });
            }
        });
    }

    /**
     * Shows the loading dialog, then encrypts with the held key. When RSA.getRkey is empty, it
     * fetches keys and calls itself again once they arrive.
     */
    final void submitResetPassword(final String userName, final String modifyPassword, final String code) {
        Methods.showDialog(getActivity(), loadingDialog);
        String keys = RSA.getRkey();
        if (!TextUtils.isEmpty(keys)) {
            String encryptPassword = "";
            try {
                encryptPassword = RSA.encrypt(modifyPassword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestResetPassword(userName, encryptPassword, code, keys);
        } else {
            // Snapshot of cancelCount. If the dialog is cancelled during the fetch, moving the
            // count from 0 to 1, the callback sees 0 != 1 and stops without retrying or showing a
            // toast.
            final int startCount = cancelCount;
            RSA.fetchKeys(new RSA.IInitStatusListener() {
                @Override
                public void onInitResult(boolean isSuccess) {
                    if (startCount != cancelCount) {
                        return;
                    }
                    if (isSuccess) {
                        submitResetPassword(userName, modifyPassword, code);
                    } else {
                        Methods.dismissDialog(getActivity(), loadingDialog);
                        okView.setClickable(true);
                        AppMethods.showToast("服务异常，请重新尝试");
                    }
                }
            });
        }
    }

    private void requestResetPassword(String userName, String modifyPassword, String code, String keys) {
        Methods.showDialog(getActivity(), loadingDialog);
        ApiRequestFactory.resetPassword(this, userName, modifyPassword, code, keys, null, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                AppMethods.showToast("修改成功");
                // Finishing the host activity leaves the screen after a successful reset.
                getActivity().finish();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Methods.dismissDialog(getActivity(), loadingDialog);
                // Re-enabled here because clickOk disabled it and nothing else on this failure
                // path restores it.
                okView.setClickable(true);
                if (error instanceof ApiError) {
                    AppMethods.showToast(error.getMessage());
                }
            }
        });
    }

}
