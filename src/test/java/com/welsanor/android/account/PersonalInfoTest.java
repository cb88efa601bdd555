/*
 * Tests the personal-info screen. It loads the profile from the test server, edits the nickname in
 * a popup and the gender in a dialog, and replaces the avatar through a gallery pick and a crop. A
 * minimal content provider registered under the media authority answers gallery queries with one
 * row holding the path in the static photo field. The crop result is produced by placing a file at
 * the output URI the app asked for, and the upload is then found in the server's file store.
 */
package com.welsanor.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.photo.lib.multiimagepicker.MultiImagePickerActivity;
import com.welsanor.android.R;
import com.welsanor.android.message.SocialTest;
import com.welsanor.android.ui.mine.PersonalInfoFragment;
import com.welsanor.android.utils.user.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import replacement.server.Store;

/** Personal info: reload, nickname, gender, avatar from the gallery, cropped and uploaded. */
public class PersonalInfoTest extends SocialTest {
    /**
     * Static because Robolectric creates the provider instance, not the test; it must be set
     * before setupContentProvider is called and queried.
     */
    static File photo;

    /** The device's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection, so every query returns one DATA row with
         * photo's path; a null photo throws here.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{photo.getAbsolutePath()});
            return c;
        }
        /**
         * Read-only: the write operations change nothing and report nothing.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Writes an 8x8 JPEG into the app's cache dir, giving a real file that decodes as an image.
     */
    private static File jpeg(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void reloadsAndEditsNicknameAndGender() throws Exception {
        Store.User me = signIn("me");
        // Set on the server record before the screen opens, so seeing it on screen shows the info
        // was loaded from the server.
        me.email = "me@example.com";
        Activity a = open(PersonalInfoFragment.class, null);
        assertEquals("me@example.com", text(a, R.id.user_email_tv));
        assertEquals(me.mobile, text(a, R.id.user_phone_tv));

        click(a.findViewById(R.id.user_nickname_ll));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.nicknameEt)).setText("  ");
        // The static lastClickTime in ClickUtils is pushed back to -1000, so its timing check does
        // not drop the save click that comes right after opening the popup.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        click(popup.getContentView().findViewById(R.id.saveTv));
        // A blank nickname of two spaces is refused and the popup stays open.
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.nicknameEt)).setText("新名字");
        click(popup.getContentView().findViewById(R.id.saveTv));
        assertEquals("新名字", me.user_name);
        assertEquals("新名字", text(a, R.id.user_nickname_tv));

        click(a.findViewById(R.id.user_gender_ll));
        // Item 1 of the gender dialog stores gender 2 on the server and updates the label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals(2, me.gender);
        assertEquals("女", text(a, R.id.user_gender_tv));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        Store.User me = signIn("me");
        photo = jpeg("photo.jpg");
        // Registered under the media authority, so MediaStore queries made by the picker reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Activity a = open(PersonalInfoFragment.class, null);
        click(a.findViewById(R.id.user_head_sdv));
        // Item 1 of the avatar dialog chooses the gallery and starts the image picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(MultiImagePickerActivity.class.getName(), pick.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, pick).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.grid);
        // Position 0 is the only photo; the picker returns its path as the first entry of the
        // select_result list.
        grid.performItemClick(null, 0, 0);
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(photo.getAbsolutePath(), picked.getStringArrayListExtra("select_result").get(0));
        // The pick result is passed back by hand, which makes the screen start the crop request;
        // that request's EXTRA_OUTPUT says where the cropped file must go.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();

        // The crop screen writes the square it cut where it was asked to.
        Intent crop = shadowOf(a).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = jpeg("cropped.jpg");
        // Moves a freshly written JPEG to the requested output path; renameTo returns false if it
        // cannot, and the test fails at that point.
        assertTrue(cropped.renameTo(new File(out.getPath())));
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        idle();

        // The URL must point at the local server's /files/img/ path, under an 8-digit folder, with
        // a name that starts with the user id, for example /files/img/<8
        // digits>/<userid><digits>.jpg. The message argument prints the actual URL on failure.
        assertTrue(me.avatar, me.avatar.matches("http://127\\.0\\.0\\.1:\\d+/files/img/\\d{8}/" + me.userid + "\\d+\\.jpg"));
        assertEquals(me.avatar, UserInfo.getInstance().getUserHeadUrl());
        // The key is everything after "/files/" (7 characters), which is how the server's file map
        // is looked up for the uploaded bytes.
        String key = me.avatar.substring(me.avatar.indexOf("/files/") + 7);
        assertTrue(server.store.files.get(key).length > 0);
    }
}
