/*
 * Sign-in screen offering phone-and-password login plus Weibo, WeChat and QQ login. Each route
 * shows the shared progressDialog and sends an ApiRequestFactory login with a type (0 phone, 1
 * WeChat code, 2 Weibo, 3 QQ). A listener class handles the reply, storing the user in UserInfo
 * and finishing with RESULT_OK. RegisterActivity uses request code 1 and BindPhoneFragment request
 * code 2, and onActivityResult finishes on either. WeChat results arrive as WxEvent through
 * EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.welsanor.android.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.BaseActivity;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.encrypt.RSA;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.wxapi.WxEvent;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import de.greenrobot.event.EventBus;

public class SignInActivity extends BaseActivity {
    // Only one sign-in screen may be open at a time
    private static boolean created = false;
    /**
     * Read from the isFromRegister extra. When true, the register link finishes this screen
     * instead of opening a new RegisterActivity.
     */
    private boolean fromRegister = false;

    private AuthInfo mAuthInfo;
    private SsoHandler ssoHandler;
    /**
     * Last Weibo token parsed by SignInActivity$AuthListener; it is package-private so that
     * listener can write it.
     */
    Oauth2AccessToken accessToken;
    /**
     * One instance serves tencent.login and both forwarding calls in onActivityResult, so every QQ
     * callback sees the same activity state.
     */
    private SignInActivity$BaseUiListener baseUiListener = new SignInActivity$BaseUiListener(this);
    /**
     * These view fields are package-private so SignInActivity$$ViewInjector can assign them and
     * the listener classes can toggle clickability; they are null after reset.
     */
    TopActionBar signInTab;
    EditText phoneEt;
    EditText passwordEt;
    TextView signInTv;
    ImageView weiboSignInIv;
    TextView registerTv;
    TextView forgetPasswordTv;
    /**
     * Set to true only after signInWithQq starts a login. Each QQ callback and the other routes
     * clear it, and BaseUiListener shows its failure toast only while it is true.
     */
    boolean tencentAuthorizing = false;
    /**
     * Created once in onCreate and shared by every login path; SignInActivity$1 handles its
     * cancellation.
     */
    Dialog progressDialog;

    /** Bumped when the progress dialog is cancelled, so a pending key fetch result is ignored. */
    int cancelCount;

    /**
     * signInWithWechat sends its auth request through this; the code comes back through
     * onEventMainThread instead of a return value.
     */
    IWXAPI wxApi;
    /**
     * Created in onCreate and again on each signInWithQq call. A non-null value lets
     * onActivityResult forward results to the SDK.
     */
    Tencent tencent;

    /**
     * Phone login is type 0 with null third-party uid and token. The rkey is sent alongside the
     * encrypted password, and SignInActivity$3 handles the reply.
     */
    private void requestLogin(String phone, String password, String rkey) {
        ApiRequestFactory.login(this, 0, phone, password, null, null, rkey, UserItem.class, new SignInActivity$3(this));
    }

    /**
     * Sends the login right away when an RSA key is loaded; otherwise it fetches keys and
     * SignInActivity$2 calls this method again after a successful fetch.
     */
    final void signInWithPhone(final String phone, final String password) {
        Methods.showDialog(SignInActivity.this, progressDialog);

        String rkey = RSA.getRkey();
        if (!TextUtils.isEmpty(rkey)) {
            String newPassword = "";
            try {
                newPassword = RSA.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestLogin(phone, newPassword, rkey);
        } else {
            // The RSA key is not loaded yet: fetch it, then try again
            RSA.fetchKeys(new SignInActivity$2(this, phone, password));
        }
    }

    /**
     * Request code 1 lets onActivityResult finish this screen when registration returns RESULT_OK
     * with a logged-in user.
     */
    protected void openRegister() {
        if (fromRegister) {
            finish();
        } else {
            // Clearing tencentAuthorizing suppresses BaseUiListener's failure toast while the
            // register screen is in front.
            tencentAuthorizing = false;

            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("isFromSignIn", true);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Disables the sign-in button before validating, so a second tap cannot start another attempt.
     * Each rejected check toasts and re-enables the button. Only input that passes every check
     * reaches signInWithPhone, whose listeners re-enable the button on failure.
     */
    protected void signIn() {
        signInTv.setClickable(false);
        AppMethods.hideSoftInput(getCurrentFocus());

        // The phone number is trimmed, but the password is taken as typed, so any spaces count in
        // the checks below.
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            AppMethods.showToast("请输入手机号码", true, true);
            signInTv.setClickable(true);
            return;
        }
        if (!Methods.isMobileNumber(phone)) {
            AppMethods.showToast("请输入正确的手机号码", true, true);
            signInTv.setClickable(true);
            return;
        }
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            AppMethods.showToast("请输入密码", true, true);
            signInTv.setClickable(true);
            return;
        }
        if (!Methods.isAlphanumeric(password)) {
            AppMethods.showToast("密码为8-20位字母、数字", true, true);
            signInTv.setClickable(true);
            return;
        }
        // Example: a 7-character alphanumeric password passes isAlphanumeric but fails here on
        // length, and so does a 21-character one; 8 to 20 characters pass.
        if (password.length() < 8 || password.length() > 20
                || Methods.containsChinese(password)) {
            AppMethods.showToast("密码为8-20位字母、数字", true, true);
            signInTv.setClickable(true);
            return;
        }

        signInWithPhone(phone, password);
    }

    /**
     * The Weibo button stays disabled until SignInActivity$AuthListener, its request listener or
     * onResume makes it clickable again.
     */
    protected void signInWithWeibo() {
        tencentAuthorizing = false;

        weiboSignInIv.setClickable(false);
        ssoHandler.authorize(new SignInActivity$AuthListener(this));
    }

    /**
     * Asks WeChat for the snsapi_userinfo scope. The resulting code is handled in
     * onEventMainThread as a WxEvent of type 0, not here.
     */
    protected void signInWithWechat() {
        tencentAuthorizing = false;

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    /**
     * Starts QQ login only when the Tencent session is invalid; with a valid session nothing
     * happens and tencentAuthorizing is left unchanged.
     */
    protected void signInWithQq() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", baseUiListener);
            // The flag is set after login starts, so later failures reported through
            // BaseUiListener produce a toast.
            tencentAuthorizing = true;
        }
    }

    protected void openForgetPassword() {
        TerminalActivity.start(SignInActivity.this, ForgetPasswordFragment.class, null);
    }

    /**
     * Request codes 1 (RegisterActivity) and 2 (BindPhoneFragment) end here. Any other code is
     * offered to the Weibo SSO handler and to the Tencent SDK before the base class sees it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
            case 2:
                // Both RESULT_OK and a logged-in UserInfo are needed; an OK result with no stored
                // user leaves this screen open.
                if (resultCode == Activity.RESULT_OK && UserInfo.getInstance().isLogin()) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

            default:
                if (ssoHandler != null) {
                    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
                if (tencent != null) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
                }
                if (requestCode == 10100
                        && resultCode == 10101) {
                    Tencent.handleResultData(data, baseUiListener);
                }

                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance finishes here, before any view binding, dialog setup or EventBus
        // registration takes place.
        if (created) {
            finish();
            return;
        }
        created = true;
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_sign_in);
        // Must follow setContentView so the required views exist. It also attaches the six click
        // listeners.
        ButterKnife.inject(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            fromRegister = intent.getBooleanExtra("isFromRegister", false);
        }

        progressDialog = Methods.createLoadingDialog(this);
        // The cancel listener ties dialog cancellation to cancelCount and to request cancellation.
        progressDialog.setOnCancelListener(new SignInActivity$1(this));

        // signInWithPhone still handles an empty rkey by fetching keys, so sign-in does not depend
        // on this finishing first.
        RSA.init();

        mAuthInfo = new AuthInfo(this,
                "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");
        // Because ssoHandler is assigned last, it is non-null only for an instance that ran the
        // whole setup, and onDestroy relies on that.
        ssoHandler = new SsoHandler(this, mAuthInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A duplicate finished in onCreate neither set the flag nor registered.
        if (ssoHandler == null) {
            return;
        }
        created = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread. Only type 0 with a non-empty code starts the type-1
     * code login, handled by SignInActivity$4; other events are ignored.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(WxEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 0:
                    if (!TextUtils.isEmpty(event.getCode())) {
                        Methods.showDialog(this, progressDialog);
                        ApiRequestFactory.loginByCode(this, 1, event.getCode(), UserItem.class, new SignInActivity$4(this, event));
                    }

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the Weibo button on every return to the foreground, whatever state the Weibo
        // authorization left it in.
        weiboSignInIv.setClickable(true);
    }
}
