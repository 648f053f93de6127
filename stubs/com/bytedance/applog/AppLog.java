package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance AppLog (RangersAppLog statistics and attribution SDK). The statistics service is not
 * rebuilt: an instance keeps its config, listeners, header and user id, and reports events to the log only
 * (when the config enables logging). It registers no device, so getDid/getSsid answer "" and no id, OAID or
 * attribution callback ever arrives: the app's own "no attribution" paths run.
 */
public final class AppLog {
    private static final String TAG = "AppLog";
    private static boolean encryptAndCompress = true;

    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new Instance();
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    static final class Instance implements IAppLogInstance {
        private InitConfig config;
        private IOaidObserver oaidObserver;
        private IALinkListener aLinkListener;
        private final List<IDataObserver> dataObservers = new ArrayList<>();
        private final HashMap<String, Object> header = new HashMap<>();
        private String userUniqueId;

        @Override
        public void init(Context context, InitConfig config) {
            this.config = config;
        }

        @Override
        public void init(Context context, InitConfig config, Activity activity) {
            init(context, config);
        }

        @Override
        public void setOaidObserver(IOaidObserver observer) {
            this.oaidObserver = observer;
        }

        @Override
        public String getDid() {
            return "";
        }

        @Override
        public String getSsid() {
            return "";
        }

        @Override
        public void setALinkListener(IALinkListener listener) {
            this.aLinkListener = listener;
        }

        @Override
        public void addDataObserver(IDataObserver observer) {
            if (observer != null) {
                dataObservers.add(observer);
            }
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
            if (config != null && config.isLogEnable()) {
                Log.d(TAG, "event " + event + " " + params);
            }
        }

        @Override
        public void setHeaderInfo(HashMap<String, Object> headerInfo) {
            if (headerInfo != null) {
                header.putAll(headerInfo);
            }
        }

        @Override
        public void setUserUniqueID(String id) {
            this.userUniqueId = id;
        }
    }
}
