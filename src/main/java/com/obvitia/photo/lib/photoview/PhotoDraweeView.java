/*
 * All zoom and pan live in one Matrix that onDraw applies to the canvas before the drawee draws,
 * so the drawee itself never sees the zoom. onTouchEvent feeds each event to a scale detector and
 * a gesture detector. Their callbacks change the matrix, and each change goes through applyMatrix,
 * which resets at 1x or below, pulls the zoomed content back to cover the view's bounds and tells
 * the parent whether it may take touches. Taps are sorted with getDisplayRect, which works only
 * after update has supplied the photo size.
 */
package com.obvitia.photo.lib.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee whose photo can be zoomed (pinch or double tap, 1x to 3x) and dragged while zoomed.
 * update(width, height) tells it the decoded photo's size, so it knows where the photo lies
 * (fitted to the view's centre) and can tell a tap on the photo from a tap beside it.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    /**
     * Stays -1 until update is called; until then getDisplayRect returns null, so every tap counts
     * as a view tap.
     */
    private int imageWidth = -1;
    private int imageHeight = -1;
    private PhotoTapListener photoTapListener;
    private ViewTapListener viewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is limited through the resulting scale. Example: at 2.5x a factor of
                // 1.5 would give 3.75x, so the target is 3 and the factor applied becomes 1.2.
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                // Scaling about the focus point keeps the spot between the fingers in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and taps for
                // the same gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags are declined when not zoomed; applyMatrix has also stopped blocking the
                // parent at 1x, so the parent can take the swipe.
                if (getScale() <= 1f) {
                    return false;
                }
                // Scroll distances are the movement since the last event with the sign reversed,
                // so the content follows the finger.
                matrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x it goes to 2x; at 2x or above, including after a pinch to 3x, it
                // returns to 1x, which applyMatrix turns into a full reset.
                float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                float factor = target / getScale();
                matrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap inside the drawn photo is reported as fractions of it. Example: for a
                // photo drawn from x 100 to 300, a tap at x 150 gives 0.25.
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        photoTapListener.onPhotoTap(PhotoDraweeView.this,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                } else if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(ViewTapListener listener) {
        viewTapListener = listener;
    }

    /**
     * The decoded photo's size; resets the zoom.
     */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        matrix.reset();
        invalidate();
    }

    /**
     * Reads only the X scale; the matrix is only ever scaled equally on both axes, so X stands for
     * both.
     */
    float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the photo is drawn in view coordinates, or null before its size is known.
     */
    RectF getDisplayRect() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // Fit-centre size. Example: a 1080x1920 view with a 2000x1000 photo gives fit 0.54, so the
        // photo is drawn 1080x540 from y 690 to 1230, and that rectangle is then mapped through
        // the current zoom.
        float fit = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        float w = imageWidth * fit;
        float h = imageHeight * fit;
        RectF rect = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Keeps the zoomed view inside the view's bounds, and lets the pager page only when unzoomed.
     */
    private void applyMatrix() {
        // At 1x or below, including float results just under 1, the matrix is reset so no leftover
        // pan remains.
        if (getScale() <= 1f) {
            matrix.reset();
        } else {
            // Above 1x the mapped view rectangle is larger than the view, so on each axis at most
            // one edge can pull inside the bounds, and the shift moves that edge back to the
            // view's edge.
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            matrix.mapRect(rect);
            float dx = 0, dy = 0;
            if (rect.left > 0) dx = -rect.left;
            if (rect.right < getWidth()) dx = getWidth() - rect.right;
            if (rect.top > 0) dy = -rect.top;
            if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
            matrix.postTranslate(dx, dy);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // While zoomed, the parent is asked not to intercept so drags pan the photo; at 1x it
            // may take them again.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and true is always returned so this view receives the
        // rest of the gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the matrix confined to this view's own drawing.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
