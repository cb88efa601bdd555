/*
 * Hosts three child pages in one container and switches between them by hiding all three and
 * showing one, which keeps each page's state while hidden. The pages are created and added in
 * onCreateView, then the hot words are requested in onActivityCreated and spread over the three
 * pages. search hands one trimmed keyword to every page, each through its own call. A hot word tap
 * from any page fills the box and runs the same search. The tabs array index matches the page
 * order: 0 tips, 1 users, 2 matches.
 */
package com.welsanor.android.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.view.FlowLayout;
import com.obvitia.androidbase.lib.utils.DeviceUtils;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.search.model.SearchHotWordItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import java.util.ArrayList;

/**
 * Search screen: one keyword box over three result pages (tips, users, matches) with a switch
 * between them. A keyword searches all three; an empty keyword sends nothing. Hot words come from
 * search/hot_words and search when tapped.
 */
public class SearchFragment extends BaseFragment implements SearchFeedFragment.OnClickHotWordListener,
        SearchUserFragment.OnClickHotWordListener {

    EditText keywordEt;
    TextView[] tabs;
    SearchFeedFragment feedFragment;
    SearchUserFragment userFragment;
    SearchBetFragment betFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        keywordEt = (EditText) view.findViewById(R.id.search_keyword_et);
        // The index order here must match the mapping in showTab: 0 tips, 1 users, 2 matches.
        tabs = new TextView[]{(TextView) view.findViewById(R.id.search_feed_tab_tv),
                (TextView) view.findViewById(R.id.search_user_tab_tv), (TextView) view.findViewById(R.id.search_bet_tab_tv)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        view.findViewById(R.id.search_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.search_go_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        view.findViewById(R.id.search_clear_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the box and the tip and user pages; the match page keeps its
                // last results.
                keywordEt.setText("");
                feedFragment.clear();
                userFragment.clear();
            }
        });
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false lets other actions
                // go on as normal.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // The tip and user pages report hot-word taps back here through onHotWordClick; the match
        // page gets its chips from showBetHotWords instead.
        feedFragment = new SearchFeedFragment();
        feedFragment.setHotWordListener(this);
        userFragment = new SearchUserFragment();
        userFragment.setOnClickHotWordListener(this);
        betFragment = new SearchBetFragment();
        // All three pages go into the same container and two are hidden in the same transaction,
        // so the tip page shows first, matching tabs[0] being marked below.
        getChildFragmentManager().beginTransaction()
                .add(R.id.search_content_fl, feedFragment)
                .add(R.id.search_content_fl, userFragment)
                .add(R.id.search_content_fl, betFragment)
                .hide(userFragment).hide(betFragment)
                .commit();
        tabs[0].setSelected(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApiRequestFactory.getHotSearchWords(this, SearchHotWordItem.class, new ApiRequestListener<SearchHotWordItem>() {
            @Override
            public void onResponse(SearchHotWordItem item) {
                // The reply may come after the view is gone; this check stops the pages from being
                // filled then.
                if (item == null || getView() == null) {
                    return;
                }
                feedFragment.showHotWords(item.getFeed());
                userFragment.setHotWords(item.getUser());
                showBetHotWords(item.getScore());
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    void showTab(int index) {
        // Hides all three, then shows one; a tap on the current tab just shows it again.
        getChildFragmentManager().beginTransaction()
                .hide(feedFragment).hide(userFragment).hide(betFragment)
                .show(index == 0 ? feedFragment : index == 1 ? userFragment : betFragment)
                .commit();
        // Afterwards exactly one tab is selected, the one at index.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * The match page has the hot-word block but nothing filling it; the chips are built as the
     * tip page builds its own.
     */
    void showBetHotWords(ArrayList<String> words) {
        // Reads the match page's views directly, so this must run once that page's view exists; it
        // is called only from the hot-word reply.
        FlowLayout flowLayout = betFragment.flowLayout;
        // Old chips are removed first, so a second reply does not double them.
        flowLayout.removeAllViews();
        // With no words the block is hidden rather than left empty.
        if (words == null || words.isEmpty()) {
            betFragment.hotWordLl.setVisibility(View.GONE);
            return;
        }
        for (String word : words) {
            View chip = LayoutInflater.from(getActivity()).inflate(R.layout.item_feed_search_hot_word, null);
            TextView text = (TextView) chip.findViewById(R.id.tv_feed_search_hot);
            text.setText(word);
            // The word is kept in the tag so the click handler can read it back.
            text.setTag(word);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHotWordClick((String) v.getTag());
                }
            });
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins of 10dp space the chips apart in the flow.
            lp.setMargins(0, 0, DeviceUtils.dp2px(getActivity(), 10), DeviceUtils.dp2px(getActivity(), 10));
            chip.setLayoutParams(lp);
            flowLayout.addView(chip);
        }
        betFragment.hotWordLl.setVisibility(View.VISIBLE);
    }

    void search() {
        String keyword = keywordEt.getText().toString().trim();
        // A blank or all-space keyword is dropped before anything changes; e.g. "  " trims to ""
        // and returns.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        AppMethods.hideSoftInput(keywordEt);
        feedFragment.setKeyword(keyword);
        userFragment.search(keyword);
        // The match page has no search call; its keyword is set directly, then its list is
        // scrolled up and refreshed.
        betFragment.keyword = keyword;
        betFragment.scrollToTopAndRefresh();
    }

    @Override
    public void onHotWordClick(String word) {
        keywordEt.setText(word);
        // Moves the cursor to the end of the word, then takes the same path as a typed search.
        keywordEt.setSelection(keywordEt.length());
        search();
    }
}
