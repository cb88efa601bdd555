/*
 * Profile of the user attached to a purchased-set entry, filled from the nested user object. It
 * holds an avatar URL, a numeric id, a grade and a display name under snake_case keys, with the
 * owning response fixed at construction.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class SetBoughtResponse$SetBoughtUserInfo extends BaseItem{

        final SetBoughtResponse parent;

        @SerializedName("user_logo")
        public String userHeadUrl;

        @SerializedName("userid")
        public int userId;

        @SerializedName("grade")
        public int userLevel;

        @SerializedName("user_name")
        public String userName;

        public SetBoughtResponse$SetBoughtUserInfo(SetBoughtResponse response) {
            super();
            parent = response;
        }
}
