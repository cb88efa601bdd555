/*
 * Draws a percentage as a grey ring, an orange arc over it and the number in the middle.
 * setProgress sets the value at once and cancels any count-up still running. setProgressWithAnim
 * starts from 0 and lets a ValueAnimator step the shared progress field to the target over one
 * second, redrawing on each step. onDraw takes all its sizes from the smaller side of the view, so
 * the ring stays a centred circle whatever the view's shape.
 */
package com.welsanor.android.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ring showing a percentage (win rate, profit margin) with the value in its middle.
 * The ring fills from the top clockwise; values outside 0..100 are shown as given but drawn
 * clamped.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    /**
     * The running count-up, kept so a later setProgress can cancel it; null when none has been
     * started or after a cancel.
     */
    private ValueAnimator animator;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Cancelling first stops a running count-up from overwriting the value just set on its
        // next frame.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.progress = progress;
        invalidate();
    }

    /** Runs the ring from 0 up to the value. */
    public void setProgressWithAnim(final int target) {
        // Going through setProgress cancels an earlier count-up and shows 0 before the first frame
        // arrives.
        setProgress(0);
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the side but at least 2px, so a tiny view still shows a ring.
        float stroke = Math.max(2f, size / 10f);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        // The oval is inset by half the stroke so the stroke stays inside the square. Example: a
        // 200×100 view gives size 100 and stroke 10, so left = 50 + 5 = 55, top = 5 and the oval
        // runs from 55,5 to 145,95.
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xf3, 0x6c, 0x21));
        // The arc starts at the top (-90°) and only the drawn sweep is clamped: 75 gives 270°, 150
        // gives a full 360° and -20 gives nothing.
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(100, progress)) / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        // The text shows the unclamped value. Since ascent is negative, subtracting (descent +
        // ascent) / 2 moves the baseline down so the glyphs sit centred on the middle of the view.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
