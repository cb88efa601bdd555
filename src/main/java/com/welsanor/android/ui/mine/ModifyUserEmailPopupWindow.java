/*
 * Full-width drop-down popup for editing an email address. The constructor inflates the layout and
 * binds its views. Callers may preload text with setEmail, register a save listener, then show the
 * popup under an anchor. Save validates the text, hands the trimmed value to the listener and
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
 * Description : 修改邮箱窗口
 */
public class ModifyUserEmailPopupWindow extends PopupWindow {

    private ModifyUserEmailPopupWindow$OnClickSaveListener saveListener;
    private Context mContext;

    TextView cancelTextView;
    TextView saveTextView;
    EditText emailEditText;

    public ModifyUserEmailPopupWindow(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.popup_modify_email, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(Methods.dp2px(context, 146));
        // A non-null background together with outside-touchable lets taps outside close the popup;
        // focusable lets the EditText take keyboard input.
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setFocusable(true);
        ButterKnife.inject(this, view);
    }

    public void setSaveListener(ModifyUserEmailPopupWindow$OnClickSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    protected void cancel() {
        dismiss();
    }

    protected void save() {
        String email = emailEditText.getText().toString().trim();
        // Whitespace-only input trims to empty, so it shows the message and leaves the popup open
        // for correction.
        if (TextUtils.isEmpty(email)) {
            AppMethods.showMessage("\u8bf7\u8f93\u5165\u6b63\u786e\u90ae\u7bb1\u5730\u5740");
            return;
        }
        // When a fast click is reported, the tap is ignored completely: no callback and no
        // dismissal.
        if (!ClickUtils.isFastClick()) {
            if (saveListener != null) {
                saveListener.onSave(email);
            }
            dismiss();
        }
    }

    public void showAtAnchor(View anchor) {
        showAsDropDown(anchor);
    }


    public void setEmail(String email) {
        this.emailEditText.setText(email);
        if (!TextUtils.isEmpty(email)) {
            this.emailEditText.setSelection(email.length());
        }
    }
}
