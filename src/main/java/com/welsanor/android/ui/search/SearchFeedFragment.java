/*
 * Searches the feed by keyword and pages results by the last item's creation time. setKeyword
 * stores the term and triggers a scroll-to-top refresh. clear drops the term and the results and
 * swaps in the empty container. showHotWords rebuilds a flow of tappable suggestion chips whose
 * clicks go to the registered listener.
 */
package com.welsanor.android.ui.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvitia.androidbase.lib.ui.view.FlowLayout;
import com.obvitia.androidbase.lib.utils.DeviceUtils;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedListBaseFragment;
import com.welsanor.android.ui.feed.model.FeedListItem;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;

public class SearchFeedFragment extends FeedListBaseFragment {

    /**
     * Starts empty, so requestData sends nothing until setKeyword supplies a term.
     */
    String keyword = "";
    FlowLayout flowLayout;
    LinearLayout hotWordLl;
    SearchFeedFragment.OnClickHotWordListener hotWordListener;

    @Override
    protected void requestData(String lastCreateTime) {
        // An empty keyword only stops the loading dialog and the spinner; no request is made.
        if (TextUtils.isEmpty(keyword)) {
            Methods.dismissDialog(getActivity(), loadingDialog);
            swipeRefresh.setRefreshing(false);
        }else{
            // lastCreateTime is the paging cursor, and each page holds 20 items.
            ApiRequestFactory.getFeedListByKeyword(mActivity, 20, lastCreateTime, keyword, FeedListItem.FeedListRequestItem.class, requestListener);
        }
    }

    /**
     * Use this rather than assigning the field directly, so the list reloads from the top for the
     * new term.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        scrollToTopAndRefresh();
    }


    public void setHotWordListener(OnClickHotWordListener hotWordListener) {
        this.hotWordListener = hotWordListener;
    }

    @Override
    public boolean shouldHideSoftInput() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_search;
    }

    /**
     * Resetting keyword makes any later refresh a no-op until a new term is set. The cast requires
     * the base adapter to be an ArrayAdapter.
     */
    public void clear() {
        keyword = "";
        ((ArrayAdapter) getAdapter()).clear();
        if (swipeRefresh.getVisibility() != View.GONE) {
            swipeRefresh.setVisibility(View.GONE);
        }
        if (emptySwipeRefresh.getVisibility() != View.VISIBLE) {
            emptySwipeRefresh.setVisibility(View.VISIBLE);
        }
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        flowLayout = (FlowLayout) view.findViewById(R.id.fl_feed_search_word);
        hotWordLl = (LinearLayout) view.findViewById(R.id.ll_feed_search_word);
    }

    /**
     * A null or empty list removes every chip and hides the section. Otherwise the chips are
     * rebuilt from scratch, so repeated calls do not duplicate them.
     */
    public void showHotWords(ArrayList<String> keywords) {
        if (keywords != null && keywords.size() > 0) {
            flowLayout.removeAllViews();
            for (String item : keywords) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_feed_search_hot_word, null);
                TextView text = (TextView) view.findViewById(R.id.tv_feed_search_hot);
                text.setText(item);
                // The word is stored as the tag so the click handler can read it back from the
                // clicked view. Clicks are ignored while no listener is set.
                text.setTag(item);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String keyword = (String) v.getTag();
                        if (hotWordListener != null) {
                            hotWordListener.onHotWordClick(keyword);
                        }
                    }
                });
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // Each chip gets 10 dp of right and bottom margin, converted to pixels for the
                // device density.
                layoutParams.setMargins(0, 0, DeviceUtils.dp2px(getActivity(), 10), DeviceUtils.dp2px(getActivity(), 10));
                view.setLayoutParams(layoutParams);
                flowLayout.addView(view);
            }
            hotWordLl.setVisibility(View.VISIBLE);
        } else {
            flowLayout.removeAllViews();
            hotWordLl.setVisibility(View.GONE);
        }
    }



    public interface OnClickHotWordListener {
        void onHotWordClick(String word);
    }
}
