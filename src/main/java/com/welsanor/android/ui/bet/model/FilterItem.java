/*
 * Pairs a display name with a selected flag; selected starts false and the name starts null until
 * set.
 */
package com.welsanor.android.ui.bet.model;

public class FilterItem {
    private String name;
    private boolean selected;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
