/*
 * Draws a pill-shaped switch from the single toggleOn field. The click handler set up in the
 * constructor flips the field, redraws and only then calls the listener, so the listener sees the
 * view already in its new state. All geometry comes from the view's height.
 */
package com.welsanor.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A user's tap flips it and tells the OnToggleChanged listener; setToggleOn and
 * setToggleOff only change what shows and tell nobody.
 */
public class ToggleButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view acts as its own click listener; if another setOnClickListener is called on this
        // view, it replaces this one and taps stop toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOn = !toggleOn;
                invalidate();
                if (listener != null) {
                    listener.onToggleChanged(toggleOn);
                }
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(toggleOn ? Color.rgb(0x4c, 0xd9, 0x64) : Color.rgb(0xcc, 0xcc, 0xcc));
        // A corner radius of half the height makes both ends of the track fully round.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits half a height from whichever end matches the state, with its radius 2px
        // short of that. Example: a 100×40 view puts the knob's centre at x 80 when on and x 20
        // when off, with radius 18.
        canvas.drawCircle(toggleOn ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }

    public interface OnToggleChanged {
        void onToggleChanged(boolean on);
    }
}
