/*
 * Holds a single public flag, selected, and nothing else.
 */
package com.welsanor.android.ui.profile;

public class OrderEvent {

	public boolean selected;
}
