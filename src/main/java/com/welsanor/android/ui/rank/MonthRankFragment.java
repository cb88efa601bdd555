/*
 * Shows the monthly ranking as a paged list built on BasePageListFragment. It requests 20 entries
 * per page and feeds each response into a MonthRankAdapter. The first page of a refresh also fills
 * the "my profit" and "my rank" header. The fragment registers on the default EventBus so that
 * follow changes reported by the adapter come back to it and are applied to the adapter's items.
 */
package com.welsanor.android.ui.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.ui.rank.model.MonthRankRequestItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import de.greenrobot.event.EventBus;

public class MonthRankFragment extends BasePageListFragment<MonthRankRequestItem> {

    TextView mineRankLeftText;
    TextView mineRankRightText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rankmonth;
    }

    @Override
    protected View createHeaderView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The list view is passed so the adapter can use it for its animation bookkeeping. The
        // adapter keeps the reference only when it is an InnerListView.
        return new MonthRankAdapter(getActivity(), mListView);
    }


    @Override
    protected void requestData(String pageKey) {
        // pageKey comes from the previous response's next value, which handleData stores.
        ApiRequestFactory.getMonthRanking(this, 20, pageKey, MonthRankRequestItem.class, requestListener);

    }

    void goToHomeTab() {
        // Index 4 selects the home tab passed to HomeActivity.startWithTab.
        HomeActivity.startWithTab(getActivity(), 4);
    }

    @Override
    protected void initView(View view) {
        // Registered once here and paired with unregister in onDestroy. EventBus throws if this
        // object is registered twice, and initView runs again each time the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.inject(this, view);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so this can change the
     * adapter and trigger its rebind directly.
     */
    public void onEventMainThread(AttentionEvent event) {
        ((MonthRankAdapter) getAdapter()).updateAttention(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is loaded only when the adapter is empty, so returning to the fragment keeps the
        // rows already loaded.
        if (getAdapter().isEmpty()) {
            onRefresh();
        }
    }

    @Override
    protected void handleData(final MonthRankRequestItem item, final boolean clearData) {

        // The paging state is updated right away, before the posted Runnable runs, so the next
        // requestData call uses the new key.
        pageKey = item.getNext();
        endReached = item.getPage_is_last();

        // All adapter changes and header text updates happen inside the posted Runnable.
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // On a refresh the old rows are cleared and the header is filled before the new
                // page is appended.
                if (clearData) {
                    ((MonthRankAdapter) getAdapter()).clear();

                    if (item.getMy_ranking() != null) {
                        mineRankLeftText.setText("本月我的总利润：" + item.getMy_ranking().getMargin());
                        mineRankRightText.setText("我的排名：" + item.getMy_ranking().getRanking());
                        // A floating value of 0 shows the same arrow, 1 the up arrow and 2 the
                        // down arrow. Any other value leaves whatever drawable the text already
                        // had.
                        switch (item.getMy_ranking().getRanking_floating()) {
                            case 0:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_rank_arrow_same, 0);
                                break;
                            case 1:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_rank_arrow_up, 0);
                                break;
                            case 2:
                                mineRankRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_rank_arrow_down, 0);
                                break;
                        }
                    }
                }
                ((MonthRankAdapter) getAdapter()).appendItems(item.getDatas());
            }
        });

    }
}
