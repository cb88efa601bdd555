/*
 * TextView that counts down a fixed total, switching text, color and background between begin,
 * tick and finish styles read from XML attributes. start() creates or restarts an inner
 * CountDownTimer whose callbacks write into this view's fields, and the view stays unclickable
 * until the timer finishes or cancel() runs.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welsanor.android.R;

public class CountDownTextView extends TextView {
	private long totalMillis = 60 * 1000;// 总时间
	private long intervalMillis = 1 * 1000;// 周期

	int tickTextResId = 0;
	private int beginTextResId = 0;
	int finishTextResId = 0;

	int tickTextColor = R.color.blue;
	private int beginTextColor = R.color.blue;
	int finishTextColor = R.color.blue;

	int tickBackgroundResId = 0;
	private int beginBackgroundResId = 0;
	int finishBackgroundResId = 0;

	private InnerCountDownTimer timer;

	/**
	 * Reads no attributes, so the 60 s total and 1 s interval defaults stand and no begin text is
	 * set.
	 */
	public CountDownTextView(Context context) {
		super(context);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.CountDownTextView, 0, 0);
		// 按 R.styleable.CountDownTextView 中的属性下标读取
		totalMillis = typedArray.getInt(0, 60) * 1000L;// 默认60秒
		// Attribute values are in seconds; multiplying by 1000L, e.g. 2 to 2000 ms, keeps the
		// product in long range.
		intervalMillis = typedArray.getInt(1, 1) * 1000L;// 默认每1秒回调一次
		tickTextResId = typedArray.getResourceId(2, 0);
		beginTextResId = typedArray.getResourceId(3, 0);
		finishTextResId = typedArray.getResourceId(4, 0);
		tickTextColor = typedArray.getColor(5, context.getResources().getColor(R.color.blue));
		beginTextColor = typedArray.getColor(6, context.getResources().getColor(R.color.blue));
		finishTextColor = typedArray.getColor(7, context.getResources().getColor(R.color.blue));
		tickBackgroundResId = typedArray.getResourceId(8, 0);
		beginBackgroundResId = typedArray.getResourceId(9, 0);
		finishBackgroundResId = typedArray.getResourceId(10, 0);
		typedArray.recycle();
		// Counts the intervals in the total for the begin text: 60000 / 2000 gives 30; an interval
		// of 0 makes this division throw ArithmeticException.
		long totalSeconds = totalMillis / intervalMillis;

		setText(getContext().getResources()
				.getString(beginTextResId, totalSeconds));
		setTextColor(beginTextColor);
		setBackgroundResource(beginBackgroundResId);
	}

	/**
	 * 停止倒计时
	 */
	public void cancel() {
		// Nothing happens before the first start(); the finish string here is formatted with no
		// arguments, unlike in onFinish.
		if (timer != null) {
			timer.cancel();
			setClickable(true);
			setText(getContext().getResources().getString(finishTextResId));
			setTextColor(finishTextColor);
			setBackgroundResource(finishBackgroundResId);
		}
	}

	/**
	 * 开始倒计时,如果没有设置参数,有默认值
	 */
	public void start() {
		// The timer is reused, so calling start() while running restarts from the full total
		// captured when it was first created.
		if (timer != null) {
			timer.cancel();
		} else {
			timer = new InnerCountDownTimer(this, totalMillis, intervalMillis);
		}
		timer.start();
		// Blocks repeated clicks until onFinish or cancel makes the view clickable again.
		setClickable(false);
	}

	static class InnerCountDownTimer extends CountDownTimer {
		private long totalMillis;
		private long intervalMillis;
		final CountDownTextView owner;

		public InnerCountDownTimer(CountDownTextView owner, long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.owner = owner;
			this.totalMillis = millisInFuture;
			this.intervalMillis = countDownInterval;
		}

		@Override
		public void onFinish() {
			owner.setText(owner
					.getContext()
					.getResources()
					.getString(owner.finishTextResId, totalMillis / intervalMillis));
			owner.setTextColor(owner.finishTextColor);
			owner.setBackgroundResource(owner.finishBackgroundResId);
			owner.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Remaining intervals truncate: 59500 ms left at a 1000 ms interval shows 59.
			owner.setText(owner
					.getContext()
					.getResources()
					.getString(owner.tickTextResId,
							millisUntilFinished / intervalMillis));
			owner.setTextColor(owner.tickTextColor);
			owner.setBackgroundResource(owner.tickBackgroundResId);
		}
	}
}
