// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.Legend. Plain
// stand-in, not the library: only whether the legend is on is kept; the stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
