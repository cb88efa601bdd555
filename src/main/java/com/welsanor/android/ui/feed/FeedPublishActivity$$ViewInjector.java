package com.welsanor.android.ui.feed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.ui.view.InnerGridView;
import com.welsanor.android.ui.view.TopActionBar;

/**
 * Looks up each view from source and casts it to its field's declared type. A view of any other
 * type throws ClassCastException here, before the activity uses it.
 */
public class FeedPublishActivity$$ViewInjector {
  public static void inject(Finder finder, final FeedPublishActivity target, Object source) {    View view;
        view = finder.findRequiredView(source, 2131493109, "field 'mTitleBar'");
            target.mTitleBar = (TopActionBar) view;
            view = finder.findRequiredView(source, 2131493110, "field 'mFeedContentEt'");
            target.mFeedContentEt = (EditText) view;
            view = finder.findRequiredView(source, 2131493111, "field 'mFeedImageListview'");
            target.mFeedImageListview = (InnerGridView) view;
            view = finder.findRequiredView(source, 2131493113, "field 'mFeedType'");
            target.mFeedType = (TextView) view;
            view = finder.findRequiredView(source, 2131493114, "field 'mFeedRecommandRestCount'");
            target.mFeedRecommandRestCount = (TextView) view;
            view = finder.findRequiredView(source, 2131493116, "field 'mAddImageBtn'");
            target.mAddImageBtn = (ImageButton) view;
            view = finder.findRequiredView(source, 2131493117, "field 'mAddEmojBtn'");
            target.mAddEmojBtn = (ImageButton) view;
            view = finder.findRequiredView(source, 2131493118, "field 'mAtBtn'");
            target.mAtBtn = (ImageButton) view;
            view = finder.findRequiredView(source, 2131493119, "field 'mBetBtn'");
            target.mBetBtn = (ImageButton) view;
            view = finder.findRequiredView(source, 2131493120, "field 'mSetCheckbox'");
            target.mSetCheckbox = (CheckBox) view;
  }

  /**
   * Nulls every field that inject assigns, so the activity holds none of those views after reset.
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
