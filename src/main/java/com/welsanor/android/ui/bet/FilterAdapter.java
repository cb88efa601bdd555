/*
 * Shows FilterItem entries as text rows and reports taps on a row to one registered listener. Each
 * row's selected state mirrors its item. getView reuses recycled row views through a holder kept
 * in the view tag. bindView then sets that row's text, selection and a new click handler for the
 * position.
 */
package com.welsanor.android.ui.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.bet.model.FilterItem;
import com.welsanor.android.R;

public class FilterAdapter extends ArrayAdapter<FilterItem> {
    OnClickFilterItemListener itemClickListener;

    public FilterAdapter(Context context) {
        super(context, R.layout.item_filter);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a new row is inflated and given a holder as its tag. A recycled row gets its holder
        // back from the tag, so the tag must always be a ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_filter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindView(viewHolder, position);

        return convertView;
    }

    private void bindView(ViewHolder viewHolder, int position) {
        final FilterItem item= getItem(position);

        viewHolder.filterTv.setText(item.getName());
        viewHolder.filterTv.setSelected(item.isSelected());
        // The handler is replaced on every bind, so a recycled row reports the item at its current
        // position.
        viewHolder.filterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener !=null)
                    itemClickListener.onFilterItemClick(item);
            }
        });
    }

    static class ViewHolder {
        TextView filterTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public interface OnClickFilterItemListener{
        void onFilterItemClick(FilterItem item);
    }

    public void setOnClickFilterItemListener(OnClickFilterItemListener listener){
        this.itemClickListener =listener;
    }
}
