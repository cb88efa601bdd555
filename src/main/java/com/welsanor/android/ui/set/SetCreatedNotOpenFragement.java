/*
 * Shows a fixed layout with no data and no listeners; newInstance only constructs the fragment,
 * with no arguments.
 */
package com.welsanor.android.ui.set;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;

public class SetCreatedNotOpenFragement extends BaseFragment {

    public static SetCreatedNotOpenFragement newInstance() {
        SetCreatedNotOpenFragement fragment = new SetCreatedNotOpenFragement();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the fragment system adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_set_not_open, null);
        return root;
    }
}
