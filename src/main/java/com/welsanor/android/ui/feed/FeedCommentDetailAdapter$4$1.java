/*
 * Receives the result of a comment praise request started by FeedCommentDetailAdapter$4. On
 * success it flips the item's praised flag and count in place, then posts a refresh of the
 * adapter. On failure it shows only ApiError messages.
 */
package com.welsanor.android.ui.feed;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestListener;

class FeedCommentDetailAdapter$4$1 implements ApiRequestListener {
    final FeedCommentDetailAdapter$4 clickListener;

    FeedCommentDetailAdapter$4$1(FeedCommentDetailAdapter$4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(error instanceof ApiError){
            AppMethods.showMessage(error.getMessage());
        }
    }

    @Override
    public void onResponse(Object response) {
        // The toggle is local: a praised item (1) with 5 praises becomes 0 with 4, and any other
        // flag with 5 becomes 1 with 6.
        if(clickListener.item.getSelf_is_praised() == 1){
            clickListener.item.setSelf_is_praised(0);
            clickListener.item.setPraise_num(clickListener.item.getPraise_num()-1);
        }else{
            clickListener.item.setSelf_is_praised(1);
            clickListener.item.setPraise_num(clickListener.item.getPraise_num()+1);
        }

        AppInfo.getHandler().post(new FeedCommentDetailAdapter$4$1$1(this));
    }

}
