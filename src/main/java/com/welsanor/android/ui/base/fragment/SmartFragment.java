/*
 * Registers the fragment with a BaseFragmentActivity host as its back-press, key-down and
 * hide-soft-input listener on attach, and removes those registrations on detach. The default
 * handlers all return false, for subclasses to override.
 */
package com.welsanor.android.ui.base.fragment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.obvitia.androidbase.lib.ui.base.BaseFragmentActivity;
import com.obvitia.androidbase.lib.ui.base.BaseFragmentActivity.IHideSoftInputInBlankAreaListener;
import com.obvitia.androidbase.lib.ui.base.BaseFragmentActivity.IOnBackPressedListener;
import com.obvitia.androidbase.lib.ui.base.BaseFragmentActivity.IOnKeyDownListener;

public class SmartFragment extends BaseFragment implements IHideSoftInputInBlankAreaListener,
        IOnBackPressedListener, IOnKeyDownListener {

    @Override
    public boolean shouldHideSoftInput() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that are not BaseFragmentActivity get no registrations.
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setBackPressedListener(this);
            ((BaseFragmentActivity) activity).setKeyDownListener(this);
            ((BaseFragmentActivity) activity)
                    .setHideSoftInputListener(this);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDetach() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseFragmentActivity) {
            // Each slot is cleared only if it still holds this fragment, so a fragment that
            // registered later keeps its slot.
            if (this == ((BaseFragmentActivity) activity).getBackPressedListener())
                ((BaseFragmentActivity) activity)
                        .setBackPressedListener(null);
            if (this == ((BaseFragmentActivity) activity).getKeyDownListener())
                ((BaseFragmentActivity) activity)
                        .setKeyDownListener(null);

            if (this == ((BaseFragmentActivity) activity).getHideSoftInputListener())
                ((BaseFragmentActivity) activity)
                        .setHideSoftInputListener(null);
        }
        // Called after the cleanup because getActivity is still valid here.
        super.onDetach();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
