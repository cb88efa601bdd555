/*
 * Full-width drop-down popup for editing a nickname. The constructor inflates the layout and binds
 * its views. Callers may preload text with setNickname, register a save listener, then show the
 * popup under an anchor. Save validates the text, passes the trimmed value to the listener and
 * dismisses; cancel only dismisses.
 */
package com.welsanor.android.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvitia.androidbase.lib.utils.ClickUtils;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.R;

/**
 * Description : 修改用户昵称窗口
 */
public class ModifyUserNamePopupWindow extends PopupWindow {

    private ModifyUserNamePopupWindow$OnClickSaveListener saveListener;
    private Context mContext;


    TextView cancelTextView;
    TextView saveTextView;
    EditText nicknameEditText;
    public void setNickname(String nickname) {
        // A null or empty nickname leaves the field's current text untouched; otherwise the text
        // is set and the cursor is placed after its last character.
        if (!TextUtils.isEmpty(nickname)) {
            this.nicknameEditText.setText(nickname);
            this.nicknameEditText.setSelection(nickname.length());
        }

    }

    public ModifyUserNamePopupWindow(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.popup_modify_nickname, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(Methods.dp2px(context, 146));
        // A non-null background with outside-touchable lets outside taps close the popup;
        // focusable lets the EditText receive input.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setFocusable(true);
        ButterKnife.inject(this, view);
    }

    public void setSaveListener(ModifyUserNamePopupWindow$OnClickSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    protected void cancel() {
        dismiss();
    }

    protected void save() {
        String nickname = nicknameEditText.getText().toString().trim();
        // Whitespace-only input trims to empty, so the message is shown and the popup stays open.
        if (TextUtils.isEmpty(nickname)) {
            AppMethods.showMessage("\u8bf7\u8f93\u5165\u7528\u6237\u6635\u79f0\uff0c\u4fbf\u4e8e\u5927\u5bb6\u8ba4\u8bc6\u4f60");
            return;
        }
        // A reported fast click drops the tap entirely: no callback and no dismissal.
        if (!ClickUtils.isFastClick()) {
            if (saveListener != null) {
                saveListener.onSave(nickname);
            }
            dismiss();
        }
    }

    public void showAtAnchor(View anchor) {
        showAsDropDown(anchor);
    }




}
