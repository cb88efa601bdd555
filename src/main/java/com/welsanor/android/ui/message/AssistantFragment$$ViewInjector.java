/*
 * Binds AssistantFragment's title bar, list, text field and send view, and makes a tap on the send
 * view call the fragment's sendMessage. reset nulls the four fields.
 */
package com.welsanor.android.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.TopActionBar;

public class AssistantFragment$$ViewInjector {
  public static void inject(Finder finder, AssistantFragment target, Object source) {
    target.titleBar = (TopActionBar) finder.findRequiredView(source, R.id.titlebar, "field 'mTitleBar'");
    target.mListView = (ListView) finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.messageEdit = (EditText) finder.findRequiredView(source, R.id.assistant_et, "field 'mMessageEt'");
    View view;
    // The send view is looked up once and used both for the field and for the click listener. Like
    // every lookup here, it throws if the id is missing.
    view = finder.findRequiredView(source, R.id.assistant_tv, "field 'mSendBtnTv' and method 'clickSend'");
    target.sendButton = (TextView) view;
    view.setOnClickListener(new AssistantSendClickListener(target));
  }

  public static void reset(AssistantFragment target) {
    target.titleBar = null;
    target.mListView = null;
    target.messageEdit = null;
    target.sendButton = null;
  }
}
