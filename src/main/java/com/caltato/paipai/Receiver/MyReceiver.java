/*
 * Handles broadcasts from the JPush push service: each one is logged with all its extras, then
 * dispatched on its action string. Registration, custom-message, notification-received and
 * rich-push callbacks are only logged. When the user opens a notification, its extras are parsed
 * as nested JSON, and a urlType of "1" starts ShopDetailActivity with the auctionCode. Any other
 * action is logged as unhandled.
 */
package com.caltato.paipai.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.caltato.paipai.ui.ShopDetailActivity;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Extras are dumped through printBundle before the action is checked, so every broadcast
        // shows up in the log.
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            //打开自定义的Activity
            //通明通知点击跳转页面所需要的参数，并解析转换为JSONObject
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            //得到数据
            try {
                // The payload is two-level JSON: the outer object carries jsonData as a string,
                // which is parsed again to reach urlType and auctionCode. getString throws when
                // either key is missing, and the catch below logs that.
                JSONObject objcet = new JSONObject(extras);
                String jsonData = objcet.optString("jsonData");

                JSONObject extr = new JSONObject(jsonData);
                String urlType = extr.getString("urlType");
                String auctionCode = extr.getString("auctionCode");
                Log.d("urlType",urlType);
                // Only urlType "1" leads anywhere; any other value is logged and no screen opens.
                if (urlType.equals("1")){
                    Intent mIntent = new Intent(context, ShopDetailActivity.class);
                    Bundle date = new Bundle();
                    date.putString("auctionCode", auctionCode);
                    mIntent.putExtras(date);
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK to give the screen a task.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
            } catch (Exception e) {
                Log.e(TAG, "notification payload not opened", e);
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else {
            bundle.getBoolean("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int, so it is read with getInt; getString on
            // that key would give null instead of the number.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }

        }
        return sb.toString();
    }


}
