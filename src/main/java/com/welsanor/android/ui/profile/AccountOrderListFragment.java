/*
 * Pages through the user's orders. requestData asks for 20 orders per page starting at pageKey,
 * and handleData records the next page key and the last-page flag in the inherited fields.
 * handleData then posts a task through AppInfo's handler that appends the page to orderList and
 * gives the whole list to the adapter. A refresh clears the accumulated orders before appending.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.profile.model.AccountOrderResponse;
import com.welsanor.android.ui.profile.model.AccountOrderResponse$OrderItemData;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class AccountOrderListFragment extends BasePageListFragment<AccountOrderResponse> {

    private TopActionBar topActionBar;

    /**
     * Collects the orders of every page loaded since the last refresh. The adapter receives this
     * whole list on each update.
     */
    List<AccountOrderResponse$OrderItemData> orderList = new ArrayList<>();

    public static void launch(Context context) {
        TerminalActivity.start(context, AccountOrderListFragment.class, null);
    }

    @Override
    protected void requestData(String pageKey) {
        ApiRequestFactory.getOrderList(mActivity, 20,
                pageKey, AccountOrderResponse.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        // Returning null means the list has no header.
        return null;
    }

    @Override
    protected void handleData(final AccountOrderResponse data, final boolean refresh) {
        // The paging state is updated at once, but the list change only happens when the posted
        // task runs.
        pageKey = data.next;
        endReached = data.isLastPage;
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    // On a refresh, page one replaces the old list instead of being added to it.
                    orderList.clear();
                }
                orderList.addAll(data.orderList);
                ((AccountOrderAdapter) getAdapter()).setItems(orderList);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_account_order_layout;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new AccountOrderAdapter(mActivity);
    }

    @Override
    protected void initView(View rootView) {
        topActionBar = (TopActionBar) rootView.findViewById(R.id.top_action_bar);
        topActionBar.setTitle(mActivity.getString(R.string.my_order));
    }
}
