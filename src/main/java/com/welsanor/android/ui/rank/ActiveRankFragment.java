/*
 * Pages through the activity ranking and feeds each page into an ActiveRankAdapter, under a header
 * showing the user's own score and ranking. requestData asks for pages of 20 keyed by the page
 * string. handleData stores the next key and the end flag from the response, then posts the list
 * and header updates as one Runnable to the AppInfo handler. A refresh clears the list first, and
 * onResume starts a refresh whenever the adapter is empty.
 */
package com.welsanor.android.ui.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.rank.model.ActiveRankRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.R;

public class ActiveRankFragment extends BasePageListFragment<ActiveRankRequestItem> {

    TextView mineRankLeftText;

    TextView mineRankRightText;

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_active;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new ActiveRankAdapter(getActivity());
    }

    @Override
    protected void requestData(String page) {
        ApiRequestFactory.getActiveRanking(this, 20, page, ActiveRankRequestItem.class, requestListener);
    }

    @Override
    protected void handleData(final ActiveRankRequestItem item, final boolean refresh) {
        // The paging state is updated at once, before the posted Runnable runs, so it always
        // reflects the latest response.
        pageKey = item.getNext();
        endReached = item.isPage_is_last();
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Only a refresh empties the list and touches the header; any other page is
                // appended after the existing rows.
                if (refresh) {
                    ((ActiveRankAdapter) getAdapter()).clear();
                    // Without my_ranking, the header texts keep whatever they showed before.
                    if(item.getMy_ranking() != null) {
                        mineRankLeftText.setText("本月我获得的积分：" + item.getMy_ranking().getScore());
                        mineRankRightText.setText("我的排名：" + item.getMy_ranking().getRanking());
                        // Icon shows whether the ranking stayed, rose or fell
                        switch (item.getMy_ranking().getRanking_floating()) {
                            case 0:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_00d3, 0);
                                break;
                            case 1:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_00d4, 0);
                                break;
                            case 2:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.img_00d2, 0);
                                break;
                            default:
                                break;
                        }
                    }
                }
                ((ActiveRankAdapter)getAdapter()).addAll(item.getDatas());
            }
        });
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A list that already holds rows is left as it is on resume; only an empty adapter
        // triggers onRefresh.
        if (getAdapter().isEmpty()) {
            onRefresh();
        }
    }

    void openHomeTab(){
        HomeActivity.startWithTab(getActivity(), 4);
    }

}
