/*
 * Set terms inside a detail response; only targetWinRate is renamed, and the other fields bind to
 * identically named keys.
 */
package com.welsanor.android.ui.set.model;

import com.google.gson.annotations.SerializedName;

public class SetDetialResponse$SetInfo
{

    public int buyCount;
    public int matches;
    public int target_win;
    public int service_term;
    @SerializedName("target_winrate")
    public int targetWinRate;
}
