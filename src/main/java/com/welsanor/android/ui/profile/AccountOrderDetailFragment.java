/*
 * Shows one order fetched by its ID and, while the order is unpaid, lets the user pay it through
 * Alipay or WeChat. onCreate reads the order ID and registers with EventBus, onCreateView binds
 * the views, and onViewCreated starts the request whose response fills either the unpaid layout
 * with payment controls or the bought layout with a highlighted status label. An Alipay payment
 * runs on a worker thread and reports back through mHandler, while a WeChat payment is sent
 * through wxApi and its outcome arrives as a WxEvent. On success the result screen opens directly;
 * on failure it opens for a result, and a back answer closes this activity.
 */
package com.welsanor.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.profile.model.OrderDetailResponse;
import com.welsanor.android.utils.pay.PayResult;
import com.welsanor.android.utils.user.UserInfoManager;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.welsanor.android.wxapi.WxEvent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class AccountOrderDetailFragment extends BaseFragment {

    /**
     * The view fields below are filled by ButterKnife.inject in onCreateView. They are null before
     * that call, so nothing may touch them earlier.
     */
    LinearLayout orderDetailContentView;

    SimpleDraweeView headImage;

    TextView orderName;

    LinearLayout buyTypeArea;

    TextView buyType;

    LinearLayout recommendFieldCountArea;

    TextView recommendFieldCount;

    LinearLayout limitFieldCountArea;

    TextView limitFieldCount;

    LinearLayout needWinCountArea;

    TextView needWinCount;

    TextView targetWinRate;

    TextView servicePeriodTitle;

    TextView servicePeriod;

    TextView subscribeCost;

    LinearLayout orderCreateTimeArea;

    TextView orderCreateTime;

    LinearLayout orderDetailPayArea;

    CheckBox aliPayMethod;

    CheckBox wechatPayMethod;

    Button pay;

    LinearLayout orderDetailBoughtArea;

    TextView payed;

    TextView refunding;

    TextView refunded;

    TextView closed;

    /**
     * Read from the "order_id" argument that start2 puts in the bundle.
     */
    private String orderId;

    /**
     * Holds the last loaded order. The pay button's click listener reads its payment list, so it
     * must be set before that listener can run.
     */
    OrderDetailResponse orderDetail;

    /**
     * 1 selects Alipay and 2 selects WeChat. It starts at 1 to match the Alipay checkbox that
     * onCreateView checks, and the checkbox listeners change it.
     */
    int payMethod = 1;

    IWXAPI wxApi;

    /**
     * Request code for the failure result screen. onActivityResult does not compare it, so any
     * result reaching this fragment is handled the same way.
     */
    static final int RESULT_CODE = 1001;
    /**
     * A Handler made with the no-argument constructor binds to the Looper of the thread that
     * constructs the fragment. The Alipay worker thread posts its result here so the UI is only
     * touched from that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 1 is the only message handled. payAlipay sends it, carrying the raw result
                // string as obj.
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showPayFailed();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Opens this fragment inside TerminalActivity. The ID is stored under the same key that
     * onCreate reads.
     */
    public static void start2(Context context, String orderId) {
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        TerminalActivity.start(context, AccountOrderDetailFragment.class, args);
    }

    /**
     * Starts the result screen for a result with a false flag. The user's answer comes back
     * through onActivityResult.
     */
    public void showPayFailed() {
        OrderPayResultFragment.startForResult(this, RESULT_CODE,
                false);
    }

    /**
     * Starts the result screen without waiting for a result, so this screen stays open underneath
     * it.
     */
    public void showPaySuccess() {
        OrderPayResultFragment.start(mActivity, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the host activity only when the result is OK and carries is_back set to true. A
        // missing extra defaults to false and keeps the screen open.
        if (resultCode == Activity.RESULT_OK && data.getBooleanExtra("is_back", false)) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments bundle that start2 builds.
        orderId = getArguments().getString("order_id");

        // Registering here is paired with unregistering in onDestroy. EventBus holds registered
        // subscribers, so dropping the unregister call would keep the fragment reachable after it
        // is destroyed.
        EventBus.getDefault().register(this);

        // The wxApi created here is used later for both the authorization request and the payment
        // request.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID_PLACEHOLDER");

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params do not come from container.
        View rootView = inflater.inflate(R.layout.frg_account_detail_layout,
                null);
        ButterKnife.inject(this, rootView);
        // This runs before any checkbox listener is attached, so it does not fire a listener. It
        // matches the initial payMethod of 1.
        aliPayMethod.setChecked(true);
        return rootView;
    }

    /**
     * EventBus calls this method on the main thread. Type 0 performs a click on the pay button,
     * which does nothing until showUnpaidOrder has set the listener. Type 1001 shows success,
     * types 1002 and 1003 show failure, and any other type is ignored.
     */
    public void onEventMainThread(WxEvent event) {
        if (event.getType() == 0) {
            pay.performClick();
        } else if (event.getType() == 1001) {
            hideLoading();
            showPaySuccess();
        } else if (event.getType() == 1002) {
            hideLoading();
            showPayFailed();
        } else if (event.getType() == 1003) {
            hideLoading();
            showPayFailed();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is loaded only once the view exists, because the response handler writes
        // straight into the bound views.
        loadOrderDetail();
    }

    /**
     * An empty or null orderInfo returns without doing anything. PayTask.pay blocks until the
     * payment finishes, so it runs on a new thread and its result travels back to mHandler.
     */
    final void payAlipay(final String orderInfo) {

        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask aliPay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                String result = aliPay.pay(orderInfo);

                // what is set to 1 to match the case that mHandler handles.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * When UserInfoManager reports that WeChat is not authorized, this sends an authorization
     * request instead of paying, and the user has to press pay again. A payment request is sent
     * only when authorization exists and weixinInfo is non-null; otherwise nothing happens.
     */
    private void sendWechatPay(OrderDetailResponse.WeixinInfo weixinInfo) {
        if (!UserInfoManager.getInstance().isWxAuthed()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        } else {
            if (weixinInfo != null) {
                // The PayReq fields are copied one to one from the server's WeChat payment info,
                // so the client signs nothing itself.
                PayReq req = new PayReq();
                req.appId = weixinInfo.appid;
                req.partnerId = weixinInfo.mch_id;
                req.prepayId = weixinInfo.prepay_id;
                req.packageValue = weixinInfo._package;
                req.nonceStr = weixinInfo.nonce_str;
                req.timeStamp = weixinInfo.timestamp;
                req.sign = weixinInfo.sign;
                wxApi.sendReq(req);
            }
        }
    }

    /**
     * Hides the areas used only for bought orders and shows the pay area. Counts are formatted
     * with %d plus a unit string, so a recommendFieldCount of 5 is shown as "5" followed by that
     * unit. Note that limitFieldCount displays recommendFieldCount.
     */
    private void showUnpaidOrder(OrderDetailResponse orderDetailResponse) {
        buyTypeArea.setVisibility(View.GONE);
        recommendFieldCountArea.setVisibility(View.GONE);
        orderCreateTimeArea.setVisibility(View.GONE);
        orderDetailPayArea.setVisibility(View.VISIBLE);
        headImage.setImageURI(Uri.parse(orderDetailResponse.userHeadUrl));
        orderName.setText(orderDetailResponse.userName);
        limitFieldCount.setText(String.format("%d%s",
                orderDetailResponse.recommendFieldCount,
                mActivity.getString(R.string.field_count_unit)));
        needWinCount.setText(String.format("%d%s",
                orderDetailResponse.targetWinCount,
                mActivity.getString(R.string.field_count_unit)));
        // A rate of 60 is shown as "60%".
        targetWinRate.setText(orderDetailResponse.targetWinRate + "%");
        servicePeriod.setText(orderDetailResponse.servicePeriod);
        subscribeCost.setText("￥" + orderDetailResponse.orderCost);
        // On click, the listener scans orderDetail.payMehodList for the first entry whose type
        // matches payMethod: type 1 for Alipay and type 2 for WeChat. If no entry matches, the
        // click does nothing.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payMethod == 1) {
                    for (OrderDetailResponse.PayInfo info : orderDetail.payMehodList) {
                        if (info.type == 1) {
                            payAlipay(info.payInfo);
                            break;
                        }
                    }
                } else {
                    for (OrderDetailResponse.PayInfo info : orderDetail.payMehodList) {
                        if (info.type == 2) {
                            sendWechatPay(info.weixinPayInfo);
                            break;
                        }
                    }
                }
            }
        });
        // These two listeners make the checkboxes behave like a radio pair, where checking one
        // unchecks the other. The uncheck reaches the other listener with isChecked false, which
        // does nothing, so the listeners do not loop. Unchecking a box by itself leaves payMethod
        // unchanged.
        aliPayMethod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    wechatPayMethod.setChecked(false);
                    payMethod = 1;
                }
            }
        });
        wechatPayMethod
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            aliPayMethod.setChecked(false);
                            payMethod = 2;
                        }
                    }
                });
    }

    /**
     * Hides the unpaid-only areas, retitles the period row, and shows a fixed package name. Status
     * 2, 3, 4 or 6 highlights the matching label; any other status highlights none.
     */
    final void showBoughtOrder(OrderDetailResponse orderDetailResponse) {
        limitFieldCountArea.setVisibility(View.GONE);
        needWinCountArea.setVisibility(View.GONE);
        servicePeriodTitle.setText(mActivity.getString(R.string.service_date));
        orderDetailBoughtArea.setVisibility(View.VISIBLE);
        headImage.setImageURI(Uri.parse(orderDetailResponse.userHeadUrl));
        orderName.setText(orderDetailResponse.userName);
        buyType.setText("达人套餐");
        recommendFieldCount.setText(String.format("%d%s",
                orderDetailResponse.recommendFieldCount,
                mActivity.getString(R.string.field_count_unit)));
        targetWinRate.setText(orderDetailResponse.targetWinRate + "%");
        servicePeriod.setText(orderDetailResponse.servicePeriod);
        subscribeCost.setText("￥" + orderDetailResponse.orderCost);
        orderCreateTime.setText(orderDetailResponse.orderCreateTime);
        switch (orderDetailResponse.status) {
            case 2: {
                payed.setBackgroundColor(mActivity.getResources().getColor(R.color.accent_blue));
            }
            break;
            case 3: {
                refunding.setBackgroundColor(mActivity.getResources().getColor(R.color.accent_blue));
            }
            break;
            case 4: {
                refunded.setBackgroundColor(mActivity.getResources().getColor(R.color.accent_blue));
            }
            break;
            case 6: {
                closed.setBackgroundColor(mActivity.getResources().getColor(R.color.accent_blue));
            }
            break;
        }
    }


    /**
     * The loading indicator shown here is hidden in both callbacks. Status 1 picks the unpaid
     * layout, and every other status picks the bought layout.
     */
    private void loadOrderDetail() {
        showLoading();
        ApiRequestFactory.getOrderDetail(mActivity, orderId, OrderDetailResponse.class, new ApiRequestListener<OrderDetailResponse>() {
            @Override
            public void onResponse(OrderDetailResponse orderDetailResponse) {
                hideLoading();
                orderDetailContentView.setVisibility(View.VISIBLE);
                // The response is stored before the view is filled, so the pay click listener
                // always finds a payment list.
                orderDetail = orderDetailResponse;
                if (orderDetailResponse.status == 1) {
                    showUnpaidOrder(orderDetailResponse);
                } else {
                    showBoughtOrder(orderDetailResponse);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoading();
                // On failure the content view stays hidden and only the error message is shown.
                AppMethods.showMessage(error.getMessage());
            }
        });
    }
}
