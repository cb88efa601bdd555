package com.welsanor.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container, used by name in its screens' layouts.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
