/*
 * Shows a paged list of created set orders under a header that summarises the set. requestData
 * asks for a page by key. handleData stores the next key and the last-page flag, then in a posted
 * Runnable updates the header and the accumulated list and passes that list to SetCreatedAdapter.
 * A refresh replaces both the list and the set info, while later pages only append rows. The
 * header's edit button opens SetUpdateFragment with the current set info once a refresh has
 * supplied it.
 */
package com.welsanor.android.ui.set;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.set.model.SetCreatedResponse;
import com.welsanor.android.ui.set.model.SetCreatedResponse$SetCreatedItemInfo;
import com.welsanor.android.ui.set.model.SetCreatedResponse$SetCreatedSetInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;
import java.util.List;

public class SetCreatedListFragment extends BasePageListFragment<SetCreatedResponse> {
    TextView limitFieldCountText;
    TextView targetWinRateText;
    TextView needWinCountText;
    TextView serviceDaysText;
    TextView setCostText;
    TextView setTotalCountText;
    TextView setRunningCountText;
    TextView setSuccessCountText;
    TextView setFailCountText;
    Button setEditButton;
    TextView setDetailTitle;
    /**
     * The button's text as inflated, captured before any change and restored whenever the list has
     * rows.
     */
    CharSequence editButtonLabel;

    /**
     * Null until the first refresh response arrives; edit clicks do nothing while it is null.
     */
    SetCreatedResponse$SetCreatedSetInfo setInfo;
    /**
     * All rows loaded so far across pages, in arrival order. The adapter copies this list on each
     * setItems call.
     */
    List<SetCreatedResponse$SetCreatedItemInfo> setCreatedList = new ArrayList<>();

    /**
     * Each value is shown with a unit string from resources appended. setInfo must not be null.
     */
    private void showSetInfo(SetCreatedResponse$SetCreatedSetInfo setInfo) {

        this.limitFieldCountText.setText(setInfo.limitFieldCount + mActivity.getString(R.string.times));
        this.targetWinRateText.setText(setInfo.targetWinRate + "%");
        this.needWinCountText.setText(setInfo.winCountNeeded + getString(R.string.times));
        this.serviceDaysText.setText(setInfo.serviceLimit + getString(R.string.day));
        this.setCostText.setText(setInfo.setCost + getString(R.string.price));
        this.setTotalCountText.setText(setInfo.setTotalCount + getString(R.string.set_count_unit));
        this.setRunningCountText.setText(setInfo.setRunningCount + getString(R.string.set_count_unit));
        this.setSuccessCountText.setText(setInfo.setSuccessCount + getString(R.string.set_count_unit));
        this.setFailCountText.setText(setInfo.setFailCount + getString(R.string.set_count_unit));
    }

    public static SetCreatedListFragment newInstance() {
        SetCreatedListFragment fragment = new SetCreatedListFragment();
        return fragment;
    }

    @Override
    protected void requestData(String pageKey) {
        // Asks ApiRequestFactory for the page keyed by pageKey, parsed as SetCreatedResponse and
        // delivered to requestListener.
        ApiRequestFactory.getCreatedPackages(mActivity, 0x14, pageKey, SetCreatedResponse.class, requestListener);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_list;
    }

    @Override
    protected void initView(View view) {
        // The error layout starts hidden, and rows are drawn without dividers.
        view.findViewById(R.id.fragment_item_question_list_error_layout).setVisibility(View.GONE);
        mListView.setDividerHeight(0);
    }

    @Override
    protected boolean isEmpty() {
        return false;
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.header_set_created, null);
        // Binding must come first because the next lines read and hide the bound views. The title
        // and the button stay hidden until handleData runs.
        ButterKnife.inject(this, headerView);
        this.editButtonLabel = this.setEditButton.getText();
        this.setDetailTitle.setVisibility(View.GONE);
        this.setEditButton.setVisibility(View.GONE);
        // Clicks before the first refresh are ignored because setInfo is still null at that point.
        this.setEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setInfo != null) {
                    SetUpdateFragment.open(mActivity, setInfo.setId, setInfo.serviceLimit, setInfo.limitFieldCount, setInfo.targetWinRate, setInfo.setCost);
                }
            }
        });
        return headerView;
    }


    @Override
    protected void handleData(final SetCreatedResponse response, final boolean isRefresh) {
        // Paging state is updated at once, before the posted view update runs.
        pageKey = response.next;
        endReached = response.isLastPage;
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                setEditButton.setVisibility(View.VISIBLE);
                // The count is taken before the list changes: a refresh counts only the new page,
                // while a later page adds to the rows already held. A refresh with 0 rows hides
                // the title and shows the fixed creation label. An empty later page after 5 rows
                // still gives 5, so the title stays visible.
                if ((isRefresh ? 0 : setCreatedList.size()) + response.setCreatedList.size() > 0) {
                    setDetailTitle.setVisibility(View.VISIBLE);
                    setEditButton.setText(editButtonLabel);
                } else {
                    setDetailTitle.setVisibility(View.GONE);
                    setEditButton.setText("套餐创建");
                }
                if (isRefresh) {
                    setCreatedList.clear();
                    setCreatedList.addAll(response.setCreatedList);
                    setInfo = response.setInfo;
                    // Set info is replaced only on refresh, and showSetInfo needs response.setInfo
                    // to be non-null.
                    showSetInfo(response.setInfo);
                } else {
                      setCreatedList.addAll(response.setCreatedList);
                }
                ((SetCreatedAdapter) getAdapter()).setItems(setCreatedList);
            }
        });

    }

    @Override
    protected BaseAdapter createAdapter() {
        return new SetCreatedAdapter(mActivity);
    }
}
