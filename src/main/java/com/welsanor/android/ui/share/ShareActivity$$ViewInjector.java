/*
 * Binds the share screen's views to ShareActivity's fields and routes their clicks to its methods.
 * inject runs once the layout is in place: each view is looked up by id, cast to its widget type
 * and stored, and most also get a click listener. reset clears the stored fields again.
 */
package com.welsanor.android.ui.share;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;
import com.welsanor.android.R;

public class ShareActivity$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, which fails when the id is missing from the source, and
     * the quoted text names the binding in that failure message. A cast throws if the layout holds
     * a different widget type for that id.
     */
    public static void inject(final Finder finder, final com.welsanor.android.ui.share.ShareActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.copyLayout, "field 'copyLayout' and method 'shareCopy'");
        target.copyButton = (android.widget.ImageView) view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // cannot start two copies or shares.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.copyShareLink();
                }
            });
        view = finder.findRequiredView(source, R.id.wxLayout, "field 'wxLayout' and method 'shareToWx'");
        target.wxButton = (android.widget.ImageView) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.shareToWxContact();
                }
            });
        view = finder.findRequiredView(source, R.id.wfLayout, "field 'wfLayout' and method 'shareToWf'");
        target.momentsButton = (android.widget.ImageView) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.shareToMoments();
                }
            });
        view = finder.findRequiredView(source, R.id.sinaLayout, "field 'sinaLayout' and method 'shareToSina'");
        target.sinaButton = (android.widget.ImageView) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.shareToWeibo();
                }
            });
        // The share panel layout gets a field only and no listener, so taps on the container
        // itself do nothing here.
        view = finder.findRequiredView(source, R.id.mShareLayout, "field 'mShareLayout'");
        target.shareLayout = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'cancelShare'");
        target.cancelButton = (android.widget.Button) view;
        // The cancel button and cancelShareView both lead to handleBack, so closing behaves the
        // same from either control.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.handleBack();
                }
            });
        view = finder.findRequiredView(source, R.id.profileOpLl, "field 'profileOpLl'");
        target.profileOpLayout = (android.widget.LinearLayout) view;
        // This view and the two below it get listeners but no field, so reset has nothing of
        // theirs to clear.
        view = finder.findRequiredView(source, R.id.cancelShareView, "method 'cancelShare'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.handleBack();
                }
            });
        view = finder.findRequiredView(source, R.id.clickReportView, "method 'clickReport'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.showReportDialog();
                }
            });
        view = finder.findRequiredView(source, R.id.clickBlackView, "method 'clickBlack'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View view
                ) {
                    target.blockUser();
                }
            });
    }

    /**
     * Nulls the seven stored view references; listeners set in inject stay on the views
     * themselves.
     */
    public static void reset(com.welsanor.android.ui.share.ShareActivity target) {
        target.copyButton = null;
        target.wxButton = null;
        target.momentsButton = null;
        target.sinaButton = null;
        target.shareLayout = null;
        target.cancelButton = null;
        target.profileOpLayout = null;
    }
}
