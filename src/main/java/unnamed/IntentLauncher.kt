/*
 * Starts activities from the application context held by ToastHelper2; the view argument is
 * ignored, and the launch-state hooks do nothing.
 */
package unnamed

import android.content.Intent

/**
 * 用于开启具体页面的辅助工具类
 */
object IntentLauncher {
    @JvmStatic
    fun finishLaunch(view: IBaseView?) {

    }

    /**
     * 开启 Activity
     */
    @JvmStatic
    fun launchActivity(view: IBaseView?, intent: Intent?) {
        Preconditions.checkNotNull(intent)
        ToastHelper2.appContext.startActivity(intent)
    }

    @JvmStatic
    fun resetLaunchState(view: IBaseView?) {
    }

    @JvmStatic
    fun clearLaunchState(view: IBaseView?) {

    }
}
