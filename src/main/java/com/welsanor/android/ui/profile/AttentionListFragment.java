/*
 * Shows followed users as a paged list, opened either normally or for a result. requestData
 * fetches 20 users per page token. handleData stores the next token and the last-page flag and
 * posts AttentionListFragment$2 to update the list. When opened through launchForResult, the
 * is_from_publish argument puts the adapter in publish mode, where picking a row ends the activity
 * with that user's name and id.
 */
package com.welsanor.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.welsanor.android.ui.profile.model.AttentionResponse;
import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.volley.ApiRequestFactory;

import java.util.List;

public class AttentionListFragment extends BasePageListFragment<AttentionResponse> {

	TopActionBar topActionBar2;

	LinearLayout attentionMainLayout;

	AttentionAdapter adapter2;
	List<AttentionResponse$AttentionItem> attentionItems;
    boolean isFromPublish = false;

	public static void launch(Context context) {
		TerminalActivity.start(context, AttentionListFragment.class, null);
	}

    /**
     * Result extras are keyed name and user_id; the activity finishes right after RESULT_OK is
     * set.
     */
    final void finishWithResult(String  name,int userid){
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("user_id", userid);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    public static void launchForResult(Context mContext,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_publish", true);
        // requestCode is passed through so the caller can match the returned name and user_id.
        TerminalActivity.startForResult(mContext, AttentionListFragment.class, bundle, requestCode);
    }

	@Override
	protected void requestData(String pageToken) {
		ApiRequestFactory.getAttentionList(mActivity, 20, pageToken,
				AttentionResponse.class, requestListener);
	}

	@Override
	protected View createHeaderView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected void handleData(final AttentionResponse response,
			final boolean isNew) {
		pageKey = response.next;
		endReached = response.page_is_last;
		AppInfo.getHandler().post(new AttentionListFragment$2(this, isNew, response));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// The adapter's mode comes from isFromPublish, so this must run after onCreate has read
		// the arguments.
		adapter2 = new AttentionAdapter(getActivity(),isFromPublish);
		return adapter2;
	}

	@Override
	protected void initView(View rootView) {
		ButterKnife.inject(this, rootView);
		topActionBar2.setTitle(mActivity
				.getString(R.string.action_bar_focus_on));
		// adapter2 must already be set by createAdapter, or there is no adapter to attach the
		// listener to.
		adapter2.setListener(new AttentionListFragment$1(this));
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromPublish = bundle.getBoolean("is_from_publish",false);
        }
    }
}
