/*
 * Binds AboutFragment's six view fields from its inflated layout and attaches the three row click
 * handlers. inject must run before the fragment reads any of these fields. reset sets the same six
 * fields back to null, so the fragment stops referencing the views.
 */
package com.welsanor.android.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.view.TopActionBar;

public class AboutFragment$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, AboutFragment aboutfragment, Object obj)
    {
        // findRequiredView fails when the id is absent from the layout; the quoted text only
        // labels that failure message.
        aboutfragment.topBar = (TopActionBar)finder.findRequiredView(obj, 0x7f0c00ac, "field 'signInTab'");
        aboutfragment.appNameText = (TextView)finder.findRequiredView(obj, 0x7f0c00ad, "field 'appNameTv'");
        // This single lookup both fills a field and receives a listener, so the same view
        // reference serves the cast and the setOnClickListener call.
        View view = finder.findRequiredView(obj, 0x7f0c00ae, "field 'introductionLl' and method 'clickIntroductionLl'");
        aboutfragment.introductionLayout = (LinearLayout)view;
        view.setOnClickListener(new AboutFragment$$ViewInjector$1(aboutfragment));
        aboutfragment.versionText = (TextView)finder.findRequiredView(obj, 0x7f0c00b0, "field 'versionTv'");
        view = finder.findRequiredView(obj, 0x7f0c00af, "field 'versionLl' and method 'clickVersionLl'");
        aboutfragment.versionLayout = (LinearLayout)view;
        view.setOnClickListener(new AboutFragment$$ViewInjector$2(aboutfragment));
        view = finder.findRequiredView(obj, 0x7f0c00b1, "field 'commentLl' and method 'clickCommentLl'");
        aboutfragment.commentLayout = (LinearLayout)view;
        view.setOnClickListener(new AboutFragment$$ViewInjector$3(aboutfragment));
    }

    public static void reset(AboutFragment aboutfragment)
    {
        aboutfragment.topBar = null;
        aboutfragment.appNameText = null;
        aboutfragment.introductionLayout = null;
        aboutfragment.versionText = null;
        aboutfragment.versionLayout = null;
        aboutfragment.commentLayout = null;
    }
}
