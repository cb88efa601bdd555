/*
 * Callback that the email popup fires with the trimmed, non-empty address on save.
 */
package com.welsanor.android.ui.mine;

public interface ModifyUserEmailPopupWindow$OnClickSaveListener {
    void onSave(String email);
}
