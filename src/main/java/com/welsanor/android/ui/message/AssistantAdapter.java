/*
 * Shows feedback replies as chat rows, with one of two row layouts chosen by reply type.
 * getItemViewType sorts each reply, and getView inflates or reuses the matching row and its
 * holder. bindView fills in the time, avatar and text.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welsanor.android.R;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.user.UserInfoManager;
import com.umeng.fb.model.Reply;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AssistantAdapter extends ArrayAdapter<Reply> {

    public AssistantAdapter(Context context) {
        // The -1 resource id is never used for inflation, since getView inflates its own layouts.
        super(context, -1);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        Reply item = getItem(position);
        // A reply typed "dev_reply" gets type 1 and the receive layout; any other type gets 0 and
        // the sender layout.
        return item.type.equals("dev_reply") ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay 2 so the list recycles sender and receive rows separately, matching the values
        // 0 and 1 above.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssistantViewHolder viewHolder;
        if (getItemViewType(position) == 0) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.assistant_sender_text_item, null);
                viewHolder = new AssistantViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AssistantViewHolder) convertView.getTag();
            }
            bindView(viewHolder, position);
        } else {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.assistant_receive_text_item, null);
                viewHolder = new AssistantViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AssistantViewHolder) convertView.getTag();
            }
        }
        bindView(viewHolder, position);
        return convertView;
    }

    private void bindView(AssistantViewHolder holder, int position) {
        Reply item = getItem(position);
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // created_at is passed to Date as milliseconds since the epoch and shown as month, day,
        // hour and minute.
        holder.timeText.setText(sdf.format(new Date(item.created_at)));
        if (getItemViewType(position) == 0) {
            // Type 0 rows show the current user's head image; type 1 rows show the bundled
            // feedback logo.
            holder.userAvatar.setImageURI(Uri.parse(UserInfoManager.getInstance().getUserHeadUrl()));
        } else {
            holder.userAvatar.setImageURI(Methods.drawableUri(R.drawable.ic_feedback_logo));
        }
        holder.contentText.setText(item.content);
    }
}
