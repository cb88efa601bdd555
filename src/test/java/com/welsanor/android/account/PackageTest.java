/*
 * Exercises the private-package screens against the test server. A seller's package is created
 * either through the UI or by posting straight to the API, a buyer subscribes, and the resulting
 * order in server.store decides which action the seller's offer screen shows. Order status and
 * creation time are edited in place to move a subscription through the unpaid, serving and
 * served-out states without waiting. The hub's two-page pager is searched for the list of a page
 * by whether that list carries the create/edit header.
 */
package com.welsanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.set.OtherSetFragment;
import com.welsanor.android.ui.set.PrivateSetFragment;
import com.welsanor.android.ui.set.SetApplyRefundFragment;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import replacement.server.PackageApi;
import replacement.server.ProfileApi;
import replacement.server.Store;

/** Private packages: create, subscribe, my subscription by status, refund, bought list. */
public class PackageTest extends SocialTest {

    /**
     * Creates a second user with a package of 7 days, 10 matches, 6 target wins and a fee of 20.
     * The tests below rely on these values: the offer screen's 20元 text and the 7-day term that
     * backdated orders step past.
     */
    private static Store.User author(String name) {
        Store.User bob = other(name);
        post(bob, "package/add_edit", "package_id", 0, "service_term", 7, "matches", 10, "target_win", 6, "fee", 20);
        return bob;
    }

    /**
     * Subscribes to the seller's current package and takes the last order in the store. This
     * assumes the subscribe call appends exactly one order at the end.
     */
    private static Store.Order subscribe(Store.User buyer, Store.User seller) {
        post(buyer, "package/subscribe", "userid", seller.userid, "package_id", PackageApi.packageOf(seller.userid).get("package_id"));
        return server.store.orders.get(server.store.orders.size() - 1);
    }

    /**
     * The seller's id travels as a string in the args bundle, not as an int.
     */
    private Activity otherSet(Store.User seller) {
        Bundle args = new Bundle();
        args.putString("user_id", String.valueOf(seller.userid));
        args.putString("user_name", seller.user_name);
        return open(OtherSetFragment.class, args);
    }

    /** The hub's list on page (0 created, 1 bought). */
    private static ListView page(Activity hub, int page) {
        // Switching pages takes effect through scheduled work, hence the 400 ms wait before the
        // pager's children are read.
        ViewPager pager = (ViewPager) hub.findViewById(R.id.set_pager);
        pager.setCurrentItem(page);
        later(400);
        // Every pager child is checked because the order of the children is not relied on. The
        // created list is the one that holds set_edit_button, and the bought list is the one
        // without it. Example: for page 1, a child whose list has the button gives (true) ==
        // (false), which fails, so it is skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.list);
            if (list != null && (list.findViewById(R.id.set_edit_button) != null) == (page == 0)) return list;
        }
        throw new AssertionError("no list on page " + page);
    }

    @Test
    public void createMyPackageFromTheHub() {
        Store.User me = signIn("me");
        // Grade 1 is set before opening the hub; at grade 0 the hub shows the not-open text
        // instead of its lists, as the end of this test checks.
        UserInfo.getInstance().setGrade(1);
        Activity hub = open(PrivateSetFragment.class, null);
        View header = page(hub, 0).getChildAt(0);
        assertEquals("套餐创建", text(header, R.id.set_edit_button));
        click(header.findViewById(R.id.set_edit_button));
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertTrue(next.getStringExtra("arg_fragment_class_name").endsWith("SetUpdateFragment"));

        Activity edit = open(next);
        // Picks the seven-day term. With the count of 10 and seek-bar progress 60 set below, the
        // saved package holds service_term 7, matches 10 and target_win 6, so progress 60 maps to
        // 6 wins.
        click(edit.findViewById(R.id.set_seven_day_text));
        ((EditText) edit.findViewById(R.id.set_field_count_edit)).setText("10");
        ((SeekBar) edit.findViewById(R.id.set_target_win_bar)).setProgress(60);
        // The submit control is taken by position, as the third child of the title bar.
        View submit = ((ViewGroup) edit.findViewById(R.id.set_update_title_bar)).getChildAt(2);
        // No price has been entered yet, so the first submit is refused with a toast; the price is
        // filled in before the second submit.
        click(submit);
        assertEquals("请输入套餐价格", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.set_cost_edit)).setText("20");
        click(submit);
        assertEquals(edit.getString(R.string.add_create_package_success), ShadowToast.getTextOfLatestToast());
        Map<String, Object> pkg = PackageApi.packageOf(me.userid);
        assertEquals(20, pkg.get("fee"));
        assertEquals(10, pkg.get("matches"));
        assertEquals(6, pkg.get("target_win"));
        assertEquals(7, pkg.get("service_term"));

        UserInfo.getInstance().setGrade(0);
        Activity closed = open(PrivateSetFragment.class, null);
        // The text of every page's first child view is joined, so the check does not depend on
        // which page carries the not-open message.
        ViewPager pages = (ViewPager) closed.findViewById(R.id.set_pager);
        String notOpen = "";
        for (int i = 0; i < pages.getChildCount(); i++) notOpen += ((TextView) ((ViewGroup) pages.getChildAt(i)).getChildAt(0)).getText();
        assertTrue(notOpen.contains(closed.getString(R.string.set_not_open)));
    }

    @Test
    public void editKeepsTheTargetWinCount() {
        Store.User me = signIn("me");
        UserInfo.getInstance().setGrade(1);
        // Stores target_win 5 straight on the server, so the edit screen has to load it rather
        // than show a default.
        post(me, "package/add_edit", "package_id", 0, "service_term", 7, "matches", 7, "target_win", 5, "fee", 20);
        Activity hub = open(PrivateSetFragment.class, null);
        click(page(hub, 0).getChildAt(0).findViewById(R.id.set_edit_button));
        Activity edit = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("5", text(edit, R.id.set_target_win_count_text));
        // Submitting without changes must keep the count at 5 on the server.
        click(((ViewGroup) edit.findViewById(R.id.set_update_title_bar)).getChildAt(2));
        assertEquals(5, PackageApi.packageOf(me.userid).get("target_win"));
    }

    @Test
    public void subscribeThenFollowMySubscriptionByStatus() throws Exception {
        Store.User me = signIn("me");
        Store.User bob = author("bob");
        Activity offer = otherSet(bob);
        assertEquals("20元", text(offer, R.id.mTvOtherCost));
        // performClick is used here and the confirmation dialog is cancelled; the test then checks
        // that cancelling started nothing.
        offer.findViewById(R.id.mLlOtherSubcribe).performClick();
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(null, started(offer));
        // This time the helper's click ends in a new order for me with status 1, and the order's
        // detail screen opens.
        click(offer.findViewById(R.id.mLlOtherSubcribe));
        Store.Order o = server.store.orders.get(server.store.orders.size() - 1);
        assertEquals(me.userid, o.userid);
        assertEquals(1, o.status);
        assertEquals("AccountOrderDetailFragment", started(offer));

        // Unpaid: continue to the order.
        Activity mine = otherSet(bob);
        assertTrue(mine.findViewById(R.id.setSingleAction).isEnabled());
        click(mine.findViewById(R.id.setSingleAction));
        assertEquals("AccountOrderDetailFragment", started(mine));

        // Paid and serving: nothing to do yet.
        ProfileApi.paid(server.store, o.order_no);
        assertFalse(otherSet(bob).findViewById(R.id.setSingleAction).isEnabled());

        // Served out: renew or ask for a refund.
        o.ctime -= 8 * 86400000L;
        Activity ended = otherSet(bob);
        assertEquals(View.VISIBLE, ended.findViewById(R.id.setDoubleActionArea).getVisibility());
        click(ended.findViewById(R.id.setApplyRefund));
        assertEquals("SetApplyRefundFragment", started(ended));
    }

    @Test
    public void aCancelledRenewOpensNoOrder() throws Exception {
        Store.User me = signIn("me");
        Store.Order o = subscribe(me, author("bob"));
        ProfileApi.paid(server.store, o.order_no);
        // The order is backdated by one day. The bought row's continue button is pressed with
        // performClick and its dialog is cancelled, which must start no activity.
        o.ctime -= 86400000L;
        Activity hub = open(PrivateSetFragment.class, null);
        row(page(hub, 1), 0).findViewById(R.id.setContinueBook).performClick();
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(null, started(hub));
    }

    @Test
    public void refundIsAskedOnceAndShowsInTheBoughtList() throws Exception {
        Store.User me = signIn("me");
        Store.Order o = subscribe(me, author("bob"));
        ProfileApi.paid(server.store, o.order_no);
        Bundle args = new Bundle();
        args.putString("order_id", o.order_no);
        Activity refund = open(SetApplyRefundFragment.class, args);
        // The first request succeeds and moves the order to status 3. The identical second request
        // is refused, so a refund can only be asked for once.
        click(refund.findViewById(R.id.mRefundSure));
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, o.status);
        click(refund.findViewById(R.id.mRefundSure));
        assertEquals("申请退款失败", ShadowToast.getTextOfLatestToast());

        // The bought list on page 1 then shows the seller's name and the in-progress label on the
        // row's refund button.
        Activity hub = open(PrivateSetFragment.class, null);
        View row = row(page(hub, 1), 0);
        assertEquals("bob", text(row, R.id.setName));
        assertEquals("退款中", text(row, R.id.setApplyRefund));
    }
}
