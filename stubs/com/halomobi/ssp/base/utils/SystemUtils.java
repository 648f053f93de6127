package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Stand-in for halomobi SSP's SystemUtils: loopWeb opens a landing page in the phone's browser. */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static void loopWeb(String url) {
        Context context = Utils.getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.w("no browser for " + url);
        }
    }
}
