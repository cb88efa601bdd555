/*
 * Binds the email popup's inflated views into its fields. The cancel and save text views get click
 * handlers that call cancel() and save(), and the email field is bound. reset clears all three
 * fields.
 */
package com.welsanor.android.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import com.welsanor.android.R;

public class ModifyUserEmailPopupWindow$$ViewInjector {

    public static void inject(Finder finder, ModifyUserEmailPopupWindow window, Object source) {
        // findRequiredView fails with the given description if the id is missing, so the source
        // must contain cancelTv, saveTv and emailEt.
        View view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'clickCancelTv'");
        window.cancelTextView = (TextView) view;
        view.setOnClickListener(new ModifyUserEmailPopupWindow$$ViewInjector$1(window));
        view = finder.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'clickSaveTv'");
        window.saveTextView = (TextView) view;
        view.setOnClickListener(new ModifyUserEmailPopupWindow$$ViewInjector$2(window));
        window.emailEditText = (EditText) finder.findRequiredView(source, R.id.emailEt, "field 'emailEt'");
    }

    public static void reset(ModifyUserEmailPopupWindow window) {
        window.cancelTextView = null;
        window.saveTextView = null;
        window.emailEditText = null;
    }
}
