/*
 * Shows another user's package detail, identified by the user id and name passed to start().
 * start() packs both into arguments and opens the fragment through TerminalActivity, and onCreate
 * reads them back or finishes the activity when there are no arguments. onCreateView binds the
 * views, shows loading and requests the detail. onDetailLoaded then picks a layout by detail.type:
 * 1 fills the subscribed card, 2 fills the offer and its subscribe tap, and 3 shows the empty
 * text. A successful subscribe request opens the order detail for the returned order number.
 */
package com.welsanor.android.ui.set;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.profile.AccountOrderDetailFragment;
import com.welsanor.android.ui.set.model.SetDetialResponse;
import com.welsanor.android.ui.set.model.SetSubcribeResponse;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;

public class OtherSetFragment extends BaseFragment {
	/**
	 * These argument keys are shared by start() and onCreate, and both must use the same strings.
	 */
	private static final String ARG_USER_ID = "user_id";
	private static final String ARG_USER_NAME = "user_name";
	TopActionBar titleBar;
	ScrollView contentScroll;
	TextView targetWinRateText2;
	TextView otherNeedWinCountText;
	TextView otherLimitFieldCountText;
	TextView otherServiceTimeText;
	LinearLayout subscribeArea;
	TextView otherCostText;
	TextView otherSetNullText;

	View subscribedItemView;
	SimpleDraweeView userAvatar;
	TextView costText;
	TextView nameText;
	LinearLayout levelArea;
	FrameLayout statusLayout;
	TextView statusText;
	TextView recommendText;
	TextView winCountText;
	TextView winRateText;
	TextView runDaysText;
	ProgressBar runDaysProgress;
	TextView limitFieldCountText;
	TextView targetWinRateText;
	TextView targetWinCountText;
	TextView serviceDaysText;
	Button singleActionButton;
	LinearLayout doubleActionArea;
	Button continueButton;
	Button refundButton;
	TextView orderCreateTimeText;
	TextView orderIdText;

	private String userName;
	String userId;

	/**
	 * Set in onDetailLoaded before either bind method runs. Both bind methods and the click
	 * listeners read this field rather than taking a parameter.
	 */
	SetDetialResponse detail;

	public static void start(Context context, String userId, String userName) {
		Bundle bundle = new Bundle();
		bundle.putString(ARG_USER_ID, userId);
		bundle.putString(ARG_USER_NAME, userName);
		TerminalActivity.start(context, OtherSetFragment.class, bundle);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// With no arguments there is no user to load, so the host activity is finished and userId
		// and userName stay null.
		if (bundle == null) {
			getActivity().finish();
		} else {
			userId = bundle.getString(ARG_USER_ID);
			userName = bundle.getString(ARG_USER_NAME);
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_other_set, null);
		ButterKnife.inject(this, view);

		// The subscribed card starts hidden and is made visible only for type 1.
		subscribedItemView.setVisibility(View.GONE);
		// The title is userName followed by a fixed suffix; a missing name argument is printed as
		// "null".
		titleBar.setTitle(userName + "的私人套餐");
		showLoading();
		// Both callbacks end the loading state: onErrorResponse directly, and onResponse through
		// onDetailLoaded. The response is cast to SetDetialResponse, the class passed here.
		ApiRequestFactory.getPackageDetail(mActivity, userId, SetDetialResponse.class, new ApiRequestListener() {
			@Override
			public void onResponse(Object response) {
				onDetailLoaded((SetDetialResponse) response);
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				hideLoading();
				AppMethods.showToast(error.getMessage());
			}
		});
		return view;
	}

	void onDetailLoaded(SetDetialResponse detail) {
		hideLoading();
		this.detail = detail;
		// Only types 1 to 3 change the layout. Any other type just clears loading and leaves the
		// views as the layout and the hidden subscribed card left them.
		switch (this.detail.type) {
		case 1:
			otherSetNullText.setVisibility(View.GONE);
			subscribedItemView.setVisibility(View.VISIBLE);
			bindSubscribedSetInfo();
			break;
		case 2:
			otherSetNullText.setVisibility(View.GONE);
			contentScroll.setVisibility(View.VISIBLE);
			bindOtherSetInfo();
			break;
		case 3:
			contentScroll.setVisibility(View.GONE);
			otherSetNullText.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	final void bindOtherSetInfo() {
		// The empty-string prefix turns the rate into its string form for setText.
		targetWinRateText2.setText("" + detail.target_win_rate);
		otherLimitFieldCountText.setText(detail.matches + "场");
		otherNeedWinCountText.setText(detail.target_win + "场");
		otherServiceTimeText.setText(detail.service_term + "天");
		otherCostText.setText(detail.fee + "元");

		// Each tap shows loading and sends a subscribe request built from userId and the id of
		// whatever detail is stored at that moment.
		subscribeArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoading();
				ApiRequestFactory.subscribePackage(OtherSetFragment.this, userId, String.valueOf(detail.id), SetSubcribeResponse.class, new ApiRequestListener() {
					@Override
					public void onResponse(Object response) {
						onSubscribeLoaded((SetSubcribeResponse) response);
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						hideLoading();
						AppMethods.showToast(error.getMessage());
					}
				});
			}
		});
	}

	void onSubscribeLoaded(SetSubcribeResponse response) {
		hideLoading();
		// On success the loading state ends and the order detail opens for the new order number.
		AccountOrderDetailFragment.start2(mActivity, response.order_no);
	}

	final void bindSubscribedSetInfo() {
		// The avatar loads from the user's logo string, parsed as a URI.
		Uri uri = Uri.parse(detail.user.user_logo);
		userAvatar.setImageURI(uri);
		nameText.setText(detail.user.user_name);
		Methods.drawStars(mActivity, levelArea, detail.user.grade);
		// %d needs an integral fee, or String.format throws. For a fee of 30 the text is "30"
		// followed by the yuan string resource.
		costText.setText(String.format("%d%s", detail.fee, mActivity.getString(R.string.yuan)));
		// Html.fromHtml turns the font tag into coloured text: matches and the field unit appear
		// in #DE3C26, then "/", then target_win and the same unit uncoloured. For matches 10 and
		// target_win 6 this reads "10" plus the unit in colour, then "/6" plus the unit.
		recommendText.setText(Html.fromHtml(String.format("<font color=#DE3C26>%d%s</font>/" + "%d%s", detail.matches,
				mActivity.getString(R.string.field), detail.target_win, mActivity.getString(R.string.field))));
		winCountText.setText(String.format("%d%s", detail.win_number, mActivity.getString(R.string.field)));
		winRateText.setText(detail.winrate + "%");
		// run_days fills the placeholder in the run_days format string.
		runDaysText.setText(String.format(mActivity.getString(R.string.run_days), detail.run_days));
		// The bar's maximum is setInfo.service_term and its progress is run_days. For max 10 and
		// progress 4 the bar is 40% full, and values above max are clamped.
		runDaysProgress.setMax(detail.setInfo.service_term);
		runDaysProgress.setProgress(detail.run_days);
		// These plan terms come from detail.setInfo, while the fee, matches and target_win shown
		// above come from detail itself.
		limitFieldCountText.setText(detail.setInfo.matches + mActivity.getString(R.string.field));
		targetWinCountText.setText(detail.setInfo.target_win + mActivity.getString(R.string.field));
		targetWinRateText.setText(detail.setInfo.targetWinRate + "%");
		serviceDaysText.setText(detail.setInfo.service_term + mActivity.getString(R.string.day));
		orderCreateTimeText.setText(String.format("%s：%s", mActivity.getString(R.string.order_time), detail.ctime));
		orderIdText.setText(mActivity.getString(R.string.order_no) + detail.order_no);

		// status picks the badge background, the label and the actions. 1 shows a disabled single
		// button, 2 shows an enabled single button that opens the order, and 3 shows the
		// two-button area; any other value leaves both action views as they were.
		switch (detail.status) {
		case 1:
			statusLayout.setBackgroundResource(R.drawable.set_bg_grey);
			statusText.setText(mActivity.getString(R.string.running));

			doubleActionArea.setVisibility(View.GONE);
			singleActionButton.setVisibility(View.VISIBLE);
			singleActionButton.setBackgroundColor(mActivity.getResources().getColor(R.color.text_common));
			singleActionButton.setText(mActivity.getString(R.string.order_details));
			// Disabled, and no listener is set in this case, so the order-details label cannot be
			// tapped.
			singleActionButton.setEnabled(false);
			break;
		case 2:
			statusLayout.setBackgroundResource(R.drawable.set_bg_border);
			statusText.setText(mActivity.getString(R.string.continuable));

			doubleActionArea.setVisibility(View.GONE);
			singleActionButton.setVisibility(View.VISIBLE);
			singleActionButton.setBackgroundColor(mActivity.getResources().getColor(R.color.orange_FF8C14));
			singleActionButton.setText(mActivity.getString(R.string.continue_subscribe));
			singleActionButton.setEnabled(true);
			// Continuing in status 2 or status 3 opens the order detail for detail.order_no, read
			// at tap time.
			singleActionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AccountOrderDetailFragment.start2(mActivity, detail.order_no);
				}
			});
			break;
		case 3:
			statusLayout.setBackgroundResource(R.drawable.set_bg_orange);
			statusText.setText(mActivity.getString(R.string.applyaftersale));

			doubleActionArea.setVisibility(View.VISIBLE);
			singleActionButton.setVisibility(View.GONE);

			continueButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AccountOrderDetailFragment.start2(mActivity, detail.order_no);
				}
			});
			refundButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A refund tap opens the refund form for the same order number.
					SetApplyRefundFragment.open(mActivity, detail.order_no);
				}
			});
			break;
		default:
			break;
		}
	}

}
