/*
 * Lets the user edit push notification settings: a master switch, six category switches and a
 * daily hour range. On view creation it binds views, starts loading the settings from the server
 * and attaches one handler per switch. settingItem holds the last settings the server returned or
 * confirmed. Handlers and the time dialog edit a clone and pass it to saveItem, and only a
 * successful save replaces settingItem, after which bindItem redraws the switches from it. A
 * category switch can be turned on only while the master flag is 1.
 */
package com.welsanor.android.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welsanor.android.R;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.setting.model.PushSettingItem;
import com.welsanor.android.ui.view.PushTimeSelectDialog;
import com.welsanor.android.ui.view.ToggleButton;
import com.welsanor.android.utils.volley.ApiRequestFactory;

/**
 * 推送设置界面
 */
public class PushSettingFragment extends BaseFragment {

    ToggleButton pushSwitchTb;             //总推送开关
    LinearLayout pushSwitchLl;             //总推送开关
    TextView pushTimeTv;                   //消息推送时间
    LinearLayout pushTimeLl;               //消息推送时间

    ToggleButton attentionSwitchTb;        //关注推送开关
    LinearLayout attentionLl;              //关注推送开关
    ToggleButton subscribeSwitchTb;        //订阅推送开关
    LinearLayout subscribeLl;              //订阅推送开关
    ToggleButton systemSwitchTb;           //系统推送开关
    LinearLayout systemLl;                 //系统推送开关
    ToggleButton praiseSwitchTb;           //点赞推送开关
    LinearLayout praiseLl;                 //点赞推送开关
    ToggleButton commentSwitchTb;          //评论推送开关
    LinearLayout commentLl;                //评论推送开关
    ToggleButton atSwitchTb;               //@我推送开关
    LinearLayout atLl;                     //@我推送开关

    /**
     * Stays null until the first load succeeds; the toggle handlers treat null as not yet loaded.
     */
    PushSettingItem settingItem;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_rec_push_setting, container, false);
        // Fills the view fields from rootView; onViewCreated, which runs after this returns,
        // relies on them.
        ButterKnife.inject(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts before the listeners are attached; until its response sets settingItem,
        // the toggle handlers reject edits.
        loadItem();
        //总开关
        pushSwitchTb.setOnToggleChanged(new PushSettingFragment$1(this));
        //关注开关
        attentionSwitchTb.setOnToggleChanged(new PushSettingFragment$2(this));
        //订阅开关
        subscribeSwitchTb.setOnToggleChanged(new PushSettingFragment$3(this));
        //系统推送
        systemSwitchTb.setOnToggleChanged(new PushSettingFragment$4(this));
        //点赞推送
        praiseSwitchTb.setOnToggleChanged(new PushSettingFragment$5(this));
        //评论推送
        commentSwitchTb.setOnToggleChanged(new PushSettingFragment$6(this));
        //@我推送
        atSwitchTb.setOnToggleChanged(new PushSettingFragment$7(this));
    }

    /**
     * 显示时间设置对话框
     */
    protected void showTimeDialog() {
        // The dialog reports the chosen range through PushSettingFragment$10, which saves it.
        PushTimeSelectDialog selectDialog = new PushTimeSelectDialog(getActivity());
        selectDialog.setOnTimeSelectListener(new PushSettingFragment$10(this));
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    /**
     * 加载设置读取
     */
    private void loadItem() {
        // The loading indicator is hidden again in both callbacks of PushSettingFragment$8.
        showLoading();
        ApiRequestFactory.getPushSettingList(this, PushSettingItem.class, new PushSettingFragment$8(this));
    }

    /**
     * 将设置项显示到界面
     */
    final void bindItem(final PushSettingItem item) {
        // A null item is ignored, so the switches keep whatever they last showed.
        if (item == null) {
            return;
        }
        // Only a value of exactly 1 counts as on; 0 or any other value shows the switch off.
        if (1== item.getPush()) {//总推送开关
            pushSwitchTb.setToggleOn();
        }else{
            pushSwitchTb.setToggleOff();
        }
        if (1== item.getPush_attention()) {
            attentionSwitchTb.setToggleOn();
        }else{
            attentionSwitchTb.setToggleOff();
        }
        if (1== item.getPush_subscribe()) {
            subscribeSwitchTb.setToggleOn();
        }else{
            subscribeSwitchTb.setToggleOff();
        }
        if (1== item.getPush_system()) {
            systemSwitchTb.setToggleOn();
        }else{
            systemSwitchTb.setToggleOff();
        }
        if (1== item.getPush_comment()) {
            commentSwitchTb.setToggleOn();
        }else{
            commentSwitchTb.setToggleOff();
        }
        if (1== item.getPush_praise()) {
            praiseSwitchTb.setToggleOn();
        }else{
            praiseSwitchTb.setToggleOff();
        }
        if (1== item.getPush_at()) {
            atSwitchTb.setToggleOn();
        }else{
            atSwitchTb.setToggleOff();
        }
         // Hours are shown as given with ":00" appended, so 9 and 21 become "9:00 - 21:00", with
         // no zero padding.
         pushTimeTv.setText(item.getPush_stime() + ":00 - " + item.getPush_etime() + ":00");
    }

    /**
     * 保存设置项
     */
    final void saveItem(final PushSettingItem item){
        // A null item sends nothing and shows no loading indicator.
        if (item == null) {
            return;
        }
        showLoading();
        // Every field of the item is sent, so a handler that changes one flag also resends the
        // rest unchanged from its clone. The item goes to the callback so it can become
        // settingItem on success.
        ApiRequestFactory.setPushSettings(this
                , item.getPush()
                , item.getPush_stime()
                , item.getPush_etime()
                , item.getPush_attention()
                , item.getPush_subscribe()
                , item.getPush_system()
                , item.getPush_praise()
                , item.getPush_comment()
                , item.getPush_at()
                , new PushSettingFragment$9(this, item));

    }
}
