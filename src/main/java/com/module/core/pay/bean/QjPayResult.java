/*
 * Turns a raw payment result map into three string fields, matching each key against decoded
 * names. Keys that match none of the names are ignored, and a field with no matching key stays
 * null.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import java.util.Map;

import unnamed.StringDecoder;

/**
 * 支付宝支付结果
 */
public class QjPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public QjPayResult(Map<String, String> rawResult) {
        // With a null map, every getter returns null.
        if (rawResult == null) {
            return;
        }
        // Each key is checked against three decoded names in turn. If the map held two keys equal
        // to one name, the later one in iteration order would win.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return this.memo;
    }

    public String getResult() {
        return this.result;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    @Override
    public String toString() {
        // Decoded labels are joined with the three fields; a null field appears as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.memo + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.result + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
