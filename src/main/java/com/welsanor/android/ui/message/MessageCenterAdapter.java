/*
 * Renders the message center's per-user rows from MessageCenterItem objects, reusing row views
 * through a ViewHolder kept in each row's tag. getView inflates or reuses a row, and bindView
 * fills in the avatar, name, text, time and unread badge. Tapping a row opens that user's
 * attention message list. Long-pressing shows a two-item dialog whose first item calls
 * deleteAttention and, on success, posts a MessageCenterEvent on the default EventBus for other
 * components to handle.
 */
package com.welsanor.android.ui.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.android.volley.VolleyError;
import com.welsanor.android.R;
import com.welsanor.android.ui.message.event.MessageCenterEvent;
import com.welsanor.android.ui.message.model.MessageCenterItem;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class MessageCenterAdapter extends ArrayAdapter<MessageCenterItem> {

    public MessageCenterAdapter(Context context) {
        super(context, R.layout.item_message_center_listview);
    }
    /**
     * Holds the six row views, which the constructor resolves by id from the inflated row.
     */
    static class ViewHolder {
        SimpleDraweeView userAvatar;
        TextView messageNum;
        TextView messageTime;
        TextView userName;
        TextView contentText;
        RelativeLayout messageLayout;
        ViewHolder(View view) {
            ButterKnife.inject(this,view);
        }
    }

    @Override
    public boolean hasStableIds(){
        return false;
    }

    private void bindView(final ViewHolder holder,int position){
        final MessageCenterItem item = getItem(position);
        // The else branch still sets an image, so a reused row is not left showing the previous
        // user's avatar.
        if(!TextUtils.isEmpty(item.getUser_logo())){
            holder.userAvatar.setImageURI(Uri.parse(item.getUser_logo()));
        }else {
            holder.userAvatar.setImageURI(Uri.parse(""));
        }
        holder.userName.setText(item.getUser_name());
        holder.contentText.setText(item.getText());
        holder.messageTime.setText(item.getCtime());
        // The badge is shown only for a positive count, with large counts replaced in the text: 5
        // shows "5", while 150 shows "...". Zero or less hides the badge. The leading empty string
        // turns the argument into a String, so setText never receives an int resource id.
        if(item.getNum() > 0 ){
            holder.messageNum.setText("" +
                    (item.getNum() > 99 ?"...":item.getNum()));
            holder.messageNum.setVisibility(View.VISIBLE);
        }else {
            holder.messageNum.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, replacing those left by whichever item last used this
        // reused row.
        holder.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttentionMessageListFragment.launch(getContext(),item.getUserid(),item.getUser_name());
            }
        });
        holder.messageLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(getContext()).setItems(new String[]{"删除", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped item's index: 0 starts the delete request, and any
                        // other index closes the dialog. The adapter never removes the row itself;
                        // only the posted event carries the deleted user id.
                        if(which == 0){
                          ApiRequestFactory.deleteAttention(getContext(), item.getUserid(), new ApiRequestListener() {
                                @Override
                                public void onResponse(Object o) {
                                    AppMethods.showMessage("删除成功");
                                    EventBus.getDefault().post(new MessageCenterEvent(1,
                                                item.getUserid()));
                                }

                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    AppMethods.showMessage("删除失败");
                                }
                            });
                        }else {
                            dialog.dismiss();
                        }
                    }
                }).create();
                dialog.show();
                return true;
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag that the else branch reads back.
        if(convertView == null){
            convertView = View.inflate(getContext(), R.layout.item_message_center_listview,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(viewHolder,position);
        return convertView;
    }
}
