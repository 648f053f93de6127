package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.HashMap;

import org.json.JSONObject;

/** Stand-in for ByteDance AppLog's IAppLogInstance (one statistics instance): see AppLog. */
public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    void setOaidObserver(IOaidObserver observer);

    String getDid();

    String getSsid();

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void onEventV3(String event, JSONObject params);

    void setHeaderInfo(HashMap<String, Object> headerInfo);

    void setUserUniqueID(String id);
}
