/*
 * Shows a paged list of attention messages from one sender, identified by from_id, with that
 * sender's user_name as the screen title. launch stores both values in the arguments Bundle.
 * getLayoutId copies them into fields that requestData and initView later read, so it must run
 * before either of them. Each response advances the paging cursor and appends its items to an
 * AttentionMessageAdapter.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.message.model.AttentionMessageRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

public class AttentionMessageListFragment extends BasePageListFragment<AttentionMessageRequestItem> {

    private int fromId;
    private String userName;

    public static void launch(Context context,int fromId,String userName){
        Bundle data = new Bundle();
        data.putInt("from_id",fromId);
        data.putString("user_name",userName);
        TerminalActivity.start(context,AttentionMessageListFragment.class,data);
    }

    @Override
    protected void requestData(String pageKey) {

        // Requests 20 messages from fromId, starting at the cursor taken from the previous
        // response's next value.
        ApiRequestFactory.getAttentionMessages(this, fromId, 20,pageKey,
                                                            AttentionMessageRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void handleData(final AttentionMessageRequestItem item, final boolean clear) {
        Log.d("devuser","processResponse");
        // Paging state changes immediately, while the adapter update runs later on AppInfo's
        // handler. When clear is true, the existing rows are removed before the new ones are
        // added.
        pageKey = item.next;
        endReached = item.page_is_last;
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if(clear){
                    ((AttentionMessageAdapter)getAdapter()).clear();
                }
                ((AttentionMessageAdapter)getAdapter()).addAll(item.datas);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        Bundle data = getArguments();
        // getInt falls back to 0 when from_id was never put, for example when the fragment is
        // opened without going through launch.
        fromId = data.getInt("from_id");
        userName = data.getString("user_name");
        return R.layout.activity_attention_fans;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new AttentionMessageAdapter(getActivity());
    }

    LinearLayout attentionMain;

    @Override
    protected void initView(View rootView) {
        ButterKnife.inject(this,rootView);
        topActionBar.setTitle(userName);
    }
}
