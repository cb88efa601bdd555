/*
 * Shows account trades as list rows. setData replaces the held trades and notifies the list.
 * getView inflates a row only when none is recycled and keeps its AccountDetailHolder in the view
 * tag for reuse, and bindItem fills the row, showing the absolute cost with a minus or plus icon
 * depending on its sign.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.profile.model.UserTradeResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountTradeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Never null. setData refills it from the caller's list instead of keeping that list.
     */
    private List<UserTradeResponse.AccountTradeItemData> tradeList = new ArrayList<>();

    public AccountTradeAdapter(Context context) {
        this.mContext = context;
    }

    private void bindItem(AccountTradeAdapter.AccountDetailHolder mHolder, UserTradeResponse.AccountTradeItemData tradeItemData) {
        mHolder.operatorName.setText(tradeItemData.tradeName);
        mHolder.setOwnerName.setText(tradeItemData.tradeContent);
        mHolder.operateTime.setText(tradeItemData.tradeTime);
        // A cost of -30 is shown as "30" plus the coin unit string, with the minus icon. A cost of
        // 0 gets the plus icon.
        mHolder.operateCost.setText(String.format("%d%s", Math.abs(tradeItemData.cost), mContext.getString(R.string.test_coin)));
        if (tradeItemData.cost < 0) {
            mHolder.operateCostFlag.setImageResource(R.drawable.icon_minus);
        } else {
            mHolder.operateCostFlag.setImageResource(R.drawable.icon_plus);
        }
    }

    public void setData(List<UserTradeResponse.AccountTradeItemData> data) {
        tradeList.clear();
        // A null or empty list leaves the adapter empty, but observers are still notified.
        if (data != null && data.size() > 0) {
            tradeList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tradeList.size();
    }

    @Override
    public Object getItem(int position) {
        return tradeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountDetailHolder mHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_detail, null);
            mHolder = new AccountDetailHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            // A recycled row already carries its holder in the tag, so it is bound again without a
            // second lookup.
            mHolder = (AccountDetailHolder) convertView.getTag();
        }
        bindItem(mHolder, tradeList.get(position));
        return convertView;
    }

    static class AccountDetailHolder {

        public TextView operatorName;

        public TextView setOwnerName;

        public TextView operateTime;

        public TextView operateCost;

        public ImageView operateCostFlag;

        /**
         * Fills the public fields through AccountTradeAdapter$AccountDetailHolder$$ViewInjector.
         */
        public AccountDetailHolder(View rootView) {
            ButterKnife.inject(this, rootView);
        }
    }
}
