/*
 * Shows one web page in a WebView hosted by a generic activity, which is started with a URL, a
 * title and a flag saying whether page titles should replace the given title. launch packs these
 * into the fragment arguments. onCreateView inflates the layout and finds the top bar, WebView and
 * progress bar, and onActivityCreated then configures the WebView and reads the arguments, so the
 * views exist before loading starts. The chrome client sends load progress to the progress bar
 * and, when the flag is set, page titles to the top bar. The WebView's pause, resume and destroy
 * calls follow the fragment's lifecycle.
 */
package com.welsanor.android.ui.web;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;

public class WebFragment extends Fragment{

    /**
     * The three argument keys must match the ones read back in loadFromArguments, or the page
     * opens with no URL, no title and a cleared flag.
     */
    public static void launch(Context context, String url, String title, boolean needChangeTitle) {
        Bundle args = new Bundle();
        args.putString("args_string_url", url);
        args.putString("args_string_title", title);
        args.putBoolean("args_need_change_TITLE", needChangeTitle);
        TerminalActivity.start(context, WebFragment.class, args);
    }

    WebView mWebView;
    ProgressBar progressBar;
    /**
     * Stays true only when no arguments bundle exists; if a bundle lacks the key, getBoolean
     * returns false and page titles are ignored.
     */
    boolean needChangeTitle=true;
    TopActionBar topActionBar;



    /**
     * Null or empty titles and calls made while the fragment is not active are dropped, so title
     * callbacks that arrive late leave the bar alone.
     */
    final void updateTitle(String title) {
        if (!TextUtils.isEmpty(title) && Methods.isFragmentActive(this)) {
            if (topActionBar != null) {
                topActionBar.setTitle(title);
            }
        }
    }

    private void loadFromArguments() {
        String url = null, title = null;
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("args_string_url");
            title = args.getString("args_string_title");
            needChangeTitle=args.getBoolean("args_need_change_TITLE");
        }
        // The title passed to launch is shown first; with needChangeTitle set, the page's own
        // title replaces it once the chrome client reports one.
        updateTitle(title);
        // A missing or empty URL leaves the WebView blank rather than loading anything.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private void initWebView() {
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        webSettings.setSaveFormData(false); // 不保存表单数据
        webSettings.setSavePassword(false);// 不保存密码
        webSettings.setJavaScriptEnabled(true); // 客户端可以使用 javascript
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL); // 使用缓存
        webSettings.setTextSize(WebSettings.TextSize.NORMAL); // 字体
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 网页最终内容渲染展示模式
        // Each setting is applied only on platform levels that have the call, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT > 7) { // 2.2以后才有相关的api
            webSettings.setAppCacheEnabled(true); // 开启缓存
        }
        if (Build.VERSION.SDK_INT > 8) {
            webSettings.setPluginState(WebSettings.PluginState.ON); // 启用插件支持
        }
        webSettings.setAllowFileAccess(true); // 设置是否可以访问文件系统中的文件
        webSettings.setBuiltInZoomControls(false); // 关闭内置缩放控件
        webSettings.setUseWideViewPort(true); // 支持网页 viewport 宽度设置
        webSettings.setLoadWithOverviewMode(true); // 设置是否以概览模式缩放
        webSettings.setDomStorageEnabled(true);
        // This replaces the whole default user agent, so pages see only this value.
        webSettings.setUserAgentString("appname=com.welsanor.android");
        // Both clients keep a reference to this fragment so they can reach its progress bar and
        // title fields.
        mWebView.setWebViewClient(new MyWebViewClient(this));
        mWebView.setWebChromeClient(new MyWebChromeClient(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Settings and clients are applied before the first load so the first page already uses
        // them.
        initWebView();
        loadFromArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        topActionBar = (TopActionBar) view.findViewById(R.id.top_bar);
        mWebView = (WebView) view.findViewById(R.id.fragment_webview_webView);
        progressBar = (ProgressBar)view.findViewById(R.id.fragment_webview_progressBar);

        topActionBar.setLeftButtonClickListener(new TopActionBar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Back steps through the WebView history first and finishes the host activity only
                // when there is nothing to go back to.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Setting the field to null after destroy makes the pause, resume and back-button code
            // skip the dead view.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int i = item.getItemId();
        if (i == android.R.id.home) {
            getActivity().finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.onPause and onResume are only called from API 11 (Honeycomb) upward.
        if (mWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mWebView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onResume();
        }
        super.onResume();
    }

    static class MyWebViewClient extends WebViewClient {

        final WebFragment fragment;

        MyWebViewClient(WebFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself, so navigation stays inside
            // this view.
            return false;
        }
    }

    static class MyWebChromeClient extends WebChromeClient {

        final WebFragment fragment;

        MyWebChromeClient(WebFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (fragment.progressBar != null) {
                // At 40 the bar is made visible and set to 40; at 100 it is hidden, though
                // setProgress still runs with 100.
                if (newProgress >= 100) {
                    fragment.progressBar.setVisibility(View.GONE);
                } else {
                    if (fragment.progressBar.getVisibility() != View.VISIBLE) {
                        fragment.progressBar.setVisibility(View.VISIBLE);
                    }
                }
                    fragment.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles reach the top bar only when the launch flag asked for it.
            if (fragment.needChangeTitle) {
                fragment.updateTitle(title);
            }
        }

    }




}
