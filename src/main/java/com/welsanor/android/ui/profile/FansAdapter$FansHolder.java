/*
 * Keeps a fan cell's avatar view for reuse through the cell's tag, filled by ButterKnife.
 */
package com.welsanor.android.ui.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class FansAdapter$FansHolder {
    public FansAdapter$FansHolder(View view) {
        ButterKnife.inject(this, view);
    }

    public SimpleDraweeView userHeadView;
}
