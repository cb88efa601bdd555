/*
 * Base activity that registers each instance with ActivityStack for its lifetime, logs lifecycle
 * callbacks and detects returns from the background. onStop posts a BackgroundCheckTask on the
 * AppInfo handler to run three seconds later. If the app has left the foreground by then, the task
 * sets the AppInfo flag, and a later onStart cancels this instance's pending task and clears the
 * flag. Optional listeners let another owner intercept back presses, key presses and touches that
 * no view consumed.
 */
package com.obvitia.androidbase.lib.ui.base;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Static, so it is shared by every activity: it holds the simple class name of the fragment
     * attached most recently to any instance, whether a framework or a support fragment.
     */
    public static String lastFragmentName = "";
    private IOnBackPressedListener backPressedListener =null;
    private IOnKeyDownListener keyDownListener=null;
    private IHideSoftInputInBlankAreaListener hideSoftInputListener =null;
    public void setHideSoftInputListener(IHideSoftInputInBlankAreaListener l){
    	this.hideSoftInputListener = l;
    }
    public void setBackPressedListener(IOnBackPressedListener l) {
        this.backPressedListener = l;
    }

    public void setKeyDownListener(IOnKeyDownListener l){
        this.keyDownListener = l;
    }

    public IOnBackPressedListener getBackPressedListener(){
        return this.backPressedListener;
    }

    public IOnKeyDownListener getKeyDownListener(){
        return this.keyDownListener;
    }

    public IHideSoftInputInBlankAreaListener getHideSoftInputListener(){
    	return this.hideSoftInputListener;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        lastFragmentName = fragment.getClass().getSimpleName();
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        lastFragmentName = fragment.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        if (backPressedListener != null) {
            // A listener that returns true has consumed the press, so the default back handling is
            // skipped.
            if (backPressedListener.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("BaseFragmentActivity", getClass().getName() + " onCreate()");
        // Pairs with the remove in onDestroy, so ActivityStack tracks this instance from creation
        // until destruction.
        ActivityStack.getInstance().push(this);
        AppInfo.initScreenMetrics(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("BaseFragmentActivity", getClass().getName() + " onDestroy()");
        ActivityStack.getInstance().remove(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyDownListener != null) {
            // True from the listener consumes the key; otherwise the default handling runs.
            if (keyDownListener.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.v("BaseFragmentActivity", getClass().getName() + " onNewIntent()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("BaseFragmentActivity", getClass().getName() + " onPause()");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.v("BaseFragmentActivity", getClass().getName() + " onRestoreInstanceState()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("BaseFragmentActivity", getClass().getName() + " onResume()");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v("BaseFragmentActivity", getClass().getName() + " onSaveInstanceState()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v("BaseFragmentActivity", getClass().getName() + " onStart()");
        // Removes only this instance's task. A task posted by another activity's onStop still runs
        // and makes its own foreground check.
        AppInfo.getHandler().removeCallbacks(backgroundCheckTask);
        // When BackgroundCheckTask has set the flag, the return is logged here, and clearing the
        // flag makes each return be reported only once.
        if (AppInfo.isEnabled()) {
            AppInfo.setEnabled(false);
            Log.v("BaseFragmentActivity", getClass().getName() + " 从后台恢复");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("BaseFragmentActivity", getClass().getName() + " onStop()");
        AppInfo.getHandler().postDelayed(backgroundCheckTask, 3000);
    }

    /**
     * Built during construction around this activity, so onStop posts the same Runnable that
     * onStart later removes.
     */
    Runnable backgroundCheckTask = new BackgroundCheckTask(this);
   
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Android calls onTouchEvent only for touches that no view handled, so this hides the
		// keyboard on taps in blank areas when the listener agrees; the event still goes on to
		// super.
		if (hideSoftInputListener!=null&&hideSoftInputListener.shouldHideSoftInput()) {
		    if (this.getCurrentFocus() != null) {
		        AppMethods.hideSoftInput(getCurrentFocus());
		    }
		}
		return super.onTouchEvent(event);
	}

    public interface IOnBackPressedListener {
        boolean onBackPressed();
    }

    public interface IOnKeyDownListener {
        boolean onKeyDown(int keyCode, KeyEvent keyEvent);
    }

    /**
     * 点空白区域软键盘的隐藏返回是否需要触发
     */
    public interface IHideSoftInputInBlankAreaListener {
        boolean shouldHideSoftInput();
    }
}
