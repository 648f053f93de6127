/*
 * On Android 8.0 and later the link opens the app's notification settings page, and on earlier
 * versions the app details page; its text is drawn without an underline.
 */
package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The "turn on notifications" link of the settings tab: opens the app's notification settings. */
class QjNotifyClickableSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // The context may not be an activity, so the new-task flag is needed to start the page
        // from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A device with no screen for the action throws here; the catch keeps the tap from
        // crashing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
