/*
 * Adapts fans to a seven-column grid of avatars. updateData copies the fans and pads the list with
 * placeholder entries to fill the last row. getView reuses cells through their holder and hides
 * placeholders. For a real fan it shows the avatar, or a default image, with a click that opens
 * that fan's profile.
 */
package com.welsanor.android.ui.profile;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welsanor.android.R;
import com.welsanor.android.ui.profile.model.FansResponse;
import com.welsanor.android.ui.profile.model.FansResponse$FansUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表适配器
 */
public class FansAdapter extends BaseAdapter {

    List<FansResponse$FansUserInfo> fanItems = new ArrayList<FansResponse$FansUserInfo>();
    Context mContext;

    public FansAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<FansResponse$FansUserInfo> items) {
        fanItems.clear();
        // An empty or null list adds no placeholders, leaving zero cells.
        if (items != null && items.size() > 0) {
            fanItems.addAll(items);
            //填充占位View,宫格布局的关系
            //7个一行,不足7个填充占位view
            int num = (7 - items.size() % 7) % 7;
            for (int i = 0; i < num; i++) {
                // Placeholders are blank entries marked by isHolder, which getView checks before
                // reading any fan field.
                FansResponse$FansUserInfo info = new FansResponse$FansUserInfo(new FansResponse());
                info.isHolder = true;
                fanItems.add(info);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fanItems.size();
    }

    @Override
    public Object getItem(int i) {
        return fanItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        FansAdapter$FansHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext,
                    R.layout.att_attention_grid_item, null);
            holder = new FansAdapter$FansHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FansAdapter$FansHolder) convertView.getTag();
        }

        if (fanItems.get(position).isHolder) {
            holder.userHeadView.setVisibility(View.GONE);
        } else {
            // a recycled placeholder view may still be hidden
            holder.userHeadView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(fanItems.get(position).user_logo)) {
                holder.userHeadView.setImageResource(R.drawable.cm_icon_userhead_s);
            } else {
                Uri userHeadUri = Uri.parse((fanItems.get(position).user_logo));
                holder.userHeadView.setImageURI(userHeadUri);
            }
            // A cell reused as a placeholder keeps its old listener, but its avatar is hidden so
            // it cannot be clicked.
            holder.userHeadView.setOnClickListener(new FansAdapter$1(this, position));
        }
        return convertView;
    }
}
