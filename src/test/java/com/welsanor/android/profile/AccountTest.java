/*
 * Drives the account screens as the signed-in user: the balance and bill list after the server
 * credits money, and a withdrawal form whose result is handed back to the account screen. It also
 * pays an unpaid order through the order list, its detail screen and the pay result screen. Orders
 * go straight into the server store, so the order list reads them without any app call.
 * PayTask.payAsPaid chooses between an unpaid and a paid answer, and is reset after each test.
 */
package com.welsanor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.profile.AccountFragment;
import com.welsanor.android.ui.profile.AccountOrderListFragment;
import com.welsanor.android.ui.profile.AccountTradeListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import replacement.server.ProfileApi;
import replacement.server.Store;

/** Balance, bills, withdrawal, orders and paying for them. */
public class AccountTest extends SocialTest {

    /**
     * Runs after every test because the paid run in the order test sets the static flag to true,
     * which would otherwise carry into the next test.
     */
    @After
    public void unpaid() {
        PayTask.payAsPaid = false;
    }

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void balanceBillsAndWithdrawalThatReloadsTheBalance() {
        Store.User me = signIn("me");
        // Credited before the screen opens, so the first load already shows it: 100 reads as
        // "100.0元" on the balance and "100元" in the first bill row.
        ProfileApi.money(me, "奖励", "邀请好友", 100);
        Activity account = open(AccountFragment.class, null);
        later(600);
        assertEquals("100.0元", text(account, R.id.mAccountBalance));
        click(account.findViewById(R.id.mAccountGoDetail));
        assertEquals("AccountTradeListFragment", started(account));
        assertEquals("100元", text(row(list(open(AccountTradeListFragment.class, null)), 0), R.id.operateCost));

        click(account.findViewById(R.id.mWithDraw));
        Intent withdrawIntent = shadowOf(account).getNextStartedActivity();
        Activity withdraw = open(withdrawIntent);
        // The 4-digit id number makes the first submit stop with a toast; the later check of 70 =
        // 100 − 30 shows only the second submit withdrew.
        fill(withdraw, R.id.withdraw_money_et, "30");
        fill(withdraw, R.id.withdraw_name_et, "张三");
        fill(withdraw, R.id.withdraw_id_number_et, "1234");
        click(withdraw.findViewById(R.id.withdraw_submit_btn));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // An 18-character id number, together with bank, account and mobile, lets the second
        // submit through.
        fill(withdraw, R.id.withdraw_id_number_et, "110101199001011234");
        fill(withdraw, R.id.withdraw_bank_et, "银行");
        fill(withdraw, R.id.withdraw_account_et, "6222000011112222");
        fill(withdraw, R.id.withdraw_mobile_et, "13900000000");
        click(withdraw.findViewById(R.id.withdraw_submit_btn));
        assertEquals(70f, me.money, 0.001);
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());

        // Robolectric delivers no result on its own, so the withdrawal's RESULT_OK is handed to
        // the account screen here; the 70.0元 check shows the screen reloads its balance on it.
        shadowOf(account).receiveResult(withdrawIntent, Activity.RESULT_OK, null);
        idle();
        later(600);
        assertEquals("70.0元", text(account, R.id.mAccountBalance));
    }

    /** An unpaid order of the signed-in user's for bob's package. */
    private static Store.Order unpaidOrder() {
        Store.Order order = new Store.Order();
        // nanoTime keeps order numbers apart between tests sharing the store, so the lastOrderInfo
        // check can match this order only.
        order.order_no = "NO" + System.nanoTime();
        // signIn makes me the app's user, so the order list shows this order; bob's name is what
        // the row shows as seller.
        order.userid = signIn("me").userid;
        order.seller = other("bob").userid;
        // The detail screen shows fee 88 as "￥88" and target_win 7 of matches 10 as "70%".
        order.fee = 88;
        order.matches = 10;
        order.target_win = 7;
        order.service_term = 30;
        // Guarded by the store's lock, as other() does when it issues a token.
        synchronized (server.store) {
            server.store.orders.add(order);
        }
        return order;
    }

    @Test
    public void unpaidOrderPaysThroughTheStandInAndShowsTheResult() {
        Store.Order order = unpaidOrder();
        Activity orders = open(AccountOrderListFragment.class, null);
        android.view.View r = row(list(orders), 0);
        assertEquals("bob", text(r, R.id.setName));
        assertEquals(orders.getString(R.string.wait_for_pay), text(r, R.id.orderStatus));
        click(r);
        // Kept so the same detail screen can be opened again for the paid run.
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();

        Activity detail = open(detailIntent);
        assertEquals("70%", text(detail, R.id.mTargetWinRate));
        assertEquals("￥88", text(detail, R.id.mSubscribeCost));
        assertTrue(detail.findViewById(R.id.mOrderDetailPayArea).isShown());
        click(detail.findViewById(R.id.mPay));
        // With payAsPaid false, the result screen is started with is_success false and the order
        // stays at status 1.
        assertTrue(PayTask.lastOrderInfo.contains(order.order_no));
        Intent failed = shadowOf(detail).getNextStartedActivity();
        assertTrue(!failed.getBundleExtra("arg_fragment_args").getBoolean("is_success"));
        assertEquals(1, order.status);
        Activity result = open(failed);
        assertEquals(result.getString(R.string.social_pay_failed), text(result, R.id.pay_result_tv));
        click(result.findViewById(R.id.pay_result_btn));
        // The result screen's answer is handed to the detail screen by hand; receiving it makes
        // the detail screen finish.
        shadowOf(detail).receiveResult(failed, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertTrue(detail.isFinishing());

        detail = open(detailIntent);
        // A fresh detail screen, now answered as paid, starts the result screen with is_success
        // true.
        PayTask.payAsPaid = true;
        click(detail.findViewById(R.id.mPay));
        Intent paid = shadowOf(detail).getNextStartedActivity();
        assertTrue(paid.getBundleExtra("arg_fragment_args").getBoolean("is_success"));
    }

    @Test
    public void wechatPayAnswerReachesTheOrderScreen() {
        Store.Order order = unpaidOrder();
        Activity orders = open(AccountOrderListFragment.class, null);
        click(row(list(orders), 0));
        Activity detail = open(shadowOf(orders).getNextStartedActivity());
        click(detail.findViewById(R.id.mWechatPayMethod));
        click(detail.findViewById(R.id.mPay));
        // WeChat answers the sign-in, then the payment (unpaid), each through its entry screen.
        open(shadowOf(detail).getNextStartedActivity());
        open(shadowOf(detail).getNextStartedActivity());
        // The third started activity is the pay result screen.
        Activity result = open(shadowOf(detail).getNextStartedActivity());
        assertEquals(result.getString(R.string.social_pay_failed), text(result, R.id.pay_result_tv));
        assertEquals(1, order.status);
    }
}
