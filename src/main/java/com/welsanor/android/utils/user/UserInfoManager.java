/*
 * Persistent store for the logged-in user's profile, backed by one SharedPreferences file named
 * user_info. Keys come from string resources, looked up through AppInfo's context on each call;
 * only the is_wx_authed flag uses a literal key. Every setter commits at once through a single
 * shared editor. Each getter supplies the default that marks a value as absent, and UserInfo
 * relies on that default for its lazy loading.
 */
package com.welsanor.android.utils.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;

public class UserInfoManager {
    /**
     * Only init sets this field; the getters and setters fetch resources through AppInfo instead.
     */
    private Context mContext;
    private SharedPreferences prefs;
    /**
     * All setters reuse one editor, and each commit writes whatever that editor has pending.
     */
    private SharedPreferences.Editor editor;

    /**
     * Runs on the first getInstance call, so AppInfo's context must already be set by then.
     */
    UserInfoManager() {

        init(AppInfo.getContext());
    }

    public static UserInfoManager getInstance() {
        return UserInfoManager.SettingManagerHolder.INSTANCE;
    }

    static class SettingManagerHolder {
        static final UserInfoManager INSTANCE = new UserInfoManager();

        private SettingManagerHolder() {
        }
    }


    /**
     * commit writes synchronously and blocks the calling thread until the value is on disk.
     */
    public void setStatus(int value) {
        editor.putInt(AppInfo.getContext().getString(R.string.shared_user_status), value).commit();
    }

    public void setIsAdmin(int value) {
        editor.putInt(AppInfo.getContext().getString(R.string.shared_user_isadmin), value).commit();
    }

    public void setGrade(int value) {
        editor.putInt(AppInfo.getContext().getString(R.string.shared_user_grade), value).commit();
    }

    public void setGender(int value) {
        editor.putInt(AppInfo.getContext().getString(R.string.shared_user_gender), value).commit();
    }

    public void setMobile(String value) {
        editor.putString(AppInfo.getContext().getString(R.string.shared_user_mobile), value).commit();

    }

    public void setUserName(String value) {
        editor.putString(AppInfo.getContext().getString(R.string.shared_user_name), value).commit();


    }

    public void setUserHeadUrl(String value) {
        editor.putString(AppInfo.getContext().getString(R.string.shared_user_head), value).commit();


    }

    public void setToken(String value) {
        editor.putString(AppInfo.getContext().getString(R.string.shared_user_token), value).commit();

    }

    public void setEmail(String value) {
        editor.putString(AppInfo.getContext().getString(R.string.shared_user_email), value).commit();

    }

    /**
     * Writes each key's getter default back, so later reads see a logged-out user. Every call
     * commits separately, which makes twelve synchronous writes.
     */
    public void clear() {
        setUserId(0);
        setMobile("");
        setStatus(-1);
        setUserName("");
        setUserHeadUrl("");
        setToken("");
        setIsAdmin(0);
        setGrade(0);
        setGender(-1);
        setEmail("");
        setWxAuthed(false);
        setBalance(0.0f);
    }


    /**
     * Each getter's default matches what clear writes, so a missing key and a cleared one read the
     * same.
     */
    public long getUserId() {
        return prefs.getLong(AppInfo.getContext().getString(R.string.shared_user_id), 0);
    }

    public float getBalance() {
        return prefs.getFloat(AppInfo.getContext().getString(R.string.shared_user_balance), 0.0f);
    }

    public String getMobile() {
        return prefs.getString(AppInfo.getContext().getString(R.string.shared_user_mobile), "");
    }

    public String getUserName() {
        return prefs.getString(AppInfo.getContext().getString(R.string.shared_user_name), "");
    }

    public int getStatus() {
        return prefs.getInt(AppInfo.getContext().getString(R.string.shared_user_status), -1);
    }

    public String getUserHeadUrl() {
        return prefs.getString(AppInfo.getContext().getString(R.string.shared_user_head), "");
    }

    public String getToken() {
        return prefs.getString(AppInfo.getContext().getString(R.string.shared_user_token), "");
    }

    public int getIsAdmin() {
        return prefs.getInt(AppInfo.getContext().getString(R.string.shared_user_isadmin), 0);
    }

    public int getGrade() {
        return prefs.getInt(AppInfo.getContext().getString(R.string.shared_user_grade), 0);
    }

    public int getGender() {
        return prefs.getInt(AppInfo.getContext().getString(R.string.shared_user_gender), -1);
    }

    /**
     * This key is a literal rather than a string resource, and setWxAuthed writes the same
     * literal.
     */
    public boolean isWxAuthed() {
        return prefs.getBoolean("is_wx_authed", false);
    }

    public String getEmail() {
        return prefs.getString(AppInfo.getContext().getString(R.string.shared_user_email), "");
    }

    public void setUserId(long value) {
        editor.putLong(AppInfo.getContext().getString(R.string.shared_user_id), value).commit();

    }

    /**
     * Keeps the application context rather than the one passed in, so the singleton keeps no
     * activity alive.
     */
    public void init(Context context) {

        if (context != null)
            mContext = context.getApplicationContext();

        // Multi-process mode is used from API 11 on.
        int mode = Context.MODE_PRIVATE;
        // MODE_MULTI_PROCESS makes getSharedPreferences reload the file when another process has
        // changed it.
        if (Build.VERSION.SDK_INT >= 11) mode |= Context.MODE_MULTI_PROCESS;
        // The prefs and the editor are created once here, and every getter and setter shares them
        // afterward.
        prefs = mContext.getSharedPreferences("user_info", mode);
        editor = prefs.edit();
    }

    public void setBalance(float value) {
        editor.putFloat(AppInfo.getContext().getString(R.string.shared_user_balance), value).commit();

    }

    public void setWxAuthed(boolean value) {
        editor.putBoolean("is_wx_authed", value).commit();

    }
}
