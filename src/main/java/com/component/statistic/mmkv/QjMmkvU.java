/*
 * Static wrapper that reads and writes int and string values in one named MMKV store, and exposes
 * three key constants for callers; each call opens the store by its ID through gmkv().
 */
package com.component.statistic.mmkv;

import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

public class QjMmkvU {

    public static final String KEY_SAME_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Returns 0 both when the key is absent and when the store access throws, so callers cannot
     * tell those cases apart.
     */
    public static int getInt(String key) {
        try {
            return gmkv().getInt(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    public static String getString(String key, String defaultValue) {
        try {
            return gmkv().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * No instance is kept in a field, so the store is looked up by ID on every read and write.
     */
    private static MMKV gmkv() {
        return MMKV.mmkvWithID(fileName, 0);
    }

    /**
     * Unlike the getters, writes have no try/catch, so any exception from MMKV reaches the caller.
     */
    public static void putInt(String key, int interger) {
        gmkv().putInt(key, interger);
    }


    public static void putString(String key, String string) {
        gmkv().putString(key, string);
    }
}
