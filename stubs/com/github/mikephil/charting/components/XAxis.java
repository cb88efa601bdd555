// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.XAxis. Plain stand-in,
// not the library. Setters keep the names the app calls them by: a(XAxisPosition) like
// setPosition, aQ(int) labels skipped between two written ones, aP(int) space between labels (in
// characters).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private int labelsToSkip = -1;
    private int spaceBetweenLabels = 4;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The same as setPosition. */
    public void a(XAxisPosition position) {
        this.position = position;
    }

    /** Labels skipped between two written ones; -1 leaves it to the space between labels. */
    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    /** Labels skipped between two written ones. */
    public void aQ(int count) {
        labelsToSkip = count;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }

    /** Space between labels, in characters. */
    public void aP(int characters) {
        spaceBetweenLabels = characters;
    }
}
