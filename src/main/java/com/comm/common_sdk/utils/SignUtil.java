/*
 * Loads a native library at class initialization and exposes a native, Context-based key getter.
 */
package com.comm.common_sdk.utils;

import android.content.Context;

import unnamed.StringDecoder;

public class SignUtil {

    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public native String getAuthKey(Context context);

}
