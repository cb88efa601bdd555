/*
 * Runnable posted to the main handler by updateUserInfo that fills the header views. The avatar
 * and nickname are read back from UserInfo, which updateUserInfo has just written, while the
 * balance comes from the UserItem itself.
 */
package com.welsanor.android.ui.setting;

import android.net.Uri;

import com.welsanor.android.ui.account.UserItem;
import com.welsanor.android.utils.user.UserInfo;

import java.text.DecimalFormat;

class SettingFragment$4 implements Runnable {
    final UserItem item;
    final SettingFragment fragment;

    SettingFragment$4(SettingFragment fragment, UserItem userItem) {
        this.fragment = fragment;
        this.item = userItem;
    }

    @Override
    public void run() {
        this.fragment.userHeadImage.setImageURI(Uri.parse(UserInfo.getInstance().getUserHeadUrl()));
        this.fragment.userNicknameText.setText(UserInfo.getInstance().getUserName2());
        // Pattern 0.00 always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00 before
        // the currency sign is appended.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        this.fragment.accountBalanceText.setText(decimalFormat.format(this.item.getMoney()) + "元");
    }
}
