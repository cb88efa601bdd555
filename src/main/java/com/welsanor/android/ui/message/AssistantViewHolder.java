/*
 * Holds one chat row's time, content and avatar views, which are bound from the row view when the
 * holder is constructed.
 */
package com.welsanor.android.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class AssistantViewHolder {
    TextView timeText;
    TextView contentText;
    SimpleDraweeView userAvatar;

    AssistantViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
