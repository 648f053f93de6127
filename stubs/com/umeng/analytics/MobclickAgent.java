// Stand-in for Umeng analytics' MobclickAgent (a statistics SDK; its served jar does not pass the JVM's bytecode
// verifier under Robolectric): the page calls the app makes, recorded nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
