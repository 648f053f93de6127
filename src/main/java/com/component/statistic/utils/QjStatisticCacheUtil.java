/*
 * Keeps analytics state in one multi-process MMKV store: an activation type stamped with its save
 * time and readable for 15 minutes, plus an app start counter. All methods go through getMMKV(),
 * which opens the store once and reuses it. saveActivation writes the value and its timestamp
 * together, and getActivationType clears an expired value as it reads it.
 */
package com.component.statistic.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * 埋点 MMKV 存储相关方法
 * 注意写入 MMKV ，防止key重复，并导致数据读取失败
 */
public class QjStatisticCacheUtil {

    public static final String FILE_NAME = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * 记录激活方式的时间，15分钟内有效
     */
    public static final String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static MMKV sMMKV = null;

    public static String getActivationType() {
        //先拿缓存的数据
        String activation = getMMKV().getString(KEY_ACTIVATION_TYPE, "");
        if (TextUtils.isEmpty(activation)) {//没有
            return null;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long time = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0);
            // The window is 900,000 ms, so a value saved at t=0 is returned at 899,999 ms and
            // discarded at 900,000 ms; a missing timestamp reads as 0, which makes the value count
            // as expired.
            if (currentTimeMillis - time < 1000 * 60 * 15) {//有效其内
                return activation;
            } else {
                //过期丢弃
                getMMKV().putString(KEY_ACTIVATION_TYPE, "");
                return null;
            }
        }
    }

    private static MMKV getMMKV() {
        if (sMMKV == null) {
            sMMKV = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }

    /**
     * 获取启动次数
     */
    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }

    /**
     * 记录启动次数+1
     */
    public static void plusStartTimes() {
        // Reads then writes, so a stored count of 4 becomes 5.
        int i = getStartTimes() + 1;
        Logger2.i(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + i);
        saveStarTimes(i);
    }

    public static void saveActivation(String activation) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, activation);
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    public static void saveStarTimes(int i) {
        getMMKV().putInt(KEY_START_TIMES, i);
    }

}
