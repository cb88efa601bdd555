/*
 * Tab host that requires a signed-in user for tabs 3 and 4 and tells an optional listener about
 * each tab switch it allows.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.obvitia.androidbase.lib.ui.base.ActivityStack;
import com.obvitia.androidbase.lib.ui.view.BaseFragmentTabHost;
import com.welsanor.android.ui.account.SignInActivity;
import com.welsanor.android.utils.user.UserInfo;

public class FragmentTabHost extends BaseFragmentTabHost {

	private OnClickTabListener tabListener;

	public FragmentTabHost(Context context) {
		super(context);
	}
	
	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void setCurrentTab(int index) {
		// 第3、4个标签需要登录后才能切换
		if (index == 3 || index == 4) {
			// When not signed in, the sign-in screen opens from the top activity on ActivityStack,
			// and neither the listener nor the current tab changes.
			if (!UserInfo.getInstance().isLogin()) {
				// 跳转到登陆界面
				Intent intent = new Intent(ActivityStack.getInstance().getTop(),
						SignInActivity.class);
				ActivityStack.getInstance().getTop().startActivity(intent);
				
			}else{
				if (null != tabListener) {
					// Called before super.setCurrentTab, so getCurrentTab still returns the old
					// index and the flag is true only when the shown tab is selected again.
					tabListener.onTabClick(index, index == getCurrentTab());
				}
				super.setCurrentTab(index);
			}
		} else {
			if (null != tabListener) {
				tabListener.onTabClick(index, index == getCurrentTab());
			}
			super.setCurrentTab(index);
		}
	}

	public void setOnClickTabListener(OnClickTabListener listener) {
		tabListener = listener;
	}

	public interface OnClickTabListener {

		public void onTabClick(int index, boolean isClickedCurrentTab);
	}

}
