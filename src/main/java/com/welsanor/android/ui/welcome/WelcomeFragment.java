/*
 * Shows a full-screen welcome screen inside a TerminalActivity and, when given a positive display
 * time, moves on to the home screen after that delay. launch packs the time into the fragment
 * arguments, and onCreate reads them and builds the hide task once. onStart posts that task on the
 * shared AppInfo handler, while onStop and onDestroy remove it, so the countdown starts over each
 * time the screen returns to the foreground.
 */
package com.welsanor.android.ui.welcome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.RiceApplication;
import com.welsanor.android.ui.base.activity.FirstActivity;
import com.welsanor.android.utils.Methods;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fragment for welcome.
 */
public class WelcomeFragment extends Fragment {
    /**
     * Display time in milliseconds, taken from the arguments; zero or less means the screen never
     * closes itself.
     */
    private long showLengthMs = 0;
    private Runnable hideRunnable = null;

    public static void launch(Context context,
                              long showLength) {
        Bundle args = new Bundle();
        args.putLong("arg_show_length_ms", showLength);
        TerminalActivity.start(context, WelcomeFragment.class, args);
    }

    private void init() {
        Bundle args = getArguments();

        if (args != null) {
            // A missing key reads as 0, which leaves hideRunnable unset.
            showLengthMs = args.getLong("arg_show_length_ms");
            if (showLengthMs > 0 && hideRunnable == null) {
                hideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can fire after the activity has begun finishing; this
                        // check then skips the navigation.
                        if (Methods.isFragmentActive(WelcomeFragment.this)) {
                            FirstActivity.startHome(getActivity());
                            getActivity().finish();
                            // Called after finish so the closing welcome screen plays no exit
                            // animation.
                            getActivity().overridePendingTransition(0, 0);
                        }
                    }
                };
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen, hide the status bar
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        init();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_welcome, container, false);
        SimpleDraweeView welcomeImag = (SimpleDraweeView) root.findViewById(R.id.welcome_img);

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hideRunnable != null) {
            AppInfo.getHandler().removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, before the delay check, so the flag is raised even when no
        // auto-close is scheduled.
        RiceApplication.welcomeShown = true;

        if (showLengthMs > 0) {
            if (hideRunnable != null) {
                AppInfo.getHandler().postDelayed(hideRunnable,
                        showLengthMs);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hideRunnable != null) {
            // Drops the pending run while in the background; onStart posts it again in full.
            AppInfo.getHandler().removeCallbacks(hideRunnable);
        }
    }
}
