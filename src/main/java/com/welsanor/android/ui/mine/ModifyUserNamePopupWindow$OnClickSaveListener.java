/*
 * Callback that the nickname popup fires with the trimmed, non-empty nickname on save.
 */
package com.welsanor.android.ui.mine;

public interface ModifyUserNamePopupWindow$OnClickSaveListener {
    void onSave(String nickname);
}
