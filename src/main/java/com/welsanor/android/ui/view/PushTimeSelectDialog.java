/*
 * Builds its whole view in code in onCreate: two hour pickers side by side with a dash between
 * them, above an OK button. OK reports both picker values to the listener, if one is set, and then
 * dismisses; closing the dialog any other way reports nothing. The listener is read only at click
 * time, so it can be set before or after the dialog is shown.
 */
package com.welsanor.android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks the hours between which pushes may come: a start and an end hour (0-23), confirmed with
 * the OK button.
 */
public class PushTimeSelectDialog extends Dialog {
    private OnClickTimeSelectListener listener;
    NumberPicker startPicker;
    NumberPicker endPicker;

    public PushTimeSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("推送时间");
        Context context = getContext();
        // The start picker defaults to 8 and the end picker to 22.
        startPicker = hourPicker(context, 8);
        endPicker = hourPicker(context, 22);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(startPicker);
        TextView to = new TextView(context);
        to.setText(" - ");
        pickers.addView(to);
        pickers.addView(endPicker);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The values are passed on as picked, with no ordering between them; e.g. a
                    // start of 22 and an end of 8 are reported as 22 and 8.
                    listener.onTimeSelected(startPicker.getValue(), endPicker.getValue());
                }
                // Dismissed whether or not a listener is set.
                dismiss();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pickers);
        root.addView(ok);
        setContentView(root);
    }

    private static NumberPicker hourPicker(Context context, int value) {
        NumberPicker picker = new NumberPicker(context);
        // The 0-23 range bounds both pickers, so no hour outside it can be picked.
        picker.setMinValue(0);
        picker.setMaxValue(23);
        picker.setValue(value);
        return picker;
    }

    public void setOnTimeSelectListener(OnClickTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnClickTimeSelectListener {
        void onTimeSelected(int startHour, int endHour);
    }
}
