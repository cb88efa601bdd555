/*
 * Shows the paged list of message center entries in a MessageCenterListAdapter. launch opens it
 * through TerminalActivity with no arguments. requestData fetches pages of 20 starting at pageKey,
 * and handleData stores the next cursor and end flag before posting the adapter update to
 * AppInfo's handler.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.message.model.MessageCenterListRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class MessageCenterListFragment extends BasePageListFragment<MessageCenterListRequestItem> {

    public static void launch(Context context){
        TerminalActivity.start(context,MessageCenterListFragment.class,null);
    }
    @Override
    protected void requestData(String pageKey) {
        ApiRequestFactory.getMessageCenter(this, 20, pageKey, MessageCenterListRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void handleData(final MessageCenterListRequestItem item, final boolean clear) {

        // With clear set, existing rows are removed before this page's items are appended;
        // otherwise the page is added after the current rows.
        pageKey = item.next;
        endReached = item.page_is_last;
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if(clear){
                    ((MessageCenterListAdapter)getAdapter()).clear();
                }
                ((MessageCenterListAdapter)getAdapter()).addAll(item.datas);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_fans;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new MessageCenterListAdapter(getActivity());
    }

    @Override
    protected void initView(View rootView) {
        // No views are injected in this fragment, so setting the title on topActionBar is the only
        // setup step.
        topActionBar.setTitle(getString(R.string.collect_recommend_message));
    }
}
