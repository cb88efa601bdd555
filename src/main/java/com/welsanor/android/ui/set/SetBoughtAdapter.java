/*
 * Shows one row per SetBoughtItemData. setItems replaces the data and triggers a redraw. getView
 * inflates or recycles a row with its holder and calls bindHolder, which fills the views and picks
 * the action buttons by the item's status. The click listeners read mActivity and loadingDialog to
 * open screens and to show or dismiss the dialog around the subscribe request.
 */
package com.welsanor.android.ui.set;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.set.model.SetBoughtResponse$SetBoughtItemData;
import com.welsanor.android.utils.Methods;

import java.util.ArrayList;
import java.util.List;

public class SetBoughtAdapter extends BaseAdapter {
    Activity mActivity;
    /**
     * The adapter's own copy: setItems copies into it, so later changes to the caller's list show
     * up only after setItems runs again.
     */
    private List<SetBoughtResponse$SetBoughtItemData> setList = new ArrayList<>();
    /**
     * A single dialog made when the adapter is built and reused for the subscribe request from any
     * row.
     */
    Dialog loadingDialog;

    public SetBoughtAdapter(Activity activity) {
        mActivity = activity;
        loadingDialog = Methods.createLoadingDialog(mActivity);
        // Cancelling the dialog makes SetBoughtAdapter$1 call RequestManager.cancelAll with this
        // adapter, the object SetBoughtAdapter$4 passes first to subscribePackage.
        loadingDialog.setOnCancelListener(new SetBoughtAdapter$1(this));
    }

    /**
     * Sets text, visibility and listeners on every call, because a recycled holder still carries
     * the previous item's state; a new field or branch must set its views in each case it reaches.
     */
    private void bindHolder(final SetBoughtResponse$SetBoughtItemData item, SetBoughtAdapter$SetBoughtHolder h) {
        Uri uri = Uri.parse(item.user.userHeadUrl);
        h.setIconView.setImageURI(uri);
        h.setIconView.setOnClickListener(new SetBoughtAdapter$2(this, item));

        h.setName.setText(item.user.userName);

        Methods.drawStars(mActivity, h.setLevelArea, item.user.userLevel);

        // With setCost 30 this gives "30" followed by the set_currency string; %d needs an integer
        // type, or String.format throws.
        h.setCost.setText(String.format("%d%s", item.setCost, mActivity.getString(R.string.set_currency)));

        // With 5 recommended out of a targetFieldCount of 12, this gives "5" plus the game string
        // in the font colour, then "/12" plus the game string; Html.fromHtml applies the colour.
        h.setRecommend.setText(Html.fromHtml(String.format("<font color=#DE3C26>%d%s</font>/%d%s", item.recommendedCount, mActivity.getString(R.string.game), item.setInfo.targetFieldCount, mActivity.getString(R.string.game))));

        h.setCurrentWinCount.setText(String.format("%d%s", item.winCount, mActivity.getString(R.string.game)));
        h.setCurrentWinRate.setText(item.winRate + "%");

        h.setRunDays.setText(String.format(mActivity.getString(R.string.set_apply_days), item.runTimeByDay));
        // The bar runs from 0 to serviceLimit, so serviceLimit 30 and runTimeByDay 12 fill it to
        // 40%; ProgressBar clamps a progress above the max.
        h.setRunDaysProgress.setMax(item.setInfo.serviceLimit);
        h.setRunDaysProgress.setProgress(item.runTimeByDay);

        h.setLimitFieldCount.setText(item.setInfo.targetFieldCount + mActivity.getString(R.string.game));
        h.setTargetWinCount.setText(item.setInfo.targetWinCount + mActivity.getString(R.string.game));
        h.setTargetWinRate.setText(item.setInfo.targetWinRate + "%");

        h.setServiceDays.setText(item.setInfo.serviceLimit + mActivity.getString(R.string.day));

        h.setOrderCreateTime.setText(String.format("%s：%s", mActivity.getString(R.string.set_bought_buy_time), item.orderCreateTime));

        h.setOrderId.setText(mActivity.getString(R.string.pay_success_txt4) + item.orderId);

        // Statuses 1 to 5 each set the status frame, the status text and which action controls
        // show; any other value matches no case, and the row keeps what the recycled view last
        // showed.
        switch (item.status) {
            case 1:
                h.setStatusLayout.setBackgroundResource(R.drawable.set_status_yellow);
                h.setStatus.setText(mActivity.getString(R.string.set_status_wait_pay));
                h.setDoubleActionArea.setVisibility(View.GONE);
                h.setSingleAction.setVisibility(View.VISIBLE);
                h.setSingleAction.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_center));
                h.setSingleAction.setText(mActivity.getString(R.string.set_status_apply));
                // Status 1 shows the button but disabled, so it takes no clicks.
                h.setSingleAction.setEnabled(false);
                break;
            case 2:
                h.setStatusLayout.setBackgroundResource(R.drawable.set_status_green);
                h.setStatus.setText(mActivity.getString(R.string.set_status_wait_begin));
                h.setDoubleActionArea.setVisibility(View.GONE);
                h.setSingleAction.setVisibility(View.VISIBLE);
                h.setSingleAction.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_dark));
                h.setSingleAction.setText(mActivity.getString(R.string.set_status_follow));
                h.setSingleAction.setEnabled(true);
                h.setSingleAction.setOnClickListener(new SetBoughtAdapter$3(this, item));
                break;
            case 3:
                h.setStatusLayout.setBackgroundResource(R.drawable.set_status_red);
                h.setStatus.setText(mActivity.getString(R.string.set_status_started));
                h.setDoubleActionArea.setVisibility(View.VISIBLE);
                h.setSingleAction.setVisibility(View.GONE);
                // A recycled row may come from status 4 or 5, so both buttons are restored.
                h.setContinueBook.setVisibility(View.VISIBLE);
                h.setApplyRefund.setText("申请退款");
                // Both listeners are made fresh for this item, so clicks act on the order now
                // shown and not the one the view last held.
                h.setContinueBook.setOnClickListener(new SetBoughtAdapter$4(this, item));
                h.setApplyRefund.setOnClickListener(new SetBoughtAdapter$5(this, item));
                break;
            case 4: //退款中
                h.setStatusLayout.setBackgroundResource(R.drawable.set_status_red);
                h.setStatus.setText(mActivity.getString(R.string.set_status_started));
                h.setDoubleActionArea.setVisibility(View.VISIBLE);
                h.setSingleAction.setVisibility(View.GONE);
                h.setContinueBook.setVisibility(View.GONE);
                h.setApplyRefund.setText("退款中");
                // Clearing the listener stops a row recycled from status 3 from still opening the
                // refund screen for its old item.
                h.setApplyRefund.setOnClickListener(null);
                break;
            case 5: //已退款
                h.setStatusLayout.setBackgroundResource(R.drawable.set_status_red);
                h.setStatus.setText(mActivity.getString(R.string.set_status_started));
                h.setDoubleActionArea.setVisibility(View.VISIBLE);
                h.setSingleAction.setVisibility(View.GONE);
                h.setContinueBook.setVisibility(View.GONE);
                h.setApplyRefund.setText("已退款");
                h.setApplyRefund.setOnClickListener(null);
                break;
        }
    }

    /**
     * A null or empty list leaves the adapter empty; otherwise the items are copied, and
     * notifyDataSetChanged redraws the list.
     */
    public void setItems(List<SetBoughtResponse$SetBoughtItemData> list) {
        setList.clear();
        if (list != null && list.size() > 0) {
            setList.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return setList.size();
    }

    @Override
    public Object getItem(int position) {
        return setList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows and not items across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SetBoughtAdapter$SetBoughtHolder holder;
        // Inflates only when no view is offered for reuse; a reused view already carries its
        // holder in the tag set below.
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_set_bought_layout, null);
            holder = new SetBoughtAdapter$SetBoughtHolder(view);
            view.setTag(holder);
        } else {
            holder = (SetBoughtAdapter$SetBoughtHolder) convertView.getTag();
        }
        SetBoughtResponse$SetBoughtItemData setItem = setList.get(position);
        bindHolder(setItem, holder);
        return view;
    }
}
