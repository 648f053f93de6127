package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Umeng share's UMShareAPI: the share result hand-back from the platforms' activities. No share
 * platform is started in this build, so there is no result to hand back. */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
