/*
 * Holds one user's profile and session values as plain private fields, each read and written
 * through its own getter and setter with no validation, conversion or default beyond Java's zero
 * and null. It adds no behaviour to its BaseItem parent.
 */
package com.welsanor.android.ui.account;

import com.welsanor.android.utils.volley.BaseItem;

public class UserItem extends BaseItem {

    private String avatar;
    private String email;
    /**
     * gender, grade and is_admin are plain ints; nothing here limits their range or gives their
     * values a meaning, so every reader of this item must agree on the codes.
     */
    private int gender;
    private int grade;
    private int is_admin;
    private String mobile;
    private float money;
    /**
     * Stored exactly as given; passing null to setToken simply clears it.
     */
    private String token;
    private String user_name;
    private int userid;

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public String getMobile() {
        return mobile;
    }

    public float getMoney() {
        return money;
    }

    public String getToken() {
        return token;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUserid() {
        return userid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
