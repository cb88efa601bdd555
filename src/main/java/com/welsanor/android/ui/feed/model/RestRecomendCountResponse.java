/*
 * Maps a small JSON response onto two public int fields whose Java names differ from the JSON keys
 * given by the annotations.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;
import com.google.gson.annotations.SerializedName;

public class RestRecomendCountResponse extends BaseItem {

    @SerializedName("residue_recommend")
    public int restRecommendCount;

    /**
     * hasRecommendSet is an int rather than a boolean, so callers must compare it as a number.
     */
    @SerializedName("has_package")
    public int hasRecommendSet;

}
