/*
 * Abstract tabbed home screen. Subclasses supply a layout and a tab list, and onCreate builds a
 * BaseFragmentTabHost from them, then selects any tab requested by the launching intent. The
 * static start methods launch the class given by AppInfo.getActivityClass(), then use
 * ActivityStack to finish every other tracked activity. Back must be pressed twice within three
 * seconds to finish.
 */
package com.obvitia.androidbase.lib.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TabHost.TabSpec;

import com.obvitia.androidbase.lib.ui.view.BaseFragmentTabHost;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;

import java.util.ArrayList;

public abstract class HomeActivity extends BaseFragmentActivity {
	private BaseFragmentTabHost tabHost = null;
	
	private static void launch(Context context, Bundle arg) {
		context.startActivity(createIntent(context, arg));
		// Runs right after startActivity, before the new instance is created and pushed, so only
		// activities already tracked are considered; the newest existing instance of that class is
		// kept.
		ActivityStack.getInstance().finishOthersOfClass(AppInfo
				.getActivityClass());
	}

	public static void start(Context context) {
		launch(context, null);
	}

	private static Intent createIntent(Context context, Bundle arg) {
		Intent intent = new Intent(context, AppInfo.getActivityClass());
		if (arg != null) {
			intent.putExtra("arg_activity_args", arg);
		}
		// From an activity, CLEAR_TOP reuses an existing home instance, which then receives the
		// bundle in onNewIntent; other contexts need NEW_TASK to start an activity.
		if (context instanceof Activity) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	public abstract int getLayoutId();
	public abstract ArrayList<HomeTab> getTabs();
	
	 private void initViews() {
		 // The layout from getLayoutId must contain a BaseFragmentTabHost with id
		 // android.R.id.tabhost and a container with id android.R.id.tabcontent.
		 tabHost = (BaseFragmentTabHost) findViewById(android.R.id.tabhost);
		 tabHost.setup(this, getSupportFragmentManager(),
	                android.R.id.tabcontent);
		 ArrayList<HomeTab> tabs = getTabs();
	        if (tabs != null && tabs.size() > 0) {
	            for (HomeTab tab : tabs) {
	                TabSpec tabSpec = tabHost.newTabSpec(tab.tag)
	                        .setIndicator(tab.view);
	                tabHost.addTab(tabSpec, tab.fragmentClass, null);
	            }
	        }
	}

	private void selectTabFromIntent(Intent intent) {
		if (intent != null) {
			int idx = -1;
			Bundle arg = intent.getBundleExtra("arg_activity_args");
			if (arg != null) {
				idx = arg.getInt("arg_select_tab", -1);
			}
			// -1 is the default when no tab was requested, and the current tab is then left
			// unchanged.
			if (idx > -1) {
				selectTab(idx);
			}
		}
	}
	public void selectTab(int idx) {
		if (tabHost != null) {
			tabHost.setCurrentTab(idx);
		}
	}

	public static void startWithTab(Context context, int tabIndex) {
		Bundle arg = new Bundle();
		arg.putInt("arg_select_tab", tabIndex);
		launch(context, arg);
	}

	@Override
	public void onBackPressed() {
		// The first press shows a toast and sets exitPending, and ResetExitPendingTask clears it
		// after 3000 ms, so only a second press inside that window finishes the activity. super is
		// never called here.
		if (exitPending) {
			finish();
		} else {
			Handler handler = new Handler();
			handler.postDelayed(new ResetExitPendingTask(this), 3000);
			AppMethods.showToast("连续点击退出");
			exitPending = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initViews();
		selectTabFromIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so that a selectTab call after destruction does nothing.
		tabHost = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		selectTabFromIntent(intent);
	}

	boolean exitPending = false;

	/**
	 * Inner rather than static, so each instance needs an enclosing HomeActivity, as in
	 * activity.new HomeTab().
	 */
	public class HomeTab {
		public String tag;
		public View view;
		public Class fragmentClass;
	}

}
