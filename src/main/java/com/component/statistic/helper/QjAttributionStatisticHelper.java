/*
 * Reports attribution-related custom events. Each static method puts its arguments into a fresh
 * HashMap and sends it with a decoded event name to QjStatistic.Companion.onCustom. The class
 * holds no state, and its calls need no particular order.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjAttributionStatisticHelper {

    /**
     * 初始化Hs SDK
     */
    public static void initHsSdk() {
        HashMap<String, Object> map = new HashMap<>();
        // The map stays empty, so this event carries nothing beyond its name.
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }


    /**
     * 归因上报
     */
    public static void guiyinReport(String channel, long waitTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        // waitTime is autoboxed to a Long here, and code below to an Integer, so consumers receive
        // numbers, not strings.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), waitTime);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }


    /**
     * 归因失败
     */
    public static void guiyinFail(String channel, int code, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 处理请求
     */
    public static void disposeRequest(String channel, String url) {
        HashMap<String, Object> map = new HashMap<>();
        // The url is stored exactly as given, with no encoding or length check.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }
}
