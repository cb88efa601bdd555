package com.welsanor.android.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.message.AssistantFragment;
import com.welsanor.android.ui.message.AtMeListFragment;
import com.welsanor.android.ui.message.MessageCenterAdapter;
import com.welsanor.android.ui.message.MessageCenterListFragment;
import com.welsanor.android.ui.message.PraiseMeListFragment;
import com.welsanor.android.ui.message.event.MessageCenterEvent;
import com.welsanor.android.ui.message.model.MessageCenterRequestItem;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

/**
 * Description：消息中心
 */
public class MessageCenterFragment extends BasePageListFragment<MessageCenterRequestItem> {

    SimpleDraweeView commentMeSdv;
    TextView commentMeNumTv;
    TextView commentTv;
    TextView commentContentTv;
    TextView commentTimeTv;
    RelativeLayout commentMeRl;
    SimpleDraweeView atMeSdv;
    TextView atMeNumTv;
    TextView atTv;
    TextView atContentTv;
    TextView atTimeTv;
    RelativeLayout atMeRl;
    SimpleDraweeView praiseMeSdv;
    TextView praiseMeNumTv;
    TextView praiseTv;
    TextView praiseContentTv;
    TextView praiseTimeTv;
    RelativeLayout praiseMeRl;
    SimpleDraweeView messageCenterSdv;
    TextView messageCenterNumTv;
    TextView messageCenterTv;
    TextView messageCenterContentTv;
    TextView messageCenterTimeTv;
    RelativeLayout messageCenterRl;
    SimpleDraweeView assistantSdv;
    TextView assistantNumTv;
    TextView assistantTv;
    TextView assistantContentTv;
    TextView assistantTimeTv;
    RelativeLayout assistantRl;

    // Reloads the list and, when logged in, fetches the unread total for the red bubble.
    private void refreshAll() {
        onRefresh();
        if (UserInfo.getInstance().isLogin()){
            ApiRequestFactory.getMessageTotal(this, new MessageCenterFragment$2(this));
        }
    }

    @Override
    protected void requestData(String pageBookmark) {
        ApiRequestFactory.getIndexMessages(this, 20, pageBookmark, MessageCenterRequestItem.class, requestListener);
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.message_center_header, null);
        ButterKnife.inject(this, headerView);
        return headerView;
    }

    @Override
    protected void handleData(MessageCenterRequestItem messageCenterRequestItem, boolean isRefresh) {
        pageKey = messageCenterRequestItem.getNext();
        endReached = messageCenterRequestItem.isPage_is_last();

        AppInfo.getHandler().post(new MessageCenterFragment$1(this, isRefresh, messageCenterRequestItem));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new MessageCenterAdapter(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void openCommentMeList() {
        AtMeListFragment.launch(getActivity(), true);
    }

    void openAtMeList() {
        AtMeListFragment.launch(getActivity(), false);
    }

    void openPraiseMeList() {
        PraiseMeListFragment.start(getActivity());
    }

    void openMessageCenterList() {
        MessageCenterListFragment.launch(getActivity());
    }

    void openAssistant() {
        AssistantFragment.launch(getActivity());
    }

    public void onEventMainThread(MessageCenterEvent event) {
        if(isAdded()) {
            refreshAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(UserInfo.getInstance().isLogin()){
            refreshAll();
        }
    }
}
