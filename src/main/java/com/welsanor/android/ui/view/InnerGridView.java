package com.welsanor.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class InnerGridView extends GridView {

	OnTouchInvalidPositionListener invalidPositionListener;

	public InnerGridView(Context context) {
		super(context);
	}

	public InnerGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge height lets the grid measure its full content height, e.g. inside a
		// scroll view. The shift by 2 keeps the size within MeasureSpec's 30-bit size field.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean consumed;
		if (invalidPositionListener == null) {
			consumed = super.onTouchEvent(ev);
		} else {
			if (!isEnabled()) {
				// A disabled grid consumes the event only if it is clickable or long-clickable.
				return isClickable() || isLongClickable();
			}

			final int motionPosition = pointToPosition((int) ev.getX(),
					(int) ev.getY());
			// On empty space the grid still receives the event, but the listener's return value
			// decides whether it is consumed. The listener gets the masked action.
			if (motionPosition == INVALID_POSITION) {
				super.onTouchEvent(ev);
				consumed = invalidPositionListener.onTouchInvalidPosition(ev
						.getActionMasked());
			} else {
				consumed = super.onTouchEvent(ev);
			}
		}
		return consumed;
	}

	public void setOnTouchInvalidPositionListener(
			OnTouchInvalidPositionListener listener) {
		invalidPositionListener = listener;
	}

	/**
	 * Listener for touch events on the GridView that do not hit any item.
	 */
	public interface OnTouchInvalidPositionListener {
		/**
		 * Callback method to be invoked when a {@link MotionEvent} event does not
		 * hit a child of this GridView.
		 * 
		 * @param motionEvent
		 *            The masked action of the event.
		 * @return Whether the listener has consumed the event.
		 */
		public abstract boolean onTouchInvalidPosition(int motionEvent);
	}
}
