/*
 * Builds its three children in code when the bar is constructed and places them with
 * RelativeLayout rules, so no layout file is needed. The back button finishes the hosting Activity
 * unless a left listener is set. The right button starts hidden and appears once it is given an
 * image or a click listener. After construction, the setters only change the child views.
 */
package com.welsanor.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsanor.android.R;

/**
 * Title bar of the app's screens: a back button on the left (finishes the screen unless a
 * listener is set), the title in the middle and an optional button on the right.
 */
public class TopActionBar extends RelativeLayout {
    private final ImageView leftButton;
    private final TextView titleView;
    private final ImageView rightButton;
    private OnLeftButtonClickListener leftListener;
    private OnRightButtonClickListener rightListener;

    public TopActionBar(Context context) {
        this(context, null);
    }

    public TopActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // 48dp in pixels for this screen's density, for example 96px at density 2. It is the side
        // of both square buttons and the height of the title.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        leftButton = new ImageView(context);
        leftButton.setImageResource(R.drawable.top_bar_back);
        leftButton.setScaleType(ImageView.ScaleType.CENTER);
        leftButton.setContentDescription("返回");
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener, when set, replaces the default back action. Without one, the bar
                // finishes its context only if that is an Activity; in any other context the tap
                // does nothing.
                if (leftListener != null) {
                    leftListener.onLeftButtonClick(v);
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        // The title is centred in the whole bar rather than between the buttons, so it keeps its
        // place when either button is shown or hidden.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightButton = new ImageView(context);
        rightButton.setScaleType(ImageView.ScaleType.CENTER);
        rightButton.setImageResource(R.drawable.top_bar_more);
        rightButton.setContentDescription("更多");
        // The right button stays GONE until setRightButtonImage, setRightButtonClickListener or
        // setRightVisibility shows it.
        rightButton.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(size, size);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightButton, rightParams);

        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the right button does nothing.
                if (rightListener != null) {
                    rightListener.onRightButtonClick(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes the View visibility constants VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    public void setRightVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * Shows the right button with this image, padded by paddingDp on each side.
     */
    public void setRightButtonImage(int drawableId, int paddingDp) {
        // The padding is converted from dp to pixels. For example, 12dp at density 2 gives 24px on
        // each side, which leaves a 48px centre in a 96px button for the unscaled image.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, getResources().getDisplayMetrics());
        rightButton.setImageResource(drawableId);
        rightButton.setPadding(padding, padding, padding, padding);
        rightButton.setVisibility(VISIBLE);
    }

    public void setLeftButtonClickListener(OnLeftButtonClickListener listener) {
        leftListener = listener;
    }

    /** A screen that listens to the right button shows it. */
    public void setRightButtonClickListener(OnRightButtonClickListener listener) {
        rightListener = listener;
        // The button is shown even when the listener passed is null.
        rightButton.setVisibility(VISIBLE);
    }

    public interface OnLeftButtonClickListener {
        void onLeftButtonClick(View view);
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick(View view);
    }
}
