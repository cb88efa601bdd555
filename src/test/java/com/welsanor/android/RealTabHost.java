package com.welsanor.android;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting (robolectric.properties): TabHost and its TabSpec run their own code, as on a device. Robolectric's
 * built-in shadow keeps the tab indicators out of the TabWidget, so the home screen's tab bar
 * would not show.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Its tab specs likewise keep their own indicators. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
