/*
 * Tracks live activities in creation order so callers can finish groups of them at once;
 * BaseFragmentActivity pushes each instance in onCreate and removes it in onDestroy. One shared
 * instance is created lazily by getInstance. Each finish method works on a copy, calls finish on
 * the chosen activities, then rebuilds the stack itself rather than waiting for their onDestroy.
 */
package com.obvitia.androidbase.lib.ui.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
	private final Stack<Activity> activities = new Stack<Activity>();

	private static ActivityStack instance;

	ActivityStack() {}

	public synchronized static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void finishAll() {
		Activity[] toFinishes = new Activity[activities.size()];
		// The loop runs over a copy, and the stack is cleared afterwards, so the remove calls that
		// later come from onDestroy find nothing to remove.
		activities.copyInto(toFinishes);
		for (Activity a : toFinishes) {
			a.finish();
		}
		activities.clear();
	}

	public Activity getTop() {
		// Throws NoSuchElementException when the stack is empty.
		return activities.lastElement();
	}

	public void push(Activity activity) {
		if (activity != null) {
			activities.add(activity);
		}
	}

	public void remove(Activity activity) {
		if (activity != null) {
			activities.remove(activity);
		}
	}

	public void finishAllExcept(Activity exceptOf) {
		Activity[] toFinishes = new Activity[activities.size()];
		activities.copyInto(toFinishes);
		boolean keepException = false;
		for (Activity a : toFinishes) {
			if (a != exceptOf) {
				a.finish();
				continue;
			}
			keepException = true;
		}
		activities.clear();
		if (keepException) {
			activities.add(exceptOf);
		}
	}

	public void finishOthersOfClass(Class<? extends Activity> activityClass) {
		Activity myFirst = null;
		Activity[] toFinishes = new Activity[activities.size()];
		activities.copyInto(toFinishes);
		// Keeps only the newest instance of exactly activityClass, since subclasses do not match:
		// for [A1, X, A2], X is finished, A1 is finished when A2 is reached, and the stack ends as
		// [A2].
		for (Activity activity : toFinishes) {
			if (activity.getClass() != activityClass) {
				activity.finish();
			} else {
				if (myFirst != null && myFirst != activity) {
					myFirst.finish();
				}
				myFirst = activity;
			}
		}
		activities.clear();
		if (myFirst != null) {
			activities.add(myFirst);
		}
	}

	public int getSize() {
		return activities.size();
	}

}
