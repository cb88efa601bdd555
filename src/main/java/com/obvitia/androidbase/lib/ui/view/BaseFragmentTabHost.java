/*
 * Adds no behaviour to FragmentTabHost: both constructors only hand their arguments to the
 * superclass, so it acts exactly like its parent.
 */
package com.obvitia.androidbase.lib.ui.view;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The tab host HomeActivity builds its tabs on.
 */
public class BaseFragmentTabHost extends FragmentTabHost {

    public BaseFragmentTabHost(Context context) {
        super(context);
    }

    public BaseFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
