package com.welsanor.android.utils.indicator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsanor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabPageIndicator is a view where each item is a labeled tab. This view is
 * intended for use with a ViewPager.
 * <p/>
 * The function {@code setViewIds(int ids[])} takes as argument an array of at
 * least 2 items. The first item in the array is the {@code View} ID for
 * {@code LinePageIndicator} view, while the remaining are the ID's of
 * {@code TextView}s included in tabs.
 */
public class TabPageIndicator extends RelativeLayout implements OnPageChangeListener {
    /**
     * @param tabIndex The zero-based index of the tab.
     */
    final void onTabReselected(int tabIndex) {
    }

    private final String TAG = "HomeTabPageIndicator";
    LinePageIndicator linePageIndicator;
    private int selectedColor = R.color.km_app_tab_text_h;
    private int unselectedColor = R.color.km_app_tab_text;
    private int linePadding = 40;

    private Activity parentActivity;
    private int[] viewIds;
    private List<TextView> tabViews;
    private onPageSelectedListener pageSelectedListener;

    /* Constructors going down */
    public TabPageIndicator(Context context) {
        // This constructor reads no attributes, so the default colors are resolved here.
        super(context);
        selectedColor = context.getResources().getColor(R.color.km_app_tab_text_h);
        unselectedColor = context.getResources().getColor(R.color.km_app_tab_text);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @SuppressLint("NewApi")
    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TabPageIndicator, 0, 0
        );
        // Indices 0, 1 and 2 must match the order of attributes in the TabPageIndicator styleable.
        selectedColor = typedArray.getColor(0, context.getResources().getColor(R.color.km_app_tab_text_h));
        unselectedColor = typedArray.getColor(1, context.getResources().getColor(R.color.km_app_tab_text));
        linePadding = typedArray.getDimensionPixelSize(2, 40);
        typedArray.recycle();
    }

    private void setTabClickListeners() {
        if (tabViews != null && tabViews.size() > 0) {
            for (int i = 0; i < tabViews.size(); i++) {
                final int index = i;
                tabViews.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the current tab still calls setCurrentItem after the reselect
                        // hook.
                        if (linePageIndicator.getCurrentPage() == index) {
                            onTabReselected(index);
                        }
                        linePageIndicator.setCurrentItem(index);
                    }
                });
            }
        }
    }

    private void initViews() {
        if (viewIds != null && viewIds.length > 1) {
            // viewIds[0] is the LinePageIndicator; every later id is a tab TextView in tab order.
            tabViews = new ArrayList<>(viewIds.length - 1);

            // 设置LinePageIndicator的基本配置
            linePageIndicator = (LinePageIndicator) findViewById(viewIds[0]);
            linePageIndicator.setLinePadding(linePadding);
            linePageIndicator.setFlag(false);

            // 生成TextView的可变引用对象，并设置其基本属性
            for (int i = 1; i < viewIds.length; i++) {
                tabViews.add((TextView) findViewById(viewIds[i]));
            }
            // The first tab starts selected.
            tabViews.get(0).setTextColor(selectedColor);
            for (int i = 1; i < tabViews.size(); i++) {
                tabViews.get(i).setTextColor(unselectedColor);
            }
        } else {
            Log.e(TAG, "error in initViews(): mViewIds is invalid!!!");
        }
        // Also runs when viewIds is invalid; the null check in setTabClickListeners keeps that
        // from failing.
        setTabClickListeners();
    }

    /**
     * 更新每个Tab的颜色
     */
    public void updateTabColors(int currentSelected) {
        for (int i=0; i<tabViews.size(); i++) {
            if (currentSelected == i) tabViews.get(i).setTextColor(selectedColor);
            else tabViews.get(i).setTextColor(unselectedColor);
        }
    }

    /* Methods of the implemented interface */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Colors are updated before the outside listener is told.
        updateTabColors(position);
        if (pageSelectedListener != null) {
            pageSelectedListener.onTabSelected(position);
        }
    }

    public interface onPageSelectedListener {
        public void onTabSelected(int position);
    }

    public void setOnPageSelectedListener(onPageSelectedListener onPageSelectedListener) {
        pageSelectedListener = onPageSelectedListener;
    }

    /* Getters and setters going down */

    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * @param viewIds An array of IDs of the {@code View} created in
     *                {@code layout.xml} file. The first element in the array is
     *                the ID of the {@code LinePageIndicator} view and the rest
     *                are the ID's of the {@code TextView}s. <br/>
     *                This array should have at least 2 elements.
     */
    public void setViewIds(final int viewIds[]) {
        if (viewIds != null && viewIds.length > 1) {
            // An invalid array only logs and keeps the previous ids and views.
            this.viewIds = viewIds;
            initViews();
        } else {
            Log.e(TAG, "error in setViewIds(): the given \"ids\" is invalid!!!");
        }
    }

    /**
     * Needs setViewIds first, since linePageIndicator is only found there; page changes then drive
     * the tab colors.
     */
    public void setViewPager(ViewPager viewPager) {
        linePageIndicator.setViewPager(viewPager);
        linePageIndicator.setOnPageChangeListener(this);
    }
}
