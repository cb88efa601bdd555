package com.welsanor.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welsanor.android.R;
import com.welsanor.android.ui.share.Share;
import com.welsanor.android.ui.share.ShareActivity;
import com.welsanor.android.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.AccountApi;
import replacement.server.Store;

/** Issue 6 (8): the share sheet, for a tip (WeChat, Weibo, copy link; a share counts) and for a profile. */
public class ShareTest extends FeedTestBase {

    static int shares(Store.User as, int id) throws Exception {
        return FeedRowTest.detail(as, id).getAsJsonObject("data").get("share_num").getAsInt();
    }

    /** Taps share on the tip's row; returns the sheet it opens. */
    static ActivityController<ShareActivity> shareSheet(ListView list, String text) {
        click(row(list, text).findViewById(R.id.share_tv));
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        ActivityController<ShareActivity> sheet = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        idle();
        return sheet;
    }

    @Test
    public void sharingATipThroughWeChatAndWeiboCountsAndCopiesTheLink() throws Exception {
        Store.User author = author("Shared");
        int id = publish(author, "share me " + author.userid, null);
        Store.User me = signIn("Sharer");
        ListView list = FeedRowTest.userTips(author);

        ActivityController<ShareActivity> sheet = shareSheet(list, "share me");
        click(sheet.get().findViewById(R.id.wxLayout));
        assertTrue(sheet.get().isFinishing());
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shares(me, id));

        sheet = shareSheet(list, "share me");
        click(sheet.get().findViewById(R.id.sinaLayout));
        Intent weibo = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        sheet.newIntent(weibo);
        idle();
        assertTrue(sheet.get().isFinishing());
        assertEquals(2, shares(me, id));

        sheet = shareSheet(list, "share me");
        View copy = sheet.get().findViewById(R.id.copyLayout);
        assertTrue(copy.isEnabled());
        click(copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().endsWith("share/feed/" + id));
    }

    @Test
    public void profileModeReportsAndBlocksTheUser() throws Exception {
        Store.User other = author("Troll");
        Store.User me = signIn("Victim");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.initResultHandler();
        ShareActivity.setShareInfo(new Share());
        ShareActivity.setActivity(host);
        ShareActivity.setProfileMode(true);
        ShareActivity.setTargetId(other.userid);
        ShareActivity sheet = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.profileOpLl).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.cancelBtn).getVisibility());

        click(sheet.findViewById(R.id.clickReportView));
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        sheet = Robolectric.buildActivity(ShareActivity.class).setup().get();
        click(sheet.findViewById(R.id.clickBlackView));
        assertTrue(AccountApi.blocked(me.userid, other.userid));
        assertTrue(sheet.isFinishing());
    }
}
