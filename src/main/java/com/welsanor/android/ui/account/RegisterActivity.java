/*
 * Checks input locally, then talks to the server in two steps. The code button starts the
 * countdown before sending the SMS request and cancels it if the request fails. The register
 * button disables itself and calls submitRegister, which shows the loading dialog, makes sure an
 * RSA key is cached (fetching one and calling itself again if none is), encrypts the password and
 * sends it along with the key. Each callback that ends a request dismisses the dialog and makes
 * the button clickable again. The fromSignIn flag decides whether the sign-in link finishes this
 * screen or opens a new sign-in screen.
 */
package com.welsanor.android.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.BaseActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.view.CountDownTextView;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.RSA;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

/**
 * Registers by phone: an SMS code (type 1), then user/register with the RSA-encrypted password.
 * On success UserInfo holds the new user and the screen finishes with RESULT_OK.
 */
public class RegisterActivity extends BaseActivity {
    EditText phoneEt;
    EditText verifyCodeEt;
    CountDownTextView getVerifyCodeCdtv;
    EditText passwordEt;
    TextView okTv;
    Dialog loadingDialog;
    /**
     * Read from the isFromSignIn extra; only openSignIn uses it.
     */
    private boolean fromSignIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        phoneEt = (EditText) findViewById(R.id.phone_et);
        verifyCodeEt = (EditText) findViewById(R.id.verify_code_et);
        getVerifyCodeCdtv = (CountDownTextView) findViewById(R.id.get_verify_code_cdtv);
        passwordEt = (EditText) findViewById(R.id.password_et);
        okTv = (TextView) findViewById(R.id.ok_tv);
        fromSignIn = getIntent().getBooleanExtra("isFromSignIn", false);
        // Created once and reused by every submit.
        loadingDialog = Methods.createLoadingDialog(this);
        RSA.init();

        getVerifyCodeCdtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickGetVerifyCode();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRegister();
            }
        });
        findViewById(R.id.signInTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignIn();
            }
        });
    }

    /**
     * Opened from the sign-in screen: going back to it is enough. Otherwise a sign-in screen is
     * opened that knows it came from here.
     */
    protected void openSignIn() {
        if (fromSignIn) {
            finish();
        } else {
            Intent intent = new Intent(this, SignInActivity.class);
            // Mirrors fromSignIn for the other screen, under the isFromRegister key.
            intent.putExtra("isFromRegister", true);
            startActivity(intent);
        }
    }

    protected void clickGetVerifyCode() {
        String mobile = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            // Each failed check shows a long toast, posted to the main thread when needed, and
            // stops before any request is sent.
            AppMethods.showMessage("请输入手机号码", true, true);
            return;
        }
        if (!Methods.isMobileNumber(mobile)) {
            AppMethods.showMessage("请输入正确的手机号码", true, true);
            return;
        }
        // The countdown starts before the request goes out; the error callback cancels it so the
        // user can ask again, while a success leaves it running.
        getVerifyCodeCdtv.start();
        ApiRequestFactory.sendSms(this, mobile, 1, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only ApiError messages are shown; any other error only cancels the countdown.
                if (error instanceof ApiError) {
                    AppMethods.showToast(error.getMessage());
                }
                getVerifyCodeCdtv.cancel();
            }
        });
    }

    protected void clickRegister() {
        // Closes the keyboard for whichever view has focus; when nothing has focus, hideSoftInput
        // receives null and does nothing.
        AppMethods.hideSoftInput(getCurrentFocus());
        String mobile = phoneEt.getText().toString().trim();
        String code = verifyCodeEt.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces stay part of it.
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            AppMethods.showMessage("请输入手机号码", true, true);
        } else if (!Methods.isMobileNumber(mobile)) {
            AppMethods.showMessage("请输入正确的手机号码", true, true);
        } else if (TextUtils.isEmpty(code)) {
            AppMethods.showMessage("请输入验证码", true, true);
        } else if (TextUtils.isEmpty(password)) {
            AppMethods.showMessage("请输入密码", true, true);
        } else if (!Methods.isAlphanumeric(password) || password.length() < 8 || password.length() > 20
                || Methods.containsChinese(password)) {
            AppMethods.showMessage("密码为8-20位字母、数字", true, true);
        } else {
            // Made unclickable before submitting so a second tap cannot send twice; the callbacks
            // that end the request make it clickable again.
            okTv.setClickable(false);
            submitRegister(mobile, password, code);
        }
    }

    /**
     * Encrypts with the cached RSA key, or fetches one first and comes back here.
     */
    final void submitRegister(final String mobile, final String password, final String code) {
        Methods.showDialog(this, loadingDialog);
        // An empty cached key means none is available yet; after a successful fetch, the callback
        // calls this method again with the same arguments.
        if (TextUtils.isEmpty(RSA.getRkey())) {
            RSA.fetchKeys(new RSA.IInitStatusListener() {
                @Override
                public void onInitResult(boolean isSuccess) {
                    if (isSuccess) {
                        submitRegister(mobile, password, code);
                    } else {
                        Methods.dismissDialog(RegisterActivity.this, loadingDialog);
                        okTv.setClickable(true);
                        AppMethods.showToast("服务异常，请重新尝试");
                    }
                }
            });
            // Returns so that nothing is sent until the key fetch reports back.
            return;
        }
        String encrypted = "";
        try {
            // If encrypt throws, the stack trace is printed and encrypted keeps its empty starting
            // value.
            encrypted = RSA.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // UserItem.class is the type the reply is parsed into, which is why onResponse can cast
        // the response to UserItem.
        ApiRequestFactory.registerUser(this, mobile, encrypted, code, RSA.getRkey(), UserItem.class, new ApiRequestListener() {
            @Override
            public void onResponse(Object response) {
                Methods.dismissDialog(RegisterActivity.this, loadingDialog);
                okTv.setClickable(true);
                // A null reply only dismisses the dialog and re-enables the button; the screen
                // stays open.
                if (response != null) {
                    // UserInfo is updated before RESULT_OK is set and the screen finishes, so the
                    // caller finds the new user when it gets the result.
                    UserInfo.getInstance().updateFromUserItem((UserItem) response);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Methods.dismissDialog(RegisterActivity.this, loadingDialog);
                okTv.setClickable(true);
                if (error instanceof ApiError) {
                    AppMethods.showToast(error.getMessage());
                }
            }
        });
    }
}
