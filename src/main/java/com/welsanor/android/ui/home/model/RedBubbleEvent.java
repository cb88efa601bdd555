/*
 * Carries a bubble count, which callers set and read directly through the public field.
 */
package com.welsanor.android.ui.home.model;

public class RedBubbleEvent {
    public int bubbleCount;
}
