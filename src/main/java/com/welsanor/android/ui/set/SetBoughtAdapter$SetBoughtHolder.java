/*
 * Holds the views of one list row from item_set_bought_layout, so bindHolder can update them
 * without looking them up again. The constructor fills every field through ButterKnife.inject,
 * which uses SetBoughtAdapter$SetBoughtHolder$$ViewInjector. getView stores the holder in the
 * row's tag and reads it back when the row is recycled.
 */
package com.welsanor.android.ui.set;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class SetBoughtAdapter$SetBoughtHolder {
    Button setApplyRefund;
    Button setContinueBook;
    TextView setCost;
    TextView setCurrentWinCount;
    TextView setCurrentWinRate;
    LinearLayout setDoubleActionArea;
    SimpleDraweeView setIconView;
    LinearLayout setLevelArea;
    TextView setLimitFieldCount;
    TextView setName;
    ProgressBar setRunDaysProgress;
    TextView setRunDays;
    TextView setRecommend;
    TextView setOrderId;
    TextView setOrderCreateTime;
    TextView setServiceDays;
    Button setSingleAction;
    TextView setStatus;
    FrameLayout setStatusLayout;
    TextView setTargetWinCount;
    TextView setTargetWinRate;

    public SetBoughtAdapter$SetBoughtHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
