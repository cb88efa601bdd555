/*
 * Binds and unbinds the seven views of an attention row for ButterKnife. inject looks each id up
 * in the inflated row and casts it into the matching holder field; reset sets every field back to
 * null.
 */
package com.welsanor.android.ui.profile;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welsanor.android.R;

public class AttentionAdapter$AttentionHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttentionAdapter$AttentionHolder target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the row layout, so every id here must exist in att_attention_item, and each cast must
        // match that view's type.
        target.itemLayout = (RelativeLayout)finder.findRequiredView(source, R.id.mItemLayout, "field \'mItemLayout\'");
        target.headerView = (SimpleDraweeView)finder.findRequiredView(source, R.id.attentionHeader, "field \'attentionHeader\'");
        target.dotView = (TextView)finder.findRequiredView(source, R.id.attentionDot, "field \'attentionDot\'");
        target.userNameView = (TextView)finder.findRequiredView(source, R.id.attentionUserName, "field \'attentionUserName\'");
        target.fansCountView = (TextView)finder.findRequiredView(source, R.id.attentionFansCount, "field \'attentionFansCount\'");
        target.dynamicCountView = (TextView)finder.findRequiredView(source, R.id.attentionDynamicCount, "field \'attentionDynamicCount\'");
        target.actionButton = (Button)finder.findRequiredView(source, R.id.attetionAction, "field \'attetionAction\'");
    }

    public static void reset(AttentionAdapter$AttentionHolder target) {
        target.itemLayout = null;
        target.headerView = null;
        target.dotView = null;
        target.userNameView = null;
        target.fansCountView = null;
        target.dynamicCountView = null;
        target.actionButton = null;
    }
}
