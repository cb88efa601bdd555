/*
 * In-memory user session that writes every setter through to UserInfoManager's persistent store
 * and lazily refills fields from it. Most fields start at the same value that UserInfoManager's
 * getter returns for a missing key. A getter whose field still holds that empty value, or for
 * numbers anything at or below zero, reads the stored value and keeps it. The status field holds
 * login state: -1 means logged out, and updateFromUserItem sets it to 0. clear resets both the
 * store and the fields to their empty values.
 */
package com.welsanor.android.utils.user;

import android.content.Context;
import android.text.TextUtils;

import com.welsanor.android.ui.account.UserItem;

public class UserInfo {

    private long userId;
    private String mobile;
    private String userName;
    private String userHeadUrl;
    private String token;
    private float balance;
    private int status;
    private int isAdmin;
    private int grade;
    private int gender;
    private String email;
    private String password;

    UserInfo() {
        password = "";
        userId = 0;
        mobile = "";
        userName = "";
        userHeadUrl = "";
        token = "";
        balance = 0.0f;
        status = -1;
        isAdmin = 0;
        grade = 0;
        gender = -1;
        email = "";
    }


    public static UserInfo getInstance() {
        return UserInfo.UserInfoHolder.INSTANCE;
    }

    static class UserInfoHolder {
        static final UserInfo INSTANCE = new UserInfo();

        private UserInfoHolder() {
        }
    }

    /**
     * Writes to storage before updating the field, so a later lazy read from storage returns the
     * same value.
     */
    public void setStatus(int value) {
        UserInfoManager.getInstance().setStatus(value);
        status = value;
    }

    public void setIsAdmin(int value) {
        UserInfoManager.getInstance().setIsAdmin(value);
        isAdmin = value;
    }

    public void setGrade(int value) {
        UserInfoManager.getInstance().setGrade(value);
        grade = value;
    }

    public void setGender(int value) {
        UserInfoManager.getInstance().setGender(value);
        gender = value;
    }

    public void logout(Context mContext) {

        clear();
    }

    public void setMobile(String value) {
        UserInfoManager.getInstance().setMobile(value);
        mobile = value;
    }

    public void setUserName(String value) {
        UserInfoManager.getInstance().setUserName(value);
        userName = value;
    }

    public void setUserHeadUrl(String value) {
        UserInfoManager.getInstance().setUserHeadUrl(value);
        userHeadUrl = value;
    }

    public void setToken(String value) {
        UserInfoManager.getInstance().setToken(value);
        token = value;
    }
    public void setEmail(String value) {
        UserInfoManager.getInstance().setEmail(value);
        email = value;
    }

    /**
     * Copies a server user record into the singleton through getInstance rather than this, and
     * status 0 is what marks the user as logged in for isLogin.
     */
    public void updateFromUserItem(UserItem item) {
        getInstance().setMobile(item.getMobile());
        getInstance().setUserId(item.getUserid());
        getInstance().setUserName(item.getUser_name());
        getInstance().setUserHeadUrl(item.getAvatar());
        getInstance().setToken(item.getToken());
        getInstance().setStatus(0);
        getInstance().setBalance(item.getMoney());
        getInstance().setIsAdmin(item.getIs_admin());
        getInstance().setGrade(item.getGrade());
        getInstance().setGender(item.getGender());
        getInstance().setEmail(item.getEmail());
    }

    /**
     * -1 also means not loaded, so a logged-out user reads the store on every call.
     */
    public int getStatus() {
        if (status == -1) {
            status = UserInfoManager.getInstance().getStatus();
        }
        return status;
    }

    /**
     * Reads the stored name when the field is empty, and an empty stored name stays empty.
     */
    public String getUserName2() {
        if (TextUtils.isEmpty(userName)) {
            userName = UserInfoManager.getInstance().getUserName();
        }
        return userName;
    }

    public String getUserHeadUrl() {
        if (TextUtils.isEmpty(userHeadUrl)) {
            userHeadUrl = UserInfoManager.getInstance().getUserHeadUrl();
        }
        return userHeadUrl;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = UserInfoManager.getInstance().getToken();
        }
        return token;
    }

    /**
     * Zero counts as not loaded, so a real zero balance is read from the store again on each call.
     */
    public float getBalance() {
        if (balance <= 0.0f) {
            balance = UserInfoManager.getInstance().getBalance();
        }
        return balance;
    }

    public int getIsAdmin() {
        if (isAdmin <= 0) {
            isAdmin = UserInfoManager.getInstance().getIsAdmin();
        }
        return isAdmin;
    }

    public int getGrade() {
        if (grade <= 0) {
            grade = UserInfoManager.getInstance().getGrade();
        }
        return grade;
    }

    /**
     * Both -1 and 0 count as not loaded here, so either value is read from the store again.
     */
    public int getGender() {
        if (gender <= 0) {
            gender = UserInfoManager.getInstance().getGender();
        }
        return gender;
    }

    public String getEmail() {
        if (TextUtils.isEmpty(email)) {
            email = UserInfoManager.getInstance().getEmail();
        }
        return email;
    }

    /**
     * Clears the store first and then resets the fields to the constructor's defaults, so isLogin
     * turns false.
     */
    public void clear() {

        UserInfoManager.getInstance().clear();
        userId = 0;
        userName = "";
        password = "";
        mobile = "";
        token = "";
        isAdmin = 0;
        grade = 0;
        gender = -1;
        email = "";
        userHeadUrl = "";
        balance = 0;
        status = -1;
    }

    /**
     * Goes through getStatus, so after a restart the persisted status decides login before any
     * setter runs.
     */
    public boolean isLogin() {
        return getStatus() != -1;
    }

    /**
     * Follows the same lazy pattern as the other getters: an id of 0 or less is read from the
     * store.
     */
    public long getUserId() {
        if (userId <= 0) {
            userId = UserInfoManager.getInstance().getUserId();
        }
        return userId;
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserInfoManager.getInstance().getMobile();
        }
        return mobile;
    }

    public void setUserId(long value) {
        UserInfoManager.getInstance().setUserId(value);
        userId = value;
    }

    public void setBalance(float value) {
        UserInfoManager.getInstance().setBalance(value);
        balance = value;
    }
}
