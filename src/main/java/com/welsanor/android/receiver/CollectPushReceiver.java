/*
 * Each push broadcast makes the in-app message center refresh and, if the user is logged in,
 * fetches the unread total and publishes it as the badge count. If the broadcast is a notification
 * tap, the home screen is also launched. Results are delivered only as EventBus posts, so any
 * subscriber to MessageCenterEvent or RedBubbleEvent updates without referencing this receiver.
 */
package com.welsanor.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.welsanor.android.ui.home.HomeActivity;
import com.welsanor.android.ui.home.model.RedBubbleEvent;
import com.welsanor.android.ui.message.event.MessageCenterEvent;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("jdoe", "CollectPushReceiver onReceive");
		// Message handling runs for every action and comes before the action check, so tapping a
		// notification also triggers a refresh.
		processCustomMessage(context, bundle);

	    try {
		 	if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
				HomeActivity.start(context);
		 	}
	    } catch (Exception e) {
		 	e.printStackTrace();
	    }
	}

	private void processCustomMessage(Context context, Bundle bundle) {
		Log.d("jdoe", "processCustomMessage");
		// While the app is not active, the method returns without posting or requesting anything.
		if (AppMethods.isAppActive()) {
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

			MessageCenterEvent messageCenterEvent = new MessageCenterEvent();
			EventBus.getDefault().post(messageCenterEvent);
			
			// Logged-out users get only the message center event.
			if (UserInfo.getInstance().isLogin()) {
				ApiRequestFactory
						.getMessageTotal(this, new ApiRequestListener() {

							@Override
							public void onErrorResponse(VolleyError error) {
							}

							@Override
							public void onResponse(Object response) {
								try {
									// The response is parsed as a JSON string; for example,
									// {"total_num":3} posts a RedBubbleEvent with bubbleCount 3. A
									// body without total_num posts nothing.
									JSONObject jsonObject = new JSONObject(
											(String) response);
									if (jsonObject.has("total_num")) {
										RedBubbleEvent bubbleEvent = new RedBubbleEvent();
										int total = jsonObject
												.getInt("total_num");
										bubbleEvent.bubbleCount = total;
										EventBus.getDefault().post(bubbleEvent);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
			}
		}
	}

}
