/*
 * Handles two push broadcasts and ignores all other actions. An opened notification starts
 * MainActivity; when its extras hold JSON, that JSON is parsed into a JPushMessage and attached. A
 * custom message is sent again as a local broadcast that carries the message text, the raw extras
 * and the action, for any screen registered for MESSAGE_RECEIVED_ACTION.
 */
package com.beldetor.util.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseFragmentActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * 接收极光推送的广播
 * 点击通知：extras 转为 JPushMessage，打开 MainActivity 处理；
 * 自定义消息：转发给当前界面(BaseFragmentActivity.MessageReceiver)
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras there is nothing to read for either action, so the broadcast is dropped.
        if (bundle == null) return;

        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Intent mainIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
            // removes activities above an existing MainActivity instead of stacking another one.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // extras 为空或不是JSON时只打开主界面
            if (!ExampleUtil.isEmpty(extras)) {
                JPushMessage message = JSON.parseObject(extras, JPushMessage.class);
                if (message != null) {
                    mainIntent.putExtra(MainActivity.JPUSH_MESSAGE_KEY, message);
                }
            }
            context.startActivity(mainIntent);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Intent msgIntent = new Intent(BaseFragmentActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(BaseFragmentActivity.KEY_MESSAGE, bundle.getString(JPushInterface.EXTRA_MESSAGE));
            msgIntent.putExtra(BaseFragmentActivity.KEY_EXTRAS, bundle.getString(JPushInterface.EXTRA_EXTRA));
            msgIntent.putExtra("action", intent.getAction());
            // The local broadcast delivers only to receivers registered in this app's process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
