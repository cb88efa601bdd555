package com.welsanor.android.ui.home;

import com.android.volley.VolleyError;
import com.welsanor.android.ui.home.model.RedBubbleEvent;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

class MessageCenterFragment$2 implements ApiRequestListener {
    final MessageCenterFragment fragment;

    MessageCenterFragment$2(final MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final Object response) {
        try {
            final JSONObject jsonObject = new JSONObject((String)response);
            if (jsonObject.has("total_num")) {
                final RedBubbleEvent redBubbleEvent = new RedBubbleEvent();
                redBubbleEvent.bubbleCount = jsonObject.getInt("total_num");
                EventBus.getDefault().post(redBubbleEvent);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
    }
}
