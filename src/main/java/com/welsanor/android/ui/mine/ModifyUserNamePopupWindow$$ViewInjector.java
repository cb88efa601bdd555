/*
 * Binds the nickname popup's inflated views into its fields. The cancel and save text views get
 * click handlers that call cancel() and save(), and the nickname field is bound. reset clears all
 * three fields.
 */
package com.welsanor.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class ModifyUserNamePopupWindow$$ViewInjector {

    public static void inject(Finder finder, ModifyUserNamePopupWindow window, Object source) {
        // findRequiredView fails with the given description if the id is missing, so the source
        // must contain cancelTv, saveTv and nicknameEt.
        View view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'clickCancelTv'");
        window.cancelTextView = (TextView) view;
        view.setOnClickListener(new ModifyUserNamePopupWindow$$ViewInjector$1(window));
        view = finder.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'clickSaveTv'");
        window.saveTextView = (TextView) view;
        view.setOnClickListener(new ModifyUserNamePopupWindow$$ViewInjector$2(window));
        window.nicknameEditText = (EditText) finder.findRequiredView(source, R.id.nicknameEt, "field 'nicknameEt'");
    }

    public static void reset(ModifyUserNamePopupWindow window) {
        window.cancelTextView = null;
        window.saveTextView = null;
        window.nicknameEditText = null;
    }
}
