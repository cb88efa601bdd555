/*
 * Holds the views of one attention row so getView can reuse them from a recycled view's tag; the
 * constructor fills the public fields through ButterKnife and the injector for this class.
 */
package com.welsanor.android.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class AttentionAdapter$AttentionHolder {
    public RelativeLayout itemLayout;
    public SimpleDraweeView headerView;
    public TextView dotView;
    public TextView userNameView;
    public TextView fansCountView;
    public TextView dynamicCountView;
    public Button actionButton;

    public AttentionAdapter$AttentionHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
