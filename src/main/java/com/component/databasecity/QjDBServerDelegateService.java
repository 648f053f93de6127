package com.component.databasecity;

import unnamed.AppContextHolder;

import android.content.Context;

import com.component.databasecity.db.QjAttentionCityHelper;

/**
 * The followed-city store's hold on the app: the Context its databases open with, and the push tags it
 * reports when the default city changes.
 */
public class QjDBServerDelegateService {

    private static volatile QjDBServerDelegateService sInstance;
    private Context mContext;

    private QjDBServerDelegateService() {
    }

    public static QjDBServerDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (QjDBServerDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new QjDBServerDelegateService();
                }
            }
        }
        return sInstance;
    }

    /** Called by the application at start. */
    public void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The application context (the running application when init was not called). */
    public Context getContext() {
        if (mContext == null) {
            mContext = AppContextHolder.getContext();
        }
        return mContext;
    }

    /** Reports the push tags of the default city again. */
    public void reportPushTag() {
        QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
    }
}
