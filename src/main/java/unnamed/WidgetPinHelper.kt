/*
 * Opens two in-app pages and asks the launcher to pin an app widget. Each page method passes a url
 * from StringConstants and a title to openPage. openPage packs them with two true flags into a
 * Bundle and hands it to ActivityStarter with a fixed target. requestPinWidget acts only on
 * Android O and later, and it marks LoginState.pinRequested before calling AppWidgetManager.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

object WidgetPinHelper {
    @JvmField
    val instance: WidgetPinHelper = this

    fun openPrimaryPage(context: Context) {
        val title = StringDecoder.decode(
            "426FE76090B0", "17303201F7D4"
        )
        val url = StringConstants.primaryPageUrl
        openPage(context, url, title)
    }

    fun openSecondaryPage(context: Context) {
        val title = StringDecoder.decode(
            "448D34BC", "727DE253A4A5"
        )
        val url = StringConstants.secondaryPageUrl
        openPage(context, url, title)
    }

    private fun openPage(context: Context, url: String, title: String) {
        val args = Bundle()
        args.putString(StringDecoder.decode(
            "59D154EF", "7F5D36EC78C0"
        ), url)
        args.putString(StringDecoder.decode(
            "58CB0AB969", "6FAAC62ABE76"
        ), title)
        args.putBoolean(StringDecoder.decode(
            "09D0DFF8CFC60F5C", "5A281A7788A86575"
        ), true)
        args.putBoolean(StringDecoder.decode(
            "2E9B2C4A29C324939CB18644EBF6CAB1", "1E3AA98998CF44E9347533ED74DEA9E9"
        ), true)
        ActivityStarter.start(
            context,
            StringDecoder.decode(
                "2C5148C26EE380EB4A7785BCF1AB4F7B5B31F37EB4668622F7D1D748E19A3CE7", "24ADCDC8440F7ED8DB93B5CF0AC23721E95EFA900E58BAE5BD71A832AC81DFF0"
            ),
            args
        )
    }

    fun requestPinWidget(activity: Activity, clz: Class<*>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // pinRequested is set before the request and cleared only when an exception is thrown,
            // so it stays true when pinning is unsupported.
            LoginState.pinRequested = true
            val mAppWidgetManager: AppWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
            val name = ComponentName(activity, clz)
            try {
                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val pinnedWidgetCallbackIntent = Intent(
                        StringDecoder.decode(
                            "05B68791B1A0E2C40727AB45955E689EB642861345681EBEAB83739DA0A227C60B568CC28FB9CFCF22A7F5D39241CA97", "74E2257CD3049545BE63737CBBF1A4A4E49911DC2A84F5B2E3CB042A2707A015"
                        )
                    )
                    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls share one
                    // broadcast PendingIntent and refresh its contents, and the launcher sends
                    // that broadcast once the widget is pinned.
                    val successCallback = PendingIntent.getBroadcast(
                        activity, 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Passing null as the extras sends no configuration bundle with the pin
                    // request.
                    mAppWidgetManager.requestPinAppWidget(name, null, successCallback)
                }
            } catch (e: Exception) {
                LoginState.pinRequested = false
                e.printStackTrace()
            }
        }
    }
}
