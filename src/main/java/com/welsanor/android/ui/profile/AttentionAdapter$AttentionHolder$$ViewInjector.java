package com.welsanor.android.ui.profile;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fills each holder field with findRequiredView. The quoted field name appears in the failure
 * raised when a view is missing.
 */
public class AttentionAdapter$AttentionHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttentionAdapter$AttentionHolder target, Object source) {
        target.itemLayout = (RelativeLayout)finder.findRequiredView(source, 2131493412, "field \'mItemLayout\'");
        target.headerView = (SimpleDraweeView)finder.findRequiredView(source, 2131493413, "field \'attentionHeader\'");
        target.dotView = (TextView)finder.findRequiredView(source, 2131493414, "field \'attentionDot\'");
        target.userNameView = (TextView)finder.findRequiredView(source, 2131493415, "field \'attentionUserName\'");
        target.fansCountView = (TextView)finder.findRequiredView(source, 2131493416, "field \'attentionFansCount\'");
        target.dynamicCountView = (TextView)finder.findRequiredView(source, 2131493417, "field \'attentionDynamicCount\'");
        target.actionButton = (Button)finder.findRequiredView(source, 2131493418, "field \'attetionAction\'");
    }

    /**
     * reset nulls every field that inject set, so the holder keeps no views after release.
     */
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
