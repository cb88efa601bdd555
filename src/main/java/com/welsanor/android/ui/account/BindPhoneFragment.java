/*
 * Collects a mobile number and an SMS code, then registers the number with the server using
 * credentials passed in as arguments. onCreate reads the arguments, which choose the register call
 * and what it sends. ButterKnife fills the view fields in onCreateView and routes the two taps to
 * onGetVerifyCodeClick and onBindClick. Each tap handler disables its own view, validates input,
 * and re-enables the view on every rejected input or failed request. A successful bind updates the
 * shared UserInfo and finishes the activity with RESULT_OK.
 */
package com.welsanor.android.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.SmartFragment;
import com.welsanor.android.ui.view.CountDownTextView;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

public class BindPhoneFragment extends SmartFragment {

	EditText phoneEt;
	EditText verifyCodeEt;
	CountDownTextView getVerifyCodeCdtv;
	TextView bindTv;

	Dialog loadingDialog;

	/**
	 * The defaults of 0 and empty strings mean a fragment created without arguments takes the
	 * non-1 route in bindAccount.
	 */
	private int type = 0;
	private String thirdUid = "";
	private String thirdToken = "";
	private String code = "";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are read before the view exists, so they are set before any click can reach
		// bindAccount.
		readArguments();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_bind_phone, container,
				false);

		// Injection must come before any use of the view fields. The loading dialog is created
		// once here and reused by every bind attempt.
		ButterKnife.inject(this, view);
		loadingDialog = Methods.createLoadingDialog(getActivity());
		return view;
	}

	private void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			// A missing type key reads as 0, which bindAccount handles like any other type except
			// 1.
			type = arguments.getInt("type");
			thirdUid = arguments.getString("third_uid");
			thirdToken = arguments.getString("third_token");
			code = arguments.getString("code");
		}
	}

	private void requestVerifyCode(String mobile) {
		// The countdown starts before the SMS request returns, so the view counts down while the
		// request is in flight.
		AppInfo.getHandler().post(new Runnable() {
			@Override
			public void run() {
				getVerifyCodeCdtv.start();
			}
		});
		ApiRequestFactory.sendSms(this, mobile, 3, new ApiRequestListener() {
			// A successful response needs no handling here.
			@Override
			public void onResponse(Object response) {
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				// Only ApiError messages are shown; other Volley errors just reset the view
				// silently.
				if (error instanceof ApiError) {
					AppMethods.showMessage(error.getMessage());
				}
				// Posted through the same handler as start, so the cancel runs after the countdown
				// has begun.
				AppInfo.getHandler().post(new Runnable() {
					@Override
					public void run() {
						getVerifyCodeCdtv.setClickable(true);
						getVerifyCodeCdtv.cancel();
					}
				});
			}
		});
	}

	private void bindAccount(String mobile, String verifyCode) {
		// The dialog is shown before branching, and every response path in both calls dismisses
		// it.
		Methods.showDialog(getActivity(), loadingDialog);
		// Type 1 binds with the code argument, other types with the third-party uid and token
		if (type != 1) {
			ApiRequestFactory.thirdPartyRegisterWithToken(this, type, mobile,
					verifyCode, thirdUid, thirdToken, UserItem.class,
					new ApiRequestListener() {

						@Override
						public void onResponse(Object response) {
							Methods.dismissDialog(getActivity(), loadingDialog);
							// A null response counts as a failure: the button is re-enabled and
							// the screen stays open.
							if (response != null) {
								UserInfo.getInstance().updateFromUserItem (
										(UserItem) response);
								// By the time RESULT_OK is set, UserInfo already holds the
								// returned user, so the caller sees the updated account.
								getActivity().setResult(Activity.RESULT_OK);
								getActivity().finish();
							} else {
								bindTv.setClickable(true);
							}
						}

						@Override
						public void onErrorResponse(VolleyError error) {
							Methods.dismissDialog(getActivity(), loadingDialog);
							bindTv.setClickable(true);
							if (error instanceof ApiError) {
								String errMsg = error.getMessage();
								AppMethods.showMessage(errMsg);
							}
						}
					});
		} else {
			// Response handling matches the other branch; only the request and the credentials
			// sent differ.
			ApiRequestFactory.thirdPartyRegister(this, type, mobile,
					verifyCode, code, UserItem.class, new ApiRequestListener() {

						@Override
						public void onResponse(Object response) {
							Methods.dismissDialog(getActivity(), loadingDialog);
							if (response != null) {
								UserInfo.getInstance().updateFromUserItem (
										(UserItem) response);
								getActivity().setResult(Activity.RESULT_OK);
								getActivity().finish();
							} else {
								bindTv.setClickable(true);
							}
						}

						@Override
						public void onErrorResponse(VolleyError error) {
							Methods.dismissDialog(getActivity(), loadingDialog);
							bindTv.setClickable(true);
							if (error instanceof ApiError) {
								String errMsg = error.getMessage();
								AppMethods.showMessage(errMsg);
							}
						}
					});
		}
	}

	@Override
	public boolean shouldHideSoftInput() {
		return true;
	}

	protected void onGetVerifyCodeClick() {
		// Disabling the view first blocks repeat taps. Each early return re-enables it so the user
		// can retry.
		getVerifyCodeCdtv.setClickable(false);
		String mobile = phoneEt.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			AppMethods.showToast("请输入手机号码", true, true);
			getVerifyCodeCdtv.setClickable(true);
			return;
		}

		if (!Methods.isMobileNumber(mobile)) {
			AppMethods.showToast("请输入正确的手机号码", true, true);
			getVerifyCodeCdtv.setClickable(true);
			return;
		}
		requestVerifyCode(mobile);
	}

	protected void onBindClick() {
		// Disabling first stops a second bind request while one is pending. Every rejected input
		// re-enables the button.
		bindTv.setClickable(false);
		AppMethods.hideSoftInput(getActivity().getCurrentFocus());
		String mobile = phoneEt.getText().toString().trim();
		String verifyCode = verifyCodeEt.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			AppMethods.showToast("请输入手机号码", true, true);
			bindTv.setClickable(true);
			return;
		}

		if (!Methods.isMobileNumber(mobile)) {
			AppMethods.showToast("请输入正确的手机号码", true, true);
			bindTv.setClickable(true);
			return;
		}

		// The checks run in order (number present, number valid, code present), so each tap
		// reports only the first problem.
		if (TextUtils.isEmpty(verifyCode)) {
			AppMethods.showToast("请输入验证码", true, true);
			bindTv.setClickable(true);
			return;
		}
		bindAccount(mobile, verifyCode);
	}
}
