/*
 * Dialog that lets the user choose which score labels to keep, then hands the chosen names to a
 * listener. setData builds one FilterItem per score into filterItems and marks those already
 * chosen. The adapter is refilled from that list after every change: a single tap, select all, or
 * invert all. clickOk collects the selected names in list order before dismissing. Views are
 * inflated and injected in the constructor, so setData can be called before the dialog is shown.
 */
package com.welsanor.android.ui.bet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.ui.bet.model.FilterItem;
import com.welsanor.android.R;

import java.util.ArrayList;

//筛选比分
public class FilterScoreDialog extends Dialog {
    TextView filterAllTv;
    TextView filterOtherTv;
    ListView filterListView;
    TextView cancelTv;
    TextView okTv;
    FilterAdapter adapter;

    /**
     * Master list of the dialog's items. The adapter is filled with these same objects, so a
     * selection change made here shows after a refill.
     */
    ArrayList<FilterItem> filterItems = new ArrayList<FilterItem>();

    LayoutInflater mInflater;
    View contentView;
    OnFilterClickListener clickListener;

    public FilterScoreDialog(Context context) {
        super(context, R.style.FilterScoreDialog);
        // Centres the dialog window on screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initView(mInflater);
    }

    private void initView(LayoutInflater mInflater) {
        contentView = mInflater.inflate(R.layout.dialog_filter_score, null);
        ButterKnife.inject(this, contentView);

        adapter = new FilterAdapter(getContext());
        adapter.setOnClickFilterItemListener(new FilterAdapter.OnClickFilterItemListener() {
            @Override
            public void onFilterItemClick(FilterItem item) {
                // Flips only the first entry equal to the tapped item, then stops.
                for (FilterItem item1 : filterItems) {
                    if (item.equals(item1)) {
                        item1.setSelected(!item1.isSelected());
                        break;
                    }
                }
                // Clearing and re-adding the same items makes the ArrayAdapter notify the list, so
                // rows redraw with their new selected state.
                adapter.clear();
                adapter.addAll(filterItems);
            }
        });

        filterListView.setAdapter(adapter);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.clickListener = listener;
    }

    protected void selectAll() {
        for (FilterItem item : filterItems) {
            item.setSelected(true);
        }
        adapter.clear();
        adapter.addAll(filterItems);
    }

    /**
     * Inverts each item. For example, with A selected and B not, A ends unselected and B selected.
     */
    protected void toggleSelection() {
        for (FilterItem item : filterItems) {
            item.setSelected(!item.isSelected());
        }
        adapter.clear();
        adapter.addAll(filterItems);
    }

    protected void clickCancel() {
        dismiss();
    }

    /**
     * Names are gathered in list order. For example, items 1:0 (selected), 2:1 and 3:0 (selected)
     * give [1:0, 3:0], and an empty list is passed when nothing is selected. The listener runs
     * before dismiss.
     */
    protected void clickOk() {
        ArrayList<String> tagNames = new ArrayList<>();
        for (FilterItem item : filterItems) {
            if (item.isSelected()) {
                tagNames.add(item.getName());
            }
        }
        if (clickListener != null) {
            clickListener.onFilterConfirmed(tagNames);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view built and injected in the constructor.
        setContentView(contentView);
    }

    /**
     * A null or empty scores list leaves the current items unchanged. Otherwise selectedScores
     * must not be null. For example, scores [1:0, 2:1] with selected [2:1] give 1:0 unselected and
     * 2:1 selected.
     */
    public void setData(ArrayList<String> scores, ArrayList<String> selectedScores) {
        if (scores != null && scores.size() > 0) {
            ArrayList<FilterItem> datas = new ArrayList<>();
            for (String score : scores) {
                FilterItem item = new FilterItem();
                item.setName(score);
                if (selectedScores.contains(score)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
                datas.add(item);
            }

            filterItems.clear();
            filterItems.addAll(datas);

            adapter.clear();
            adapter.addAll(filterItems);
        }

    }

    public interface OnFilterClickListener {
        void onFilterConfirmed(ArrayList<String> tags);
    }
}
