/*
 * Receives the push SDK's service callbacks and writes each one to the log under TAG, each line
 * opening with a label from StringDecoder followed by the callback's value. Only the client-id
 * callback does more than log: it passes the id on to GetuiManager.INSTANCE.
 */
package com.component.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.StringDecoder;

/**
 * 继承 GTIntentService 接收来自个推的消息, 各回调只记录日志, 并在收到 cid 时交给 GetuiManager
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Logged at error level, unlike the other callbacks in this class.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clientid);
        // This is the only callback here that touches shared state. Each id the SDK delivers is
        // handed to the singleton as it arrives.
        GetuiManager.INSTANCE.setCid(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Joins seven notification fields, each preceded by its own label, into a single debug
        // line. msg must not be null, since its getters are called on it directly.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Writes the same seven-field dump as the arrival callback, this time for the click
        // callback.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());

    }
}
