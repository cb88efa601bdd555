/*
 * Covers registration, forgotten-password reset and password change. Each flow types into the
 * screens and checks the outcome in the test server's user records and the UserInfo singleton. SMS
 * codes are read back from the server with lastCode, so each flow must request a code before
 * typing one. Validation failures are checked through the latest toast, and then the valid input
 * is entered on the same screen.
 */
package com.welsanor.android.account;

import static com.welsanor.android.account.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.account.ForgetPasswordFragment;
import com.welsanor.android.ui.account.ModifyPasswordFragment;
import com.welsanor.android.ui.account.RegisterActivity;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import replacement.server.AccountApi;
import replacement.server.Store;

/** Register, reset a forgotten password, change the password. */
public class PasswordTest extends SocialTest {

    @Test
    public void registerFromTheSignInScreen() {
        // Built through a controller so it can be destroyed at the end, which leaves room for
        // later sign-in screens.
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        click(signIn.get().findViewById(R.id.registerTv));
        Intent intent = shadowOf(signIn.get()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        Activity register = open(intent);
        String mobile = "13712345678";
        type(register, R.id.phone_et, mobile);
        click(register.findViewById(R.id.get_verify_code_cdtv));
        type(register, R.id.verify_code_et, AccountApi.lastCode(mobile));
        type(register, R.id.password_et, "abc123");
        click(register.findViewById(R.id.ok_tv));
        // A six-character password breaks the 8-20 letters-and-digits rule, so the first submit is
        // refused.
        assertEquals("密码为8-20位字母、数字", ShadowToast.getTextOfLatestToast());
        type(register, R.id.password_et, "abcd1234");
        click(register.findViewById(R.id.ok_tv));

        Store.User u = server.store.byMobile(mobile);
        assertEquals("abcd1234", u.password);
        assertEquals(u.token, UserInfo.getInstance().getToken());
        // Register reports RESULT_OK. Robolectric does not pass results between activities, so the
        // result is handed to the sign-in screen by hand, and that screen then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        shadowOf(signIn.get()).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(signIn.get().isFinishing());
        signIn.destroy();

        // The number is taken now: a second registration is refused before any code is sent.
        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        type(again, R.id.phone_et, mobile);
        click(again.findViewById(R.id.get_verify_code_cdtv));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Store.User me = newUser("me");
        Activity a = open(ForgetPasswordFragment.class, null);
        type(a, R.id.phone_et, me.mobile);
        click(a.findViewById(R.id.get_verify_code_cdtv));
        // A digit is appended to make the code wrong. The mismatched repeat password is reported
        // first, and the wrong code only surfaces once the passwords agree.
        type(a, R.id.verify_code_et, AccountApi.lastCode(me.mobile) + "9");
        type(a, R.id.password_et, "newpass99");
        type(a, R.id.password_again_et, "newpass98");
        click(a.findViewById(R.id.ok_tv));
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.password_again_et, "newpass99");
        click(a.findViewById(R.id.ok_tv));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed reset keeps the screen open; only a successful reset finishes it.
        assertFalse(a.isFinishing());

        type(a, R.id.verify_code_et, AccountApi.lastCode(me.mobile));
        click(a.findViewById(R.id.ok_tv));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // The new password signs in.
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        // Signing in with the new password shows the server stored it; the session gets the user's
        // existing token.
        type(signIn.get(), R.id.phoneEt, me.mobile);
        type(signIn.get(), R.id.passwordEt, "newpass99");
        click(signIn.get().findViewById(R.id.signInTv));
        assertEquals(me.token, UserInfo.getInstance().getToken());
        signIn.destroy();
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        Store.User me = signIn("me");
        // The old password is set straight on the server record. A wrong old password leaves it
        // unchanged, and the correct one lets the change through and closes the screen.
        me.password = "oldpass11";
        Activity a = open(ModifyPasswordFragment.class, null);
        type(a, R.id.old_password_et, "oldpass12");
        type(a, R.id.password_et, "newpass22");
        type(a, R.id.password_again_et, "newpass22");
        click(a.findViewById(R.id.ok_tv));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.old_password_et, "oldpass11");
        click(a.findViewById(R.id.ok_tv));
        assertEquals("newpass22", me.password);
        assertTrue(a.isFinishing());
    }
}
