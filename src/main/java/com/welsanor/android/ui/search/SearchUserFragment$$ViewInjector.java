package com.welsanor.android.ui.search;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.ui.view.FlowLayout;

/**
 * Fills the two hot-word fields of SearchUserFragment. reset clears the same two, so both methods
 * must list identical fields.
 */
public class SearchUserFragment$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final com.welsanor.android.ui.search.SearchUserFragment target, Object source)
	{
		target.hotWordsFlow = (FlowLayout) finder.findRequiredView(source, 2131493274, "field 'hotWordsFl'");
		target.hotWordsLayout = (LinearLayout) finder.findRequiredView(source, 2131493273, "field 'hotWordsLl'");
	}

	public static void reset(com.welsanor.android.ui.search.SearchUserFragment target)
	{
		target.hotWordsFlow = null;
		target.hotWordsLayout = null;
	}
}
