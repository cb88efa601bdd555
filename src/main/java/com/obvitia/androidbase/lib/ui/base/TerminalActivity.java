/*
 * Hosts one support fragment chosen at launch. WrapIntent puts the fragment class name and its
 * argument bundle into an Intent for TerminalActivity. On a first creation the activity builds
 * that class by reflection and places it in R.id.content_frame. An optional back-to-home flag,
 * read from the fragment arguments and kept across state saves, starts HomeActivity on leaving
 * when this is the last tracked activity. Static helpers cover plain starts and starts for a
 * result from an activity or from a fragment.
 */
package com.obvitia.androidbase.lib.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;

import com.obvitia.androidbase.lib.R;
import com.obvitia.androidbase.lib.utils.app.AppInfo;

/**
 * 嫁接其他fragment的Activity
 *
 */
public class TerminalActivity extends BaseFragmentActivity {
	/**
	 * Set from the fragment arguments or from saved state under arg_bool_back_to_home, and reset
	 * before home is launched so the launch happens at most once.
	 */
	private boolean backToHome = false;

	/**
	 * 返回WrapIntent类, 可以进一步调用show()在当前环境中启动这个Intent，或者调用startActivityForResult2来启动
	 *
	 * @param arg
	 *            传递到TerminalActivity的参数
	 */
	public static WrapIntent wrap(Context context,
			Class<? extends Fragment> fragmentClazz, Bundle arg) {
		return new WrapIntent(context, fragmentClazz, arg,
				TerminalActivity.class);
	}

	/**
	 * 启动这个Terminal.
	 *
	 * @param context
	 *            Context
	 * @param fragmentClazz
	 *            Fragment
	 * @param arg
	 *            传递到这个fragment的参数.
	 */
	public static void start(Context context,
			Class<? extends Fragment> fragmentClazz, Bundle arg) {
		wrap(context, fragmentClazz, arg).show();
	}

	/**
	 * 启动这个fragment，并等待fragment返回
	 *
	 * @param context
	 *            Context
	 * @param fragmentClazz
	 *            等待返回的fragment
	 * @param arg
	 *            传递到Terminal的参数
	 * @param requestCode
	 *            请求码
	 */
	public static void startForResult(Context context,
			Class<? extends Fragment> fragmentClazz, Bundle arg,
			int requestCode) {
		wrap(context, fragmentClazz, arg).startForResult(requestCode);
	}

	/**
	 * 从fragment中启动这个fragment，并等待fragment返回
	 *
	 * @param fragment
	 *            等待返回的fragment
	 * @param targetFragmentClazz
	 *            被启动的
	 * @param arg
	 *            传递到Terminal的参数
	 * @param requestCode
	 *            请求码
	 */
	public static void startForResultFromFragment(Fragment fragment,
			Class<? extends Fragment> targetFragmentClazz, Bundle arg,
			int requestCode) {
		// The result is delivered to the given fragment's onActivityResult; a null activity makes
		// WrapIntent fall back to AppInfo.getContext().
		wrap(fragment.getActivity(), targetFragmentClazz, arg)
				.startActivityForResult2(requestCode, fragment);
	}

	/**
	 * 显示fragment
	 */
	private void showFragmentFromIntent() {
		Intent intent = getIntent();
		String fragmentClassName = intent
				.getStringExtra("arg_fragment_class_name");
		// A missing or empty class name leaves nothing to show, so the activity closes itself.
		if (TextUtils.isEmpty(fragmentClassName)) {
			Log.e("TerminalActivity", "invalid fragment class name");
			finish();
			return;
		}
		Fragment f = null;
		try {
			Class<?> clazz = getClassLoader().loadClass(fragmentClassName);
			// newInstance needs a public no-argument constructor; failing to load or build the
			// class logs the error and finishes the activity.
			f = (Fragment) clazz.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			finish();
			return;
		} catch (InstantiationException e) {
			e.printStackTrace();
			finish();
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			finish();
			return;
		}
		Bundle arg = intent.getBundleExtra("arg_fragment_args");
		if (arg != null) {
			f.setArguments(arg);
			// The flag is read only when a bundle was passed; otherwise it keeps its false
			// default.
			readBackToHomeFlag(arg);
		}
		FragmentTransaction transation = getSupportFragmentManager()
				.beginTransaction();
		transation.replace(R.id.content_frame, f);
		// Allowing state loss keeps the commit from throwing if the activity's state has already
		// been saved.
		transation.commitAllowingStateLoss();
	}

	private void readBackToHomeFlag(Bundle arg) {
		if (arg != null) {
			backToHome = arg.getBoolean("arg_bool_back_to_home", backToHome);
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (backToHome) {
			backToHome = false;
			// finish does not pop the stack until onDestroy, so a size of 1 means this activity is
			// the only one still tracked. For example, a terminal started with no other screens
			// open launches home as it closes.
			if (ActivityStack.getInstance().getSize() <= 1) {
				HomeActivity.start(this);
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (backToHome) {
			// Cleared before super.onBackPressed, which may end in finish, so that finish does not
			// launch home a second time.
			backToHome = false;
			if (ActivityStack.getInstance().getSize() <= 1) {
				HomeActivity.start(this);
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wrapper);
		// Restored from saved state. A first start reads it from the arguments in
		// showFragmentFromIntent; a restored activity keeps the fragment the manager restored.
		readBackToHomeFlag(savedInstanceState);
		if (savedInstanceState == null) {
			showFragmentFromIntent();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that a recreated activity, which skips showFragmentFromIntent, still knows
		// whether to return home.
		outState.putBoolean("arg_bool_back_to_home", backToHome);
	}

	/**
	 * 对待启动的TerminalActivity + Fragment的包装
	 */
	public static class WrapIntent {
		public WrapIntent(Context context,
				Class<? extends Fragment> fragmentClazz, Bundle arg,
				Class<?> terminalClass) {
			this(context, fragmentClazz.getName(), arg, terminalClass);
		}

		public WrapIntent(Context context, String fragmentClazzName, Bundle arg,
				Class<?> terminalClass) {
			// A null context falls back to AppInfo.getContext(), which show and startForResult
			// then treat as a non-activity context.
			if (context == null) {
				context = AppInfo.getContext();
			}
			this.context = context;
			intent = new Intent(context, terminalClass);
			intent.putExtra("arg_fragment_class_name", fragmentClazzName);
			// A null arg is stored as a null extra, so showFragmentFromIntent finds no bundle and
			// sets no arguments.
			intent.putExtra("arg_fragment_args", arg);
		}

		public void startActivityForResult2(int requestCode, Fragment fragment) {
			fragment.startActivityForResult(intent, requestCode);
		}

		public void show() {
			// Starting an activity from a context that is not an activity requires
			// FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof Activity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}

		public void startForResult(int requestCode) {
			if (!(context instanceof Activity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			// Without an activity no result can be returned, so this falls back to a plain start
			// and requestCode goes unused.
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, requestCode);
			} else {
				context.startActivity(intent);
			}
		}

		private Context context;
		private Intent intent = null;
	}
}
