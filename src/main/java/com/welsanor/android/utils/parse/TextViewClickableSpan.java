/*
 * Clickable text span that hands taps to an optional listener and restyles the spanned text. It
 * applies the given color unless that color is 0, and it always removes the underline.
 */
package com.welsanor.android.utils.parse;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewClickableSpan extends ClickableSpan {

    View.OnClickListener listener;
    String text;
    int textColor = 0;

    public TextViewClickableSpan(int color, View.OnClickListener l) {
        listener = l;
        textColor = color;
    }

    public TextViewClickableSpan(String param, int color, View.OnClickListener l) {
        listener = l;
        textColor = color;
        text = param;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        // Zero means no override, which leaves the color the TextView already set on the paint.
        if (textColor != 0) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
