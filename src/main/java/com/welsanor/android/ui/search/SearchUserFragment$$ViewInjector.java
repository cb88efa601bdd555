/*
 * Binds SearchUserFragment's two hot-word views from the inflated layout through ButterKnife's
 * Finder, and reset sets both fields back to null.
 */
package com.welsanor.android.ui.search;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.view.FlowLayout;
import com.welsanor.android.R;

public class SearchUserFragment$$ViewInjector
{
	/**
	 * findRequiredView throws when an id is absent from source, so the layout must contain both
	 * ids before inject runs.
	 */
	public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.search.SearchUserFragment target, Object source)
	{
		target.hotWordsFlow = (FlowLayout) finder.findRequiredView(source, R.id.hotWordsFl, "field 'hotWordsFl'");
		target.hotWordsLayout = (LinearLayout) finder.findRequiredView(source, R.id.hotWordsLl, "field 'hotWordsLl'");
	}

	public static void reset(com.welsanor.android.ui.search.SearchUserFragment target)
	{
		target.hotWordsFlow = null;
		target.hotWordsLayout = null;
	}
}
