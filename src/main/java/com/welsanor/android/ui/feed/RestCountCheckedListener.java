/*
 * Refuses to leave the checkbox checked when the fetched status has hasPackage 0. It shows one of
 * two toasts, depending on whether the user's grade is below 10, and then unchecks the box.
 */
package com.welsanor.android.ui.feed;

import android.widget.CompoundButton;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.user.UserInfo;

class RestCountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RestCountListener restCountListener;
    final FeedPublishActivity.RestRecommandCount count;

    RestCountCheckedListener(RestCountListener restCountListener, FeedPublishActivity.RestRecommandCount count) {
        this.restCountListener = restCountListener;
        this.count = count;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && count.hasPackage == 0) {
            if(UserInfo.getInstance(). getGrade()< 10){
                AppMethods.showToast("该功能暂未开放,敬请期待！");
            }else{
                AppMethods.showToast("您当前未开启套餐，请开启后再试！");
            }
            // Unchecking calls this listener again with isChecked false, which does nothing, so
            // there is no loop.
            restCountListener.activity.mSetCheckbox.setChecked(false);
        }
    }
}
