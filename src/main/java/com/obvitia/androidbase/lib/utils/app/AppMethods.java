/*
 * Static helpers built on the app context and state held in AppInfo and ActivityStack. Every toast
 * goes through one showToast that reuses AppInfo's single Toast object, so each call resets that
 * object's text and duration. The showMessage and toast variants differ only in the defaults they
 * pass. The keyboard helpers go through the view's InputMethodManager, and the foreground checks
 * read either the running processes or the activity stack. The id and folder helpers fall back
 * when the system returns nothing.
 */
package com.obvitia.androidbase.lib.utils.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;

import java.io.File;
import java.util.List;

/**
 * App-wide helpers: toasts through AppInfo's one Toast, the soft keyboard, foreground checks,
 * the device id fallback and the save folder.
 */
public class AppMethods {

    public static void showToast(String text) {
        showToast(text, false, false);
    }

    /**
     * @param longDuration shows the toast for Toast.LENGTH_LONG
     * @param onMainThread posts the toast to AppInfo's main-thread Handler when called from
     *                     another thread
     */
    public static void showToast(final String text, final boolean longDuration, boolean onMainThread) {
        // Null or empty text returns without showing anything, so a missing message, such as an
        // error without text, shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = AppInfo.getToast();
                toast.setText(text);
                toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        };
        // Posting happens only when it is asked for and the caller is off the main thread; in
        // every other case the toast is shown at once on the calling thread.
        if (onMainThread && Thread.currentThread() != AppInfo.getContext().getMainLooper().getThread()) {
            AppInfo.getHandler().post(show);
        } else {
            show.run();
        }
    }

    public static void showMessage(String text) {
        showToast(text, false, true);
    }

    public static void showMessage(String text, boolean longDuration, boolean onMainThread) {
        showToast(text, longDuration, onMainThread);
    }

    public static void toast(String text) {
        showToast(text, false, true);
    }

    /** Logs only; the user sees nothing. */
    public static void e(String text) {
        // String.valueOf turns null into the text "null", so Log.e is never handed a null message.
        Log.e("AppMethods", String.valueOf(text));
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // Focus is requested first because the input method opens only for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any attached view in the window can close the
        // keyboard; it need not be focused.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null, and that counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The first process whose name equals the package decides the answer, and only
            // IMPORTANCE_FOREGROUND gives true, so a process that is merely visible returns false.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** True while the app has a screen open and has not gone to the background. */
    public static boolean isAppActive() {
        // Both must hold: ActivityStack has at least one entry, and AppInfo.isEnabled() returns
        // false.
        return ActivityStack.getInstance().getSize() > 0 && !AppInfo.isEnabled();
    }

    public static String getUniqueId() {
        String id = Settings.Secure.getString(AppInfo.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so callers never receive null.
        return id == null ? "" : id;
    }

    /** A folder under the app's external (else internal) files folder, created when missing. */
    public static String getSaveDir(String sub) {
        File base = AppInfo.getContext().getExternalFilesDir(null);
        // Internal storage is used when there is no external files folder or the external storage
        // state is not MEDIA_MOUNTED.
        if (base == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = AppInfo.getContext().getFilesDir();
        }
        File dir = new File(base, sub);
        // mkdirs also creates any missing parent folders and does nothing when the folder already
        // exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
