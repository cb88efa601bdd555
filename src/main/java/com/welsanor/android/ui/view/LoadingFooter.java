/*
 * List footer view driven by three states: Idle hides it, Loading shows a progress bar, and TheEnd
 * shows an end-of-list text that fades in. setState applies a state to the inflated view at once,
 * while setStateDelayed does so later through the view's message queue.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welsanor.android.R;

public class LoadingFooter {
	protected State state = State.Idle;
	protected View view;
	private ProgressBar progressBar;
	protected TextView theEndTextView;
	private long animDuration;

	public LoadingFooter(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.item_footer, null);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 拦截底部的点击，不做处理
			}
		});
		progressBar = (ProgressBar) view.findViewById(R.id.footer_progressBar);
		theEndTextView = (TextView) view
				.findViewById(R.id.footer_theEndTextView);
		// 通过系统配置获取默认的动画时间
		animDuration = context.getResources().getInteger(
				android.R.integer.config_shortAnimTime);

		setState(State.Idle);
	}

	public void setState(State state) {
		// Repeated requests for the current state are ignored, so TheEnd's fade-in is not
		// restarted.
		if (this.state == state) {
			return;
		}
		this.state = state;
		// Shown first so Loading and TheEnd display the footer; Idle hides it again below.
		view.setVisibility(View.VISIBLE);

		switch (state) {
		case Loading:
			theEndTextView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			break;
		case TheEnd:
			theEndTextView.setVisibility(View.VISIBLE);
			// withLayer needs API 16; older devices run the same fade without a hardware layer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				theEndTextView.animate().withLayer().alpha(1f)
						.setDuration(animDuration);
			} else {
				theEndTextView.animate().alpha(1f).setDuration(animDuration);
			}
			progressBar.setVisibility(View.GONE);
			break;
		case Idle:
		default:
			view.setVisibility(View.GONE);
			break;
		}
	}

	public void setStateDelayed(final State state, long delayMillis) {
		// Runs on the view's thread after the delay and applies this state even if another was set
		// in the meantime.
		view.postDelayed(new Runnable() {

			@Override
			public void run() {
				setState(state);
			}
		}, delayMillis);
	}

	public State getState() {
		return state;
	}

	public View getView() {
		return view;
	}

	public enum State {

		Idle, TheEnd, Loading
	}

}
