/*
 * Entry activity that never shows a screen of its own: on creation it opens either the welcome
 * screen or HomeActivity, chosen by the application-wide welcomeShown flag, then finishes so it
 * leaves nothing in the back stack. restartFirst relaunches it on a cleared task and finishes
 * everything in ActivityStack, sending the user back through that same choice.
 */
package com.welsanor.android.ui.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.ui.base.BaseActivity;
import com.welsanor.android.ui.base.RiceApplication;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.welcome.WelcomeFragment;

public class FirstActivity extends BaseActivity {

    public static void startHome(final Context context) {
        HomeActivity.start(context);
    }

    public static void restartFirst(Context context) {
        Intent intent = new Intent(context, FirstActivity.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ActivityStack.getInstance().finishAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!RiceApplication.welcomeShown) {
            WelcomeFragment.launch(this, 1000L);
        } else {
            startHome(this);
        }
        finish();
    }
}
