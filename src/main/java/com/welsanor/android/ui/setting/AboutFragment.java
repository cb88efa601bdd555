/*
 * Shows the About screen. The layout is inflated and bound through ButterKnife, then one text view
 * gets the app name plus version and the other gets the bare version. Row clicks, wired by the
 * view injector, lead to three actions. One opens the introduction web page. Another runs an Umeng
 * update check whose result lands in AboutFragment$1. The third sends the user to an app store
 * listing for this package, after checking that some activity can handle the market intent.
 */
package com.welsanor.android.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.ui.web.WebFragment;
import com.umeng.update.UmengUpdateAgent;

import java.util.List;

public class AboutFragment extends BaseFragment {

    TopActionBar topBar;
    TextView appNameText;
    LinearLayout introductionLayout;
    TextView versionText;
    LinearLayout versionLayout;
    LinearLayout commentLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Injection must happen here, before onViewCreated reads appNameText and versionText.
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // App name and version are joined by a single space.
        appNameText.setText(getResources().getString(R.string.app_name) + " " + AppInfo.versionName);
        versionText.setText(AppInfo.versionName);
    }


    /**
     * Returns true when the package manager resolves no activity for the intent, treating a null
     * result the same as an empty list.
     */
    public boolean isMarketMissing(Context pContext, Intent pIntent) {
        List<ResolveInfo> list = pContext.getPackageManager().queryIntentActivities(pIntent,
                PackageManager.GET_INTENT_FILTERS);
        if (list == null || list.size() <= 0) {
            return true;
        }
        return false;
    }

    public Intent buildMarketIntent(Context pContext) {
        // Builds an ACTION_VIEW intent for the market scheme, keyed by this app's own package
        // name.
        Uri lUri = Uri.parse("market://details?id=" + pContext.getPackageName());
        return new Intent(Intent.ACTION_VIEW, lUri);
    }


    protected void rateApp() {
        Intent lIntent = buildMarketIntent(getActivity());
        if (!isMarketMissing(getActivity(), lIntent)) {
            try {
                // Launch can still fail after resolution succeeds, so any exception gets the same
                // no-store message as the missing-store branch.
                startActivity(lIntent);
            } catch (Exception e) {
                e.printStackTrace();
                AppMethods.showMessage("您还没有安装任何应用商店,安装之后才能评论");
            }
        } else {
            // 如果没有相关商店，报告此问题
            AppMethods.showMessage("您还没有安装任何应用商店,安装之后才能评论");
        }
    }

    protected void openIntroduction() {
        WebFragment.launch(getActivity(), "http://www.company.example", "介绍", false);
    }

    protected void checkUpdate() {
        // 检测新版本
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setSlotId("UMENG_SLOT_ID");
        UmengUpdateAgent.forceUpdate(getActivity());
        UmengUpdateAgent.setUpdateListener(new AboutFragment$1(this));
    }
}
