/*
 * Renders system message rows from MessageCenterListItem objects, with a ViewHolder cached in each
 * reused row's tag. bindView sets the time and builds the message text from colored segments in
 * buildContent. It then attaches a click action that createClickListener picks from the item's
 * numeric type, each type leading to an account, profile, settings or feed screen.
 */
package com.welsanor.android.ui.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.feed.FeedDetailFragment;
import com.welsanor.android.ui.message.model.MessageCenterListItem;
import com.welsanor.android.ui.profile.AccountFragment;
import com.welsanor.android.ui.profile.PersonalProfileFragement;
import com.welsanor.android.ui.set.OtherSetFragment;
import com.welsanor.android.ui.set.PrivateSetFragment;

import java.util.List;

public class MessageCenterListAdapter extends ArrayAdapter<MessageCenterListItem> {

    public MessageCenterListAdapter(Context context) {
        super(context, R.layout.item_message_center_list);
    }

    static class ViewHolder{
        TextView timeText;
        TextView messageContent;
        LinearLayout mainLayout;

        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }

    @Override
    public boolean hasStableIds(){
        return false;
    }

    /**
     * Types 3 and 4 share one target, as do types 5, 6 and 7. Any type outside 1 to 8 yields null,
     * which bindView passes on, so the row keeps no click action from an earlier item.
     */
    private View.OnClickListener createClickListener(final MessageCenterListItem item){
        View.OnClickListener listener = null;
        switch (item.type){
            case 1:
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AccountFragment.launch(getContext());
                    }
                };
                break;
            case 2:
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalProfileFragement.startWithDefaultHead(getContext(), item.data.userid);
                    }
                };
                break;
            case 3:
            case 4:
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OtherSetFragment.start(getContext(), String.valueOf(item.data.userid),item.data.user_name);
                    }
                };
                break;
            case 5:
            case 6:
            case 7:
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PrivateSetFragment.launch(getContext());
                    }
                };
                break;
            case 8:
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedDetailFragment.startWithId(getContext(),item.data.feed_id);
                    }
                };
                break;
        }
        return  listener;
    }

    private void bindView(ViewHolder holder,int position){
        final MessageCenterListItem item = getItem(position);
        holder.timeText.setText(item.in_time);
        SpannableString contentBuilder = buildContent(item.data.content);
        holder.messageContent.setText(contentBuilder);
        holder.mainLayout.setOnClickListener(createClickListener(item));
    }

    /**
     * Joins every segment's text into one string, then walks the segments again with a running
     * offset, so each span covers exactly its own characters. For segments "Tom" with color 1 and
     * " liked" with color 0, the text is "Tom liked", with message_blue over 0 to 3 and
     * message_black over 3 to 9. A null list gives an empty SpannableString.
     */
    private SpannableString buildContent(List<MessageCenterListItem.DataModel.ContentModel> contentModel) {
        SpannableString ss = null;
        if(contentModel != null){
            String text = "";
            for (MessageCenterListItem.DataModel.ContentModel model : contentModel) {
                text  = text + model.text;
            }
            ss = new SpannableString(text);
            int offset = 0;
            for (MessageCenterListItem.DataModel.ContentModel contentItem : contentModel) {
                // Only color 0 maps to message_black; every other value, not just 1, maps to
                // message_blue.
                ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(contentItem.color == 0
                        ? R.color.message_black:R.color.message_blue)),
                          offset,offset + contentItem.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE) ;
                // The offset must advance by the same length used for the span's end, or later
                // segments would be colored at shifted positions.
                offset = offset + contentItem.text.length();
            }

        } else {
            ss = new SpannableString("");
        }
        return ss;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when there is none to reuse, and the holder goes in the tag so
        // later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_message_center_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindView(holder, position);

        return convertView;
    }
}
