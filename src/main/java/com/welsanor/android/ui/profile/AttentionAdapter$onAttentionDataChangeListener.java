/*
 * Callback for a row click in publish mode, receiving that row's item.
 */
package com.welsanor.android.ui.profile;

import com.welsanor.android.ui.profile.model.AttentionResponse$AttentionItem;

public interface AttentionAdapter$onAttentionDataChangeListener {
    void onItemClick(AttentionResponse$AttentionItem item);
}
