/*
 * Wraps one shared app-log SDK instance, creates it once, and turns its attribution and device-id
 * callbacks into a single attribution upload. init builds the config, creates the instance,
 * registers listeners through initListener and then starts it. The OAID observer stores each id
 * and copies it into the header info. The attribution callback, the remote-id callback and a
 * delayed task share one map, and the first of them to find a device id calls extracted, which
 * sets hasUpload and a stored flag so that later callbacks skip the upload.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.user.QjAttributionRequestHelper;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayedExecutor;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;

public class QjAppLogUtil {

    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until the first init; every other method checks it before use except
     * initListener, which requires it to be set.
     */
    public static IAppLogInstance sSaasAppLog = null;
    /**
     * Set by extracted once an upload path has run; the remote-id callback and the delayed task
     * both check it to avoid a second upload.
     */
    public static boolean hasUpload = false;
    private static Gson gson = new Gson();
    public static void init(Application app,  Context context, String appId){
        // The config is built on every call but used only when no instance exists yet, so a second
        // init with another appId is ignored.
        InitConfig config = getInitSasSConfig(app, appId);
        //延迟归因
        config.enableDeferredALink();

        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            // initListener dereferences sSaasAppLog, so it must follow newInstance; it also runs
            // before init, so both listeners are attached before the instance starts.
            initListener();

            sSaasAppLog.init(context, config);
            QjAttributionStatisticHelper.initHsSdk();

            /**
             * 设置 Oaid 监听
             */
            sSaasAppLog.setOaidObserver( oaid -> {
                // Each OAID is stored under a fixed key and then pushed into the header info
                // through setOaId.
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    public static void init(Application app,  Activity activity, String appId){
        InitConfig config = getInitSasSConfig(app, appId);
        //延迟归因
        config.enableDeferredALink();

        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();

            // This overload starts the instance with the application context and also passes the
            // activity, while the Context overload passes its context as given.
            sSaasAppLog.init(app.getApplicationContext(), config, activity);
            QjAttributionStatisticHelper.initHsSdk();

            /**
             * 设置 Oaid 监听
             */
            sSaasAppLog.setOaidObserver( oaid -> {
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    @NonNull
    private static InitConfig getInitSasSConfig(Application app, String appId) {
        //初始化参数
        InitConfig config = new InitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        config.setUriConfig(0);
        config.setAbEnable(false);
        // 设置ILogger，接入目标调试与检测。
        ILogger log = new ILogger() {
            @Override
            public void log(String s, Throwable throwable) {
                // The throwable is dropped and only the message is logged at error level; s + ""
                // turns a null message into "null".
                Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), s + "");
            }
        };

        config.setLogger(log);
        // LogCat日志是否开启
        config.setLogEnable(true);

        config.setPicker(new Picker(app, config));
        // 是否开启全埋点
        config.setAutoTrackEnabled(true);
        // 关闭H5数据采集
        config.setH5CollectEnable(false);
        // 开启加密与压缩功能
        AppLog.setEncryptAndCompress(true);
        // 初始化后自动启动
        config.setAutoStart(true);
        return config;
    }


    public static String getBddid() {
        // Both getters return null before init; extracted treats a null or empty device id as not
        // ready.
        return sSaasAppLog!=null ? sSaasAppLog.getDid() : null;
    }
    public static String getSsid() {
        return sSaasAppLog!=null ? sSaasAppLog.getSsid() : null;
    }


    public static void initListener(){

        // time marks when the listeners were registered, so the elapsed time that extracted
        // reports is measured from here, not from the callback.
        long time = System.currentTimeMillis();

        // hasCommInHome is read once and captured by all callbacks, so a later change to the
        // stored value in this process is not seen.
        boolean hasCommInHome = PreferenceStore2.getInstance().getBoolean( StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+hasCommInHome);

        // One map is shared by the attribution callback, the remote-id callback and the delayed
        // task; it is filled from attribution data and cleared after an upload.
        Map mAppLogMap = new HashMap();

        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> attributionData, @Nullable Exception e) {
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+attributionData);
                // Clearing before copying keeps only the latest result; a null result leaves the
                // map empty, which extracted treats as no attribution.
                mAppLogMap.clear();
                if (attributionData != null) {
                    mAppLogMap.putAll(attributionData);
                }

                // If the device id is not yet known, extracted returns without clearing the map,
                // so the data waits there for onRemoteIdGet to upload it.
                extracted(mAppLogMap, hasCommInHome, time);

                if (attributionData != null) {
                    QjStatisticCacheUtil.saveActivation(attributionData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                // These two saves run on every attribution callback, whether or not extracted
                // uploaded anything.
                QjStatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception e) {

            }
        });

        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBddid());
                Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + b + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s5);

                // Both the in-memory hasUpload and this stored flag must be false before any
                // upload is attempted.
                boolean status = PreferenceStore2.getInstance().getBoolean( StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                if(!hasUpload && !status){
                    //先判断是否已经拿到归因数据
                    if(mAppLogMap == null ||  mAppLogMap.isEmpty() ){
                        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // With no attribution yet, the fallback is posted with a 1500 delay. For
                        // example, if the remote id arrives at 0 ms and attribution at 800 ms, the
                        // attribution callback uploads and sets hasUpload, so the task returns at
                        // 1500 ms; if attribution never comes, extracted runs with an empty map.
                        DelayedExecutor.postDelayed(() -> {

                            //hasUpload意味着归因的返回结果已经上报完毕，可直接return
                            if(hasUpload ){
                                return;
                            }

                            // 超过1.5s没有拿到归因数据
                            extracted(mAppLogMap, hasCommInHome, time);

                        }, 1500L);

                    } else {
                        Logger2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        //成功拿到数据，上传然后关闭识图判断
                        extracted(mAppLogMap, hasCommInHome, time);
                    }


                }

            }

            @Override
            public void onIdLoaded(String s, String s1, String s2) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

            }

            @Override
            public void onAbVidsChange(String s, String s1) {

            }
        });

    }

    private static void extracted(Map mAppLogMap, boolean hasCommInHome, long startTime) {
        // Without a device id nothing happens and hasUpload stays false, so a later callback can
        // still upload.
        if(TextUtils.isEmpty(getBddid())){
            return;
        }

        if(mAppLogMap != null && !mAppLogMap.isEmpty()){
            // The flags are set before the upload calls, so any callback that runs afterwards sees
            // the upload as done.
            hasUpload = true;
            PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            //成功拿到数据，上传然后关闭识图判断

            String channelId = (String) mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing key yields null, which is passed on as is; the reported time is the
            // elapsed wall time, for example registration at 1000 ms and upload at 2500 ms gives
            // 1500.
            String adSource1 = (String) mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adCampaigns = (String) mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));


            //时效性评估 转圈时长
            QjAttributionStatisticHelper.guiyinReport(channelId, System.currentTimeMillis()-startTime);

            //自有归因到开启
            QjAttributionRequestHelper.Companion.attribute(channelId, adSource1, adCampaigns);

            // Clearing means a repeated call finds an empty map and takes the else branch instead.
            mAppLogMap.clear();
        } else {
            //hasCommInHome 如果true说明已经上传过归因
            if(!hasCommInHome){
                hasUpload = true;
                  PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                // 给个默认渠道
                String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});

                // The default channel is saved as the activation value and attributed with a null
                // ad source and an empty campaign.
                QjStatisticCacheUtil.saveActivation(channelId);

                //时效性评估 转圈时长
                QjAttributionStatisticHelper.guiyinReport(channelId, System.currentTimeMillis()-startTime);

                //自有归因到开启  展示渠道
                QjAttributionRequestHelper.Companion.attribute(channelId, null, "");
            }
        }
    }

    /**
     * 统计事件，目前用于发送埋点上报
     */
    public static void onEvent(String eventName, Map params) {
        try {
            if (sSaasAppLog != null) {
                // params are serialised by Gson into a JSON string and parsed into a JSONObject,
                // so values arrive as Gson writes them; before init the event is dropped without
                // notice.
                sSaasAppLog.onEventV3(eventName, new JSONObject(gson.toJson(params)));
            }
        } catch (JSONException e) {
            // A parse failure only prints the stack trace, and the event is lost.
            e.printStackTrace();
        }
    }

    public static void setOaId(String oaId) {
        //设置oaid

        if (sSaasAppLog != null) {
            // A new one-entry map holding the id under a fixed key is sent on each call.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaId);

            sSaasAppLog.setHeaderInfo(hashMap);
        }
    }

    public static void setUserUniqueID(String bddid) {
        if(sSaasAppLog!=null){
            // Before init the call is ignored, so an id set then is not kept for later.
            sSaasAppLog.setUserUniqueID(bddid);
        }
    }
}
