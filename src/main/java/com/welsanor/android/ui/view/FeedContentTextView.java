/*
 * TextView for feed content that consumes a touch only when it lands on a link, letting other
 * touches reach the parent; LocalLinkMovementMethod sets linkClicked while super.onTouchEvent
 * runs.
 */
package com.welsanor.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class FeedContentTextView extends TextView {

	boolean linkOnlyTouch = true;
	boolean linkClicked;
	
	public FeedContentTextView(Context context) {
		super(context);
	}

	public FeedContentTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeedContentTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public FeedContentTextView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	@Override
	public boolean hasFocusable() {
		// Reporting no focusable content keeps an enclosing list item clickable.
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reset before each event so a flag left from an earlier touch is not returned.
		linkClicked = false;
		boolean retValue = super.onTouchEvent(event);
		if(linkOnlyTouch){
			return linkClicked;
		}else{
			return retValue;
		}
	}
}
