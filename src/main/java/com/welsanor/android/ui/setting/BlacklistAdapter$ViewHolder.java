/*
 * Caches a blacklist row's avatar, name and cancel views; the constructor binds them at once
 * through ButterKnife from the given row view.
 */
package com.welsanor.android.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class BlacklistAdapter$ViewHolder
{

    TextView cancelText;
    SimpleDraweeView headImage;
    TextView nameText;

    BlacklistAdapter$ViewHolder(View view)
    {
        ButterKnife.inject(this, view);
    }
}
