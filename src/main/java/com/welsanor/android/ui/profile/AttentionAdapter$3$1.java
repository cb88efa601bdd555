package com.welsanor.android.ui.profile;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.rank.model.AttentionEvent;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

class AttentionAdapter$3$1 implements ApiRequestListener {
    final AttentionAdapter$3 outer;

    AttentionAdapter$3$1(AttentionAdapter$3 outer) {
        this.outer = outer;
    }

    /**
     * On success, the row holding the item captured at bind time is removed. Then an AttentionEvent
     * with false is posted to EventBus.
     */
    @Override
    public void onResponse(Object response) {
        AppMethods.showToast("取消关注成功");
        outer.adapter.attentionItems.remove(outer.item);
        outer.adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new AttentionEvent(outer.item.userid, false));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppMethods.showToast(error.getMessage());
    }
}
