/*
 * Binds the personal info fragment's fields to views in an inflated layout and clears them again.
 * inject looks up each view by resource id, casts it to the field's type and stores it on the
 * target. For five of the rows it also attaches a debounced click listener that calls one of the
 * fragment's handler methods. reset nulls the same twelve fields so the fragment holds no view
 * references afterwards.
 */
package com.welsanor.android.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.welsanor.android.R;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalInfoFragment$$ViewInjector {
  /**
   * Each findRequiredView call takes the source, a resource id and a description string that the
   * Finder can use when reporting a view it cannot find. Because the listeners capture the final
   * target, later clicks call methods on that fragment instance.
   */
  public static void inject(Finder finder, final PersonalInfoFragment target, Object source) {
    target.topActionBar = (TopActionBar)finder.findRequiredView(source, R.id.action_bar, "field 'signInTab'");
    View view;
    view = finder.findRequiredView(source, R.id.user_head_sdv, "field 'userHeadSdv' and method 'clickUserHeadLl'");
    target.avatarView = (SimpleDraweeView)view;
    // A DebouncingOnClickListener routes the click to doClick, so each row's handler is written
    // only once and runs in doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showAvatarDialog();
        }
      });
    target.nicknameText = (TextView)finder.findRequiredView(source, R.id.user_nickname_tv, "field 'userNicknameTv'");
    view = finder.findRequiredView(source, R.id.user_nickname_ll, "field 'userNicknameLl' and method 'clickUserNicknameLl'");
    target.nicknameLayout = (LinearLayout)view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showNameEditor();
        }
      });
    target.genderText = (TextView)finder.findRequiredView(source, R.id.user_gender_tv, "field 'userGenderTv'");
    view = finder.findRequiredView(source, R.id.user_gender_ll, "field 'userGenderLl' and method 'clickUserGenderLl'");
    target.genderLayout = (LinearLayout)view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showGenderDialog();
        }
      });
    target.emailText = (TextView)finder.findRequiredView(source, R.id.user_email_tv, "field 'userEmailTv'");
    view = finder.findRequiredView(source, R.id.user_email_ll, "field 'userEmailLl' and method 'clickUserEmailLl'");
    target.emailLayout = (LinearLayout)view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showEmailEditor();
        }
      });
    target.phoneText = (TextView)finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'");
    // The phone row is bound but gets no click listener, so tapping it does nothing.
    target.phoneLayout = (LinearLayout)finder.findRequiredView(source, R.id.user_phone_ll, "field 'userPhoneLl'");
    view = finder.findRequiredView(source, R.id.modify_password_ll, "field 'modifyPasswordLl' and method 'clickModifyPasswordLl'");
    target.modifyPasswordLayout = (LinearLayout)view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.openChangePassword();
        }
      });
    target.swipeContainer = (SwipeRefreshLayout)finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
  }

  /**
   * Sets every field that inject assigned back to null, including swipeContainer, which the
   * fragment's callbacks check for null.
   */
  public static void reset(PersonalInfoFragment target) {
    target.topActionBar = null;
    target.avatarView = null;
    target.nicknameText = null;
    target.nicknameLayout = null;
    target.genderText = null;
    target.genderLayout = null;
    target.emailText = null;
    target.emailLayout = null;
    target.phoneText = null;
    target.phoneLayout = null;
    target.modifyPasswordLayout = null;
    target.swipeContainer = null;
  }
}
