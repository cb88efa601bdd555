/*
 * Shows a paged list of either replies to the user or mentions of the user, chosen by the is_reply
 * launch argument. launch puts that flag in a Bundle and opens the fragment through
 * TerminalActivity. getLayoutId reads the flag back, and createAdapter, requestData and initView
 * use it to pick the adapter mode, the API call and the title. Each response advances the paging
 * cursor and appends its items to an AtMeAdapter.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.message.model.AtMeMessageRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class AtMeListFragment extends BasePageListFragment<AtMeMessageRequestItem> {

    private boolean isReply;

    public static void launch(Context context,boolean isReply){
        Bundle arg = new Bundle();
        arg.putBoolean("is_reply",isReply);
        TerminalActivity.start(context,AtMeListFragment.class,arg);
    }

    @Override
    protected void requestData(String pageKey) {
        // Both calls ask for 20 items starting at pageKey: true fetches the comment list, false
        // the at-me list.
        if(isReply){
            ApiRequestFactory.getCommentMeList(this, 20, pageKey, AtMeMessageRequestItem.class, requestListener);
        }else  ApiRequestFactory.getAtMeList(this, 20, pageKey, AtMeMessageRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void handleData(final AtMeMessageRequestItem item, final boolean clear) {
        // The cursor and end flag are set at once, but the adapter change runs later on AppInfo's
        // handler. With clear set, the old rows are dropped first, so the list shows only this
        // response.
        pageKey = item.next;
        endReached = item.page_is_last;
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if(clear){
                    ((AtMeAdapter)getAdapter()).clear();
                }
                ((AtMeAdapter)getAdapter()).addAll(item.datas);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // createAdapter and initView read isReply, so they rely on this method having run first. A
        // missing flag defaults to the at-me mode.
        isReply = getArguments().getBoolean("is_reply",false);
        return R.layout.activity_attention_fans;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new AtMeAdapter(getActivity(),isReply);
    }

    LinearLayout  attentionMain;

    @Override
    protected void initView(View rootView) {
        // attentionMain is assigned only by this inject call, so the call must come before the
        // background is set.
        ButterKnife.inject(this,rootView);
        attentionMain.setBackgroundResource(R.color.message_bg);
        topActionBar.setTitle(getString(isReply
                ?R.string.reply : R.string.at_me));
    }
}
