/*
 * Thin static facade over QjAppLogUtil. The two init overloads start the shared app-log instance
 * and set the helper log switch. Every event method forwards a name and a map to
 * QjAppLogUtil.onEvent, which drops events until init has run. Page start and end go through
 * onViewPageEvent, which builds the parameter map itself, and login and logout set or null the
 * user unique id.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.BuildConfig;
import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class QjStatisticApi {

    public static void init(Application app, Activity activity, String appId){
        // Only the first init of either overload creates the instance, but every call resets the
        // debug switch; BuildConfig.DEBUG is Boolean.parseBoolean(null), so the switch is set to
        // false.
        QjAppLogUtil.init(app, activity, appId);

        //埋点统一用这个Helper日志开关
        QjStatisticHelperLog.setDebug(BuildConfig.DEBUG);
    }

    public static void init(Application app,  Context context, String appId){
        QjAppLogUtil.init(app, context, appId);

        //埋点统一用这个Helper日志开关
        QjStatisticHelperLog.setDebug(BuildConfig.DEBUG);
    }

    /**
     * 自定义事件
     */
    public static void onCustom(String eventName, HashMap<String,Object> object){

        QjAppLogUtil.onEvent( eventName,object);
    }

    /**
     * 同意隐私登录
     */
    public static void onAfterPrivacy(HashMap<String,Object> object){

        // The event name is a fixed value from StringDecoder, so callers supply only the
        // parameters.
        QjAppLogUtil.onEvent( StringDecoder.decode(new byte[]{}, new byte[]{}),object);
    }

    /**
     * 同意隐私且通过权限申请
     */
    public static void onGrand(HashMap<String,Object> object){

        QjAppLogUtil.onEvent( StringDecoder.decode(new byte[]{}, new byte[]{}),object);
    }

    /**
     * 点击
     */
    public static void onClick(String name, HashMap object){

        QjAppLogUtil.onEvent( name,object);
    }

    /**
     * 展示（弹窗/浮层/toast等浮层类类展示）
     */
    public static void onShow(String name, HashMap object){

        QjAppLogUtil.onEvent( name,object);
    }

    /**
     * 滑动
     */
    public static void onSlide(String name, HashMap<String,Object> object){

        QjAppLogUtil.onEvent( name,object);
    }

    /**
     * 页面开始
     */
    public static void onViewPageStart(String pageName){

        // Page start passes an empty stay time, so the stay-time entry is present with value ""
        // rather than absent.
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),pageName,"");
    }

    /**
     * 页面结束
     */
    public static void onViewPageEnd(String pageName,String totalTime){

        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),pageName,totalTime);
    }

    /**
     * 页面开始 / 页面结束 埋点合并事件 （统计页面开始和页面结束）
     */
    public static void onViewPageEvent(String model, String action, String name, String pageStayTime){

        // The map carries model, action and stay time under fixed keys, while name becomes the
        // event name itself; for onViewPageEnd("home", "3200") the event is named home and carries
        // stay time "3200".
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageStayTime);

        QjAppLogUtil.onEvent( name,map);
    }


    public static void onLogin(String bddid){

        QjAppLogUtil.setUserUniqueID(bddid);
    }

    public static void onLogout(){

        // Passes null in place of an id when the user logs out.
        QjAppLogUtil.setUserUniqueID(null);
    }

    /**
     * 数据接口统计
     */
    public static void onDataEvent(String name, Map<Object, ? extends Object> object){

        QjAppLogUtil.onEvent( name,object);
    }

}
