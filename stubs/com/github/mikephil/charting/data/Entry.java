// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.Entry. Plain stand-in, not
// the library: one value at an x index, with an optional object attached. Members keep the names
// the app calls them by: hJ() gives the value, and n(Object) attaches data like setData(Object).
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final int xIndex;
    private Object data;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    /** The entry's value. */
    public float hJ() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The same as setData(Object). */
    public void n(Object data) {
        this.data = data;
    }
}
