/*
 * Tests phone sign-in, field validation, third-party sign-in that leads to a bind-phone screen,
 * and binding a phone. The sign-in screen is built through a controller kept in a field so the
 * @After method can destroy it. A test that builds a second screen destroys the first one itself.
 * Results between activities are handed over with receiveResult, and success is checked through
 * the UserInfo session.
 */
package com.welsanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.server.AccountApi;
import replacement.server.Store;

/** Sign-in by phone and by Weibo, WeChat and QQ (211 until bound), binding a phone. */
public class SignInTest extends SocialTest {
    /**
     * The current sign-in screen; each call to signInScreen replaces it.
     */
    private ActivityController<SignInActivity> controller;

    /** The sign-in screen allows one instance at a time, so each test's screen is destroyed. */
    @After
    public void closeSignIn() {
        if (controller != null) controller.destroy();
    }

    /**
     * idle() lets work queued during setup finish before the test types.
     */
    private SignInActivity signInScreen() {
        controller = Robolectric.buildActivity(SignInActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Package-private and static so PasswordTest can reuse it; the cast fails if the id is not an
     * EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndPasswordSignIn() {
        Store.User me = newUser("me");
        me.password = "abcd1234";
        SignInActivity a = signInScreen();
        type(a, R.id.phoneEt, me.mobile);
        // One character off, so the wrong-password toast shows and no session starts.
        type(a, R.id.passwordEt, "abcd1235");
        click(a.findViewById(R.id.signInTv));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance().isLogin());

        type(a, R.id.passwordEt, "abcd1234");
        click(a.findViewById(R.id.signInTv));
        assertTrue(UserInfo.getInstance().isLogin());
        assertEquals(me.token, UserInfo.getInstance().getToken());
        assertEquals("me", UserInfo.getInstance().getUserName2());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void fieldChecksShowTheirMessagesAndSendNothing() {
        SignInActivity a = signInScreen();
        // Each case is phone, password, expected toast. Phones fail when empty or in a rejected
        // form. Passwords fail when empty, when they contain '_', or at 7 or 21 characters, which
        // brackets the 8-20 rule.
        String[][] cases = {{"", "abcd1234", "请输入手机号码"}, {"2390000000", "abcd1234", "请输入正确的手机号码"},
                {"13900000001", "", "请输入密码"}, {"13900000001", "abcd_1234", "密码为8-20位字母、数字"},
                {"13900000001", "abc1234", "密码为8-20位字母、数字"}, {"13900000001", "abcd12345678901234567", "密码为8-20位字母、数字"}};
        for (String[] c : cases) {
            // Reset so each case reads its own toast, not one left over from the previous case.
            ShadowToast.reset();
            type(a, R.id.phoneEt, c[0]);
            type(a, R.id.passwordEt, c[1]);
            click(a.findViewById(R.id.signInTv));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // The button must stay clickable after a refusal, so the next case can be tried.
            assertTrue(a.findViewById(R.id.signInTv).isClickable());
        }
        assertFalse(UserInfo.getInstance().isLogin());
    }

    /** A third-party sign-in answered 211 opens the bind screen with these arguments. */
    private Intent bindScreenAfter(SignInActivity a, int icon) {
        click(a.findViewById(icon));
        Intent next = shadowOf(a).getNextStartedActivity();
        // This icon first starts the app's WXEntryActivity; building that activity with the intent
        // leads the sign-in screen to start the bind screen.
        if (icon == R.id.clickWxSignInIvView) {
            // The WeChat stand-in answers through the app's WXEntryActivity.
            assertEquals("com.welsanor.android.wxapi.WXEntryActivity", next.getComponent().getClassName());
            Robolectric.buildActivity(com.welsanor.android.wxapi.WXEntryActivity.class, next).setup();
            idle();
            next = shadowOf(a).getNextStartedActivity();
        }
        assertFalse(UserInfo.getInstance().isLogin());
        assertTrue(next.getStringExtra("arg_fragment_class_name").endsWith("BindPhoneFragment"));
        return next;
    }

    @Test
    public void weiboWechatAndQqAskToBindAPhoneFirst() {
        SignInActivity a = signInScreen();
        // Each icon passes its own type in the bind screen's args: 1, 3 and 2 for the icons in the
        // order clicked.
        assertEquals(1, bindScreenAfter(a, R.id.clickWxSignInIvView).getBundleExtra("arg_fragment_args").getInt("type"));
        assertEquals(3, bindScreenAfter(a, R.id.clickQqSignInIvView).getBundleExtra("arg_fragment_args").getInt("type"));
        assertEquals(2, bindScreenAfter(a, R.id.weiboSignInIv).getBundleExtra("arg_fragment_args").getInt("type"));
    }

    @Test
    public void bindingAPhoneSignsInAndClosesBothScreens() {
        Store.User me = newUser("me");
        SignInActivity a = signInScreen();
        Intent bindIntent = bindScreenAfter(a, R.id.clickQqSignInIvView);
        Activity bind = open(bindIntent);
        type(bind, R.id.phoneEt, me.mobile);
        // Binding without a code is refused with a toast.
        click(bind.findViewById(R.id.bindTv));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        View getCode = bind.findViewById(R.id.getVerifyCodeCdtv);
        click(getCode);
        // The get-code control becomes unclickable once a code has been requested.
        assertFalse(getCode.isClickable());
        type(bind, R.id.verifyCodeEt, AccountApi.lastCode(me.mobile));
        click(bind.findViewById(R.id.bindTv));
        assertTrue(UserInfo.getInstance().isLogin());
        assertEquals(me.userid, UserInfo.getInstance().getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // The bind result is passed back by hand; the sign-in screen finishes on RESULT_OK.
        shadowOf(a).receiveResult(bindIntent, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());

        // The QQ account is bound now: signing in with it again needs no phone.
        UserInfo.getInstance().clear();
        // The first screen is destroyed here because the @After method only destroys the latest
        // controller.
        controller.destroy();
        SignInActivity again = signInScreen();
        click(again.findViewById(R.id.clickQqSignInIvView));
        // No bind screen is started, because the now-bound account signs in directly as the same
        // user.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(me.userid, UserInfo.getInstance().getUserId());
    }
}
