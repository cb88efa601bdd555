/*
 * Binds the activity's view fields to the views of layout_feed_publish by resource id, and clears
 * them again. inject has to run after the layout is inflated and before any code reads the fields,
 * as FeedPublishActivity.onCreate does.
 */
package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.R;

public class FeedPublishActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id fails at once with an error naming the
   * field from the description string. Each cast fails if the layout holds a different view class.
   */
  public static void inject(Finder finder, final FeedPublishActivity target, Object source) {    View view;
        view = finder.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
            target.mTitleBar = (TopActionBar) view;
            view = finder.findRequiredView(source, R.id.mFeedContentEt, "field 'mFeedContentEt'");
            target.mFeedContentEt = (EditText) view;
            view = finder.findRequiredView(source, R.id.mFeedImageListview, "field 'mFeedImageListview'");
            target.mFeedImageListview = (InnerGridView) view;
            view = finder.findRequiredView(source, R.id.mFeedType, "field 'mFeedType'");
            target.mFeedType = (TextView) view;
            view = finder.findRequiredView(source, R.id.mFeedRecommandRestCount, "field 'mFeedRecommandRestCount'");
            target.mFeedRecommandRestCount = (TextView) view;
            view = finder.findRequiredView(source, R.id.mAddImageBtn, "field 'mAddImageBtn'");
            target.mAddImageBtn = (ImageButton) view;
            view = finder.findRequiredView(source, R.id.mAddEmojBtn, "field 'mAddEmojBtn'");
            target.mAddEmojBtn = (ImageButton) view;
            view = finder.findRequiredView(source, R.id.mAtBtn, "field 'mAtBtn'");
            target.mAtBtn = (ImageButton) view;
            view = finder.findRequiredView(source, R.id.mBetBtn, "field 'mBetBtn'");
            target.mBetBtn = (ImageButton) view;
            view = finder.findRequiredView(source, R.id.mSetCheckbox, "field 'mSetCheckbox'");
            target.mSetCheckbox = (CheckBox) view;
  }

  /**
   * Nulls every bound field so the views are no longer referenced; after this, any listener that
   * reads these fields sees null.
   */
  public static void reset(FeedPublishActivity target) {    target.mTitleBar = null;
        target.mFeedContentEt = null;
        target.mFeedImageListview = null;
        target.mFeedType = null;
        target.mFeedRecommandRestCount = null;
        target.mAddImageBtn = null;
        target.mAddEmojBtn = null;
        target.mAtBtn = null;
        target.mBetBtn = null;
        target.mSetCheckbox = null;
  }
}
