/*
 * Shows paged user search results for a keyword, with a block of tappable hot words above them.
 * search() stores the keyword and then calls scrollToTopAndRefresh from the base list class.
 * requestData sends the search with the page key it receives, and handleData stores the next key
 * and last-page flag before posting the adapter update to a handler. An empty keyword ends loading
 * without a request. clear() resets the keyword and switches to the empty refresh view. Hot-word
 * taps go to the listener set through setOnClickHotWordListener.
 */
package com.welsanor.android.ui.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.view.FlowLayout;
import com.obvitia.androidbase.lib.utils.DeviceUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BasePageListFragment;
import com.welsanor.android.ui.search.model.SearchUserRequestItem;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.ArrayList;

public class SearchUserFragment extends BasePageListFragment<SearchUserRequestItem> {

	/**
	 * An empty keyword means no active search, and requestData then skips the network call.
	 */
	String keyword = "";
	OnClickHotWordListener hotWordListener;
	FlowLayout hotWordsFlow;
	LinearLayout hotWordsLayout;

	@Override
	public boolean shouldHideSoftInput() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search_user;
	}

	public interface OnClickHotWordListener {
		void onHotWordClick(String keyword);
	}

	@Override
	protected void initView(View view) {
		ButterKnife.inject(this, view);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new SearchUserAdapter(getActivity());
	}

	@Override
	protected void requestData(String key) {
		// No request is sent, so no listener callback will arrive to end loading; the dialog and
		// the refresh spinner are stopped here instead.
		if (TextUtils.isEmpty(keyword)) {
			Methods.dismissDialog(getActivity(), loadingDialog);
			swipeRefresh.setRefreshing(false);
		} else {
			ApiRequestFactory.searchUsers(mActivity, 20, key, keyword, SearchUserRequestItem.class, requestListener);
		}
	}

	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected void handleData(final SearchUserRequestItem response, final boolean refresh) {
		// The next-page key and the last-page flag are stored before the post, so they are already
		// set while the adapter update waits on the handler.
		pageKey = response.getNext();
		endReached = response.isPage_is_last();
		// Adapter changes run through AppInfo's handler. A refresh clears the old rows first, so
		// results for a new keyword replace the list instead of being appended to it.
		AppInfo.getHandler().post(new Runnable() {
			@Override
			public void run() {
				if (refresh) {
					((ArrayAdapter) getAdapter()).clear();
				}
				((ArrayAdapter) getAdapter()).addAll(response.getDatas());
			}
		});
	}

	/**
	 * The keyword is stored before the refresh starts, so a requestData run from that refresh sees
	 * the new text.
	 */
	public void search(String searchWords) {
		keyword = searchWords;
		scrollToTopAndRefresh();
	}

	public void setOnClickHotWordListener(OnClickHotWordListener listener) {
		this.hotWordListener = listener;
	}

	/**
	 * Empties the list, hides swipeRefresh and shows emptySwipeRefresh; each visibility check
	 * skips a set call when the view already has the wanted state.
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

	public void setHotWords(ArrayList<String> hotWords) {
		// A null or empty list removes every chip and hides the whole hot-word block. Otherwise
		// the old chips are removed before the new ones are added, so repeated calls don't stack
		// words.
		if (hotWords != null && hotWords.size() > 0) {
			hotWordsFlow.removeAllViews();
			for (String word : hotWords) {
				LayoutInflater factory = LayoutInflater.from(getActivity());
				View hotWordView = factory.inflate(R.layout.item_search_hot_word, null);
				TextView tvHotWord = (TextView) hotWordView.findViewById(R.id.tv_item_hot_word);
				tvHotWord.setText(word);
				// The word is also stored as the view's tag, so the click handler reads it from
				// whichever view was tapped.
				tvHotWord.setTag(word);
				tvHotWord.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String hotWord = (String) v.getTag();
						// The listener is read at click time, so one set after setHotWords still
						// receives taps; with no listener set, taps do nothing.
						if (hotWordListener != null) {
							hotWordListener.onHotWordClick(hotWord);
						}
					}
				});

				FlowLayout.LayoutParams hotWordLp = new FlowLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Right and bottom margins of 10dp, converted to pixels, keep the chips apart
				// within and between the flow rows.
				hotWordLp.setMargins(0, 0, DeviceUtils.dp2px(getActivity(), 10), DeviceUtils.dp2px(getActivity(), 10));
				hotWordView.setLayoutParams(hotWordLp);
				hotWordsFlow.addView(hotWordView);
			}
			hotWordsLayout.setVisibility(View.VISIBLE);
		} else {
			hotWordsFlow.removeAllViews();
			hotWordsLayout.setVisibility(View.GONE);
		}
	}

}
