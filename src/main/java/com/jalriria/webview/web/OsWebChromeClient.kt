/*
 * WebChromeClient that shows HTML5 fullscreen video in a black, touch-swallowing container added
 * to the activity's decor view. It also supplies a poster bitmap and a loading view, asks the user
 * before granting geolocation, and forwards progress and title events to WebViewListener.
 * onShowCustomView and onHideCustomView drive showCustomView and exitFullscreen, which share
 * customView, customViewContainer and customViewCallback. A non-null customView marks fullscreen
 * as active. The casts assume mContext is an Activity whose decor view is a FrameLayout.
 */
package com.jalriria.webview.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R

import unnamed.Logger
import unnamed.WebViewListener

class OsWebChromeClient(
    private val mContext: Context?,
    private var mWebViewListener: WebViewListener?,
    private var defaultVideoViewId: Int
) : WebChromeClient() {
    /**
     * Non-null only between showCustomView and exitFullscreen, and it blocks a second fullscreen
     * entry.
     */
    private var customView: View? = null
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null

    /**
     * Does nothing unless a custom view is shown; it restores orientation and the window flag
     * before removing the container, then clears state and tells WebView the view is hidden.
     */
    fun exitFullscreen() {
        if (customView != null && mContext != null) {
            (mContext as Activity).setRequestedOrientation(1)
            setFullscreenFlag(true)
            val decorView = (mContext as Activity).getWindow().getDecorView() as FrameLayout
            decorView.removeView(customViewContainer)
            customViewContainer = null
            customView = null
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
        }
    }

    /**
     * The mask 1024 limits the change to that one flag bit: visible true writes 0 and clears it,
     * false writes 1024 and sets it.
     */
    fun setFullscreenFlag(visible: Boolean) {
        val i: Int
        val window: Window = (mContext as Activity).getWindow()
        if (visible) {
            i = 0
        } else {
            i = 1024
        }
        window.setFlags(i, 1024)
    }

    fun showCustomView(view: View?, callback: CustomViewCallback?) {
        // If a view is already shown, the new one is declined at once through its own callback's
        // onCustomViewHidden.
        if (customView == null) {
            if (mContext == null) {
                return
            }
            (mContext as Activity).setRequestedOrientation(0)
            val decorView = (mContext as Activity).getWindow().getDecorView() as FrameLayout
            customViewContainer = FullscreenHolder(mContext)
            customViewContainer!!.addView(view, COVER_SCREEN_PARAMS)
            decorView.addView(customViewContainer, COVER_SCREEN_PARAMS)
            customView = view
            setFullscreenFlag(false)
            this.customViewCallback = callback
        } else if (callback != null) {
            callback.onCustomViewHidden()
        }
    }

    /**
     * A non-positive id falls back to the bundled os_video_poster and is stored, so later calls
     * skip the check; any exception during decoding defers to the superclass.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        val bitmap: Bitmap
        try {
            if (defaultVideoViewId <= 0) {
                defaultVideoViewId = R.mipmap.os_video_poster
            }
            bitmap =
                BitmapFactory.decodeResource(mContext!!.getApplicationContext().getResources(),
                    defaultVideoViewId)
        } catch (e: Exception) {
            return super.getDefaultVideoPoster()!!
        }
        return bitmap
    }

    override fun getVideoLoadingProgressView(): View? {
        // A blank FrameLayout sized by the -1, -1 params serves as the loading view.
        return FrameLayout(mContext!!).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Logger.info("OsWebChromeClient",
            "WebView onConsoleMessage: " + consoleMessage?.message())
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        try {
            val activity = mContext as? Activity
            // Without a live activity no dialog can be shown, so the request is denied; the last
            // false means the decision is not retained.
            if (activity == null || activity.isFinishing) {
                callback.invoke(origin, false, false)
                return
            }
            AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    callback.invoke(origin, true, false)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    callback.invoke(origin, false, false)
                }
                .setOnCancelListener {
                    // Dismissing the dialog without a button also counts as denial, so the
                    // callback is invoked on every path.
                    callback.invoke(origin, false, false)
                }
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHideCustomView() {
        exitFullscreen()
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        Tracker.onProgressChanged(this, view, newProgress);
        if (mWebViewListener != null) {
            mWebViewListener!!.onLoad(view, newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        if (mWebViewListener == null) {
            return
        }
        mWebViewListener!!.onSetTitle(view, title)
        // The listener gets every title first; only a non-empty title is then checked for error
        // markers, which are reported as code 100 through onError.
        if (TextUtils.isEmpty(title)) {
            return
        }
        if (title.contains("Error") || title.contains("") || title.contains("网页无法打开")) {
            mWebViewListener!!.onError(view, 100, "", "")
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        showCustomView(view, callback)
    }

    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        /**
         * Consuming all touches keeps them from reaching the views beneath the fullscreen
         * container.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black))
        }
    }

    companion object {
        private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(-1, -1)
    }
}
