package com.welsanor.android.ui.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;

/**
 * A TerminalActivity whose window resizes for the soft keyboard (adjustResize in the manifest),
 * for screens with an input box at the bottom.
 */
public class ResizeActivity extends TerminalActivity {

    public static void start(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        new TerminalActivity.WrapIntent(context, fragmentClass, args, ResizeActivity.class).show();
    }
}
