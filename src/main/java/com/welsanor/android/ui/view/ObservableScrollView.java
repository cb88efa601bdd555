/*
 * ScrollView that forwards every scroll position change to one optional listener after the
 * superclass has handled it.
 */
package com.welsanor.android.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

	/**
	 * A single listener; setting another replaces it, null stops forwarding, and assigning this
	 * public field directly has the same effect as the setter.
	 */
	public OnScrollChangedListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL,
            int oldT) {
	    super.onScrollChanged(l, t, oldL, oldT); 
	    if (listener != null) {
		    // Arguments are the new horizontal and vertical scroll offsets followed by the old
		    // ones.
		    listener.onScrollChanged(l,t,oldL,oldT);
		}
    }
	
	public void setOnScrollChangedListener(OnScrollChangedListener fListeners) {
		listener = fListeners;
	}

	public interface OnScrollChangedListener {
		public void onScrollChanged(int x, int y, int oldx, int oldy);
	}
	
}
