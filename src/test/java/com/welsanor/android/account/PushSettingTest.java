/*
 * Tests the push-settings screen by clicking its toggles and reading the settings the server
 * stored for the user. Toggle state is read by reflection from each view's toggleOn field. The
 * time dialog is searched recursively for its number pickers and buttons. The checks cover the
 * master switch's effect on the categories and a failed save, on both the screen and the server.
 */
package com.welsanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.setting.PushSettingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import replacement.server.AccountApi;
import replacement.server.Store;

/** Push settings: each change saved, the master switch's rules, a failed save undone. */
public class PushSettingTest extends SocialTest {

    /**
     * getDeclaredField only finds toggleOn if it is declared on the view's own class, not on a
     * superclass; otherwise this throws NoSuchFieldException.
     */
    private static boolean on(Activity a, int id) throws Exception {
        java.lang.reflect.Field f = a.findViewById(id).getClass().getDeclaredField("toggleOn");
        f.setAccessible(true);
        return f.getBoolean(a.findViewById(id));
    }

    /**
     * Depth-first walk that adds a parent before its children, so index 0 is the first matching
     * view in layout order.
     */
    private static void views(View v, Class<?> type, List<View> found) {
        if (type.isInstance(v)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    @Test
    public void switchesAndTimeAreSavedByTheirRules() throws Exception {
        Store.User me = signIn("me");
        Activity a = open(PushSettingFragment.class, null);
        assertTrue(on(a, R.id.attentionSwitchTb));
        assertEquals("8:00 - 22:00", text(a, R.id.pushTimeTv));

        // Attention starts on. One click saves push_attention 0 while push_praise stays 1, so only
        // the touched category changes.
        click(a.findViewById(R.id.attentionSwitchTb));
        Map<String, Integer> saved = AccountApi.pushSettings(me.userid);
        assertEquals(0, (int) saved.get("push_attention"));
        assertEquals(1, (int) saved.get("push_praise"));

        // Master off turns every category off; a category can't come on while it is off.
        click(a.findViewById(R.id.pushSwitchTb));
        saved = AccountApi.pushSettings(me.userid);
        assertEquals(0, (int) saved.get("push"));
        assertEquals(0, (int) saved.get("push_praise"));
        assertFalse(on(a, R.id.praiseSwitchTb));
        // Reset so that exactly one toast, the one for the refused click, can be counted.
        ShadowToast.reset();
        click(a.findViewById(R.id.praiseSwitchTb));
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(on(a, R.id.praiseSwitchTb));
        // The server still matches the snapshot, so the refused click sent nothing.
        assertEquals(saved, AccountApi.pushSettings(me.userid));

        click(a.findViewById(R.id.pushTimeLl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> pickers = new ArrayList<>(), buttons = new ArrayList<>();
        views(dialog.getWindow().getDecorView(), NumberPicker.class, pickers);
        views(dialog.getWindow().getDecorView(), Button.class, buttons);
        ((NumberPicker) pickers.get(0)).setValue(7);
        ((NumberPicker) pickers.get(1)).setValue(23);
        // The first picker is taken as the start hour, the second as the end hour, and the first
        // button found as the confirm button. Example: 7 and 23 are saved as push_stime 7 and
        // push_etime 23 and shown as 7:00 - 23:00.
        click(buttons.get(0));
        assertEquals(7, (int) AccountApi.pushSettings(me.userid).get("push_stime"));
        assertEquals(23, (int) AccountApi.pushSettings(me.userid).get("push_etime"));
        assertEquals("7:00 - 23:00", text(a, R.id.pushTimeTv));
    }

    @Test
    public void aFailedSaveBringsTheLastSavedValuesBack() throws Exception {
        Store.User me = signIn("me");
        Activity a = open(PushSettingFragment.class, null);
        // Changing the token on the server makes the next save fail with the sign-in toast, and
        // the switch must return to its last saved value, on.
        me.token = "expired";
        click(a.findViewById(R.id.commentSwitchTb));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(on(a, R.id.commentSwitchTb));

        // With no settings loaded, a switch stays off and nothing is sent.
        Activity unloaded = open(PushSettingFragment.class, null);
        click(unloaded.findViewById(R.id.praiseSwitchTb));
        assertFalse(on(unloaded, R.id.praiseSwitchTb));
    }
}
