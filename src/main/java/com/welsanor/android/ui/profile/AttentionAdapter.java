/*
 * Adapts a list of followed users to list rows. updateData copies the items into the adapter's own
 * list, getView inflates or reuses a row with its holder, and bindItem fills it. In publish mode a
 * row click goes to the listener set by setListener. Otherwise the avatar opens the user's profile
 * and the action button sends an attention request whose success removes the row.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表适配器
 */
public class AttentionAdapter extends BaseAdapter {

	List<AttentionResponse$AttentionItem> attentionItems = new ArrayList<AttentionResponse$AttentionItem>();
	Context mContext;
	AttentionAdapter$onAttentionDataChangeListener listener;
    /**
     * Fixed at construction, so every bound row follows the same click branch and recycled rows
     * never mix the two sets of listeners.
     */
    private boolean fromPublish = false;

	public AttentionAdapter(Context context,boolean fromPublish) {
		mContext = context;
        this.fromPublish = fromPublish;
	}

	/**
	 * Listeners are set again on every bind because row views are recycled. Each listener captures
	 * this row's item.
	 */
	private void bindItem(AttentionAdapter$AttentionHolder holder, final AttentionResponse$AttentionItem item) {
		Uri userHeadUri = item.user_logo == null ? null : Uri.parse(item.user_logo);
		holder.headerView.setImageURI(userHeadUri);
		// A count of zero or less hides the badge; any positive count, e.g. 3, is shown as its
		// number.
		if (item.not_beginning_num <= 0) {
			holder.dotView.setVisibility(View.GONE);
		} else {
			holder.dotView.setVisibility(View.VISIBLE);
			holder.dotView.setText(item.not_beginning_num + "");
		}
		holder.userNameView.setText(item.user_name);
		// The count goes directly before the localized label with no space, e.g. 12 followed by
		// the fans label.
		holder.fansCountView.setText(String.format("%d%s", item.funs_num,
				mContext.getString(R.string.personal_profile_fans)));
		holder.dynamicCountView.setText(String.format("%d%s", item.publish_num,
				mContext.getString(R.string.fans_item_dynamic_count)));
        if (fromPublish){
            holder.actionButton.setVisibility(View.GONE);
            holder.itemLayout.setOnClickListener(new AttentionAdapter$1(this, item));
        }else {
            holder.headerView.setOnClickListener(new AttentionAdapter$2(this, item));
            holder.actionButton.setOnClickListener(new AttentionAdapter$3(this, item));
        }
	}

	public void setListener(AttentionAdapter$onAttentionDataChangeListener listener) {
		this.listener = listener;
	}

	public void updateData(List<AttentionResponse$AttentionItem> items) {
		// The adapter keeps its own copy, so later changes to the caller's list do not show until
		// updateData is called again; null just empties it.
		attentionItems.clear();
		if (items != null) {
			attentionItems.addAll(items);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return attentionItems.size();
	}

	@Override
	public Object getItem(int position) {
		return attentionItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AttentionAdapter$AttentionHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.att_attention_item,
					null);
			holder = new AttentionAdapter$AttentionHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AttentionAdapter$AttentionHolder) convertView.getTag();
		}
		bindItem(holder, attentionItems.get(position));
		return convertView;
	}

}
