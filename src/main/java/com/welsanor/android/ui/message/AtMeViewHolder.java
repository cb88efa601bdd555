/*
 * Holds the views of one at-me row so AtMeAdapter can refill a recycled row without looking them
 * up again.
 */
package com.welsanor.android.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

class AtMeViewHolder {
    RelativeLayout replyHeadArea;
    SimpleDraweeView replyHead;
    TextView replyName;
    LinearLayout replyLevel;
    TextView replyTime;
    Button replyCommentButton;
    TextView replyContent;
    TextView replyOriginText;
    SimpleDraweeView replyOriginFeedImage;
    TextView replyOriginFeedName;
    TextView replyOriginImageContent;
    RelativeLayout replyOriginImageArea;
    FrameLayout replyOriginFeedArea;

    /**
     * The view passed in must be the inflated row, since every lookup throws on a missing id.
     */
    AtMeViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
