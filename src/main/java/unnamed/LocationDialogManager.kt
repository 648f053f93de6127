/*
 * Decides which of up to three location-permission prompts to show on a given call, then drives
 * the chosen dialog to a result on a LocationCallback2. showLocationPrompt checks the three stages
 * in order. Each stage is gated by an AppConfig3 flag, a permission check and a timestamp kept in
 * PreferenceStore2, and the first stage that is due is shown; if none is due, the callback gets
 * false at once. Each show method stores the current time, opens a PermissionDialogs2 dialog and
 * records a dialogShow statistic. Only the first dialog and the rationale dialog can reach
 * showLocationDialog, which runs a LocationHelper2 and, on success, saves the result to CityPrefs
 * and SettingsStore before reporting true.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 定位弹窗管理器
 * 简化弹窗调用，实现权限判断和引导流程
 */
class LocationDialogManager {

    /**
     * 处理具体的弹窗逻辑
     */
    companion object {

        @JvmField
        val sceneKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Holds the LocationHelper2 last built by showLocationDialog and is shared by every call
         * through the companion. It is null until the first location run, stays set after a run
         * ends, and is dismissed and replaced by the next run.
         */
        var dialog: LocationHelper2? = null

        /**
         * 显示定位提示流程
         * @param activity Activity上下文
         * @param callback 定位结果回调
         */
        /** The welcome page's name for [showLocationPrompt], with the result as (located, city). */
        @JvmStatic
        fun requestPermission(
            activity: FragmentActivity,
            callback: (Boolean, com.zalrilor.locationservice.bean.OsLocationCityInfo?) -> Unit
        ) {
            // Only onLocation is overridden here, and it passes the (located, city) pair to the
            // lambda unchanged.
            showLocationPrompt(activity, object : LocationCallback2 {
                override fun onLocation(
                    hasLocation: Boolean,
                    locationCityInfo: com.zalrilor.locationservice.bean.OsLocationCityInfo?
                ) {
                    callback(hasLocation, locationCityInfo)
                }
            })
        }

        /** The hot welcome page's name for [showLocationPrompt]. */
        @JvmStatic
        fun requestLocation(activity: FragmentActivity, callback: LocationCallback2) {
            // Delegates with no change, so both entry points share the same stage order and the
            // same stored timestamps.
            showLocationPrompt(activity, callback)
        }

        fun showLocationPrompt(
            activity: FragmentActivity,
            callback: LocationCallback2
        ) {
            // `when` takes the first true branch, so the stages are checked strictly in order:
            // while the first is due, the second and third are never considered. Each check reads
            // flags, permissions and preferences afresh on every call. Example: first-stage flag
            // off, second flag on, its permission not held and a stored time of 0 → the second
            // prompt is shown.
            when {
                // 第一次展示弹窗
                isFirstPromptDue(activity) -> {
                    showPermissionPrompt(activity, callback)
                }
                // 第二次展示弹窗
                isSecondPromptDue(activity) -> {
                    showNotificationPrompt(activity, callback)
                }
                // 第三次展示弹窗
                isThirdPromptDue(activity) -> {
                    showSettingsPrompt(activity, callback)
                }
                // 其他情况直接回调失败
                else -> {
                    // No stage is due (flags off, permissions held or intervals not elapsed), so
                    // the caller still gets exactly one answer, a failure, without any dialog.
                    callback.onLocationResult(false)
                }
            }
        }

        /**
         * 判断是否需要展示第一次弹窗
         */
        private fun isFirstPromptDue(activity: FragmentActivity?): Boolean {
            // With this config flag off the stage is skipped entirely, whatever the permissions or
            // stored time.
            if (!AppConfig3.isOptLdEnabled()) {
                return false
            }

            // The stage is skipped only when both permission checks pass; missing either one keeps
            // it eligible.
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                && PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                return false
            }


            val currentTime = System.currentTimeMillis()
            // 上次展示时间
            val pidl29Value = PreferenceStore2.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            // 0L is the default for an absent key, so a stage with no stored time is due at once,
            // without the interval check.
            if (pidl29Value == 0L) {
                return true
            }
            // The interval comes from AppConfig3 and is handed to DateUtils7 together with the
            // current time, which was taken before the preference read, and the stored time.
            val pidl29 = AppConfig3.getPidl29Value()
            return DateUtils7.isDueAfterDays(
                currentTime,
                pidl29Value,
                pidl29
            )
        }



        /**
         * 判断是否需要展示第二次弹窗
         */
        private fun isSecondPromptDue(activity: FragmentActivity?): Boolean {
            // Same shape as the first stage, but with its own flag, a single permission check and
            // AppConfig3's apdid value as the interval.
            if (!AppConfig3.isOptPdEnabled()) {
                return false
            }


            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )) {
                return false
            }


            val currentTime = System.currentTimeMillis()
            // 上次展示时间
            val pidl29Value = PreferenceStore2.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            // A stored 0 makes this stage due at once, as in the first stage.
            if (pidl29Value == 0L) {
                return true
            }
            val apdid = AppConfig3.getApdidValue()
            return DateUtils7.isDueAfterDays(
                currentTime,
                pidl29Value,
                apdid
            )
        }

        /**
         * 判断是否需要展示第三次弹窗
         */
        private fun isThirdPromptDue(activity: FragmentActivity?): Boolean {
            // Third stage: its own flag, one permission check and the asdid interval. It is
            // reached only when neither earlier stage is due.
            if (!AppConfig3.isOptSsdEnabled()) {
                return false
            }
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )) {
                return false
            }

            val currentTime = System.currentTimeMillis()
            // 上次展示时间
            val pidl29Value = PreferenceStore2.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            if (pidl29Value == 0L) {
                return true
            }
            val asdid = AppConfig3.getAsdidValue()
            return DateUtils7.isDueAfterDays(
                currentTime,
                pidl29Value,
                asdid
            )
        }

        /**
         * 显示权限申请弹窗
         */
        private fun showPermissionPrompt(
            activity: FragmentActivity?,
            callback: LocationCallback2?
        ) {
            // 记录第一次弹窗时间
            PreferenceStore2.getInstance().putLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis()
            )

            // The timestamp above is written before the dialog opens, so the stage counts as shown
            // even if the user leaves without choosing. onShowRationale starts a real location
            // run, and both denial paths report false.
            PermissionDialogs2.showPermissionDialog(activity, object : PermissionCallback {
                override fun onShowRationale() {
                    showLocationDialog(activity, callback)
                }

                override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onDenied(deneidPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onPositiveClick(view: View) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // A positive click opens a further explanatory dialog when the config enables
                    // it; otherwise the flow ends with false.
                    if (AppConfig3.isPermissionRationaleEnabled()) {
                        showPermissionRationale(activity, callback)
                    } else {
                        callback?.onLocationResult(false)
                    }
                }

                // A negative click only records the click statistic; this callback sends nothing
                // to the caller.
                override fun onNegativeClick(view: View) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            })

            // The show statistic is recorded after showPermissionDialog returns, that is, once the
            // dialog has been requested.
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * 显示权限说明弹窗
         */
        private fun showPermissionRationale(
            activity: FragmentActivity?,
            callback: LocationCallback2?
        ) {
            // Same callback shape as the first dialog, but here a positive click ends with false
            // instead of opening another dialog; only onShowRationale leads to a location run.
            PermissionDialogs2.showRationaleDialog(activity, object : PermissionCallback {
                override fun onShowRationale() {
                    showLocationDialog(activity, callback)
                }

                override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onDenied(deneidPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onPositiveClick(view: View) {
                    // The result goes to the caller before the click statistic is recorded.
                    callback?.onLocationResult(false)
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * 显示第二次弹窗
         */
        private fun showNotificationPrompt(
            activity: FragmentActivity?,
            callback: LocationCallback2?
        ) {
            // 记录第二次弹窗时间
            PreferenceStore2.getInstance().putLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis()
            )

            // In the second-stage dialog every path that reports to the caller reports false,
            // including onShowRationale, so this stage never starts a location run.
            PermissionDialogs2.showNotificationDialog(activity, object : PermissionCallback {
                override fun onShowRationale() {
                    callback?.onLocationResult(false)
                }

                override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onDenied(deneidPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onPositiveClick(view: View) {
                    callback?.onLocationResult(false)
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),

                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        /**
         * 显示第三次弹窗
         */
        fun showSettingsPrompt(
            activity: FragmentActivity,
            callback: LocationCallback2
        ) {
            // 记录第三次弹窗时间
            PreferenceStore2.getInstance().putLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                System.currentTimeMillis()
            )

            // Public with non-null parameters, so callers can invoke it directly and bypass the
            // stage checks in showLocationPrompt. As in the second stage, every reported outcome
            // is false.
            PermissionDialogs2.showSettingsDialog(activity, object : PermissionCallback {
                override fun onShowRationale() {
                    callback?.onLocationResult(false)
                }

                override fun onPermanentlyDenied(deniedPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onDenied(deneidPermissions: List<String>) {
                    callback?.onLocationResult(false)
                }

                override fun onPositiveClick(view: View) {
                    callback?.onLocationResult(false)
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNegativeClick(view: View) {
                    QjStatisticHelper.dialogClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            })
            QjStatisticHelper.dialogShow(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }


        /**
         * 显示定位弹窗并开始定位
         */
        private fun showLocationDialog(
            activity: FragmentActivity?,
            callback: LocationCallback2?
        ) {
            // 如果已有实例，先关闭
            dialog?.let {
                // Dismisses the previous helper's dialogs so two location runs don't show dialogs
                // at once; the old instance is then overwritten below.
                dialog?.dismissAllDialogs()
            }



            // Built with showCountdown = false; the nullable activity is passed through as is.
            dialog = LocationHelper2(
                activity = activity,
                showCountdown = false,
                locationCallback = object : LocationHelper2.LocationCallback {
                    // Dismissal sends nothing to the caller; only onResult and onError report.
                    override fun onDismiss() {

                    }

                    override fun onResult(locationCityInfo: OsLocationCityInfo?) {
                        Logger2.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The reset flag is set on the result before it is stored and passed on.
                        // With a null result this is skipped, and every setter below receives
                        // null.
                        locationCityInfo?.reset = true
                        // 记录定位成功时间
                        PreferenceStore2.getInstance().putLong(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            System.currentTimeMillis()
                        )
                        // The result's fields are saved to CityPrefs and SettingsStore before the
                        // caller is told, so code run from the callback can already read them.
                        CityPrefs.apply {
                            setCity(locationCityInfo?.longitude)
                            setProvince(locationCityInfo?.latitude)
                            setProvince2(locationCityInfo?.address)
                            setStreet2(locationCityInfo?.district)
                        }
                        SettingsStore.getInstance().apply {
                            setSenaryKey(locationCityInfo?.latitude)
                            setSeptenaryKey(locationCityInfo?.longitude)
                        }
                        // Success is reported through onLocation(true, info), while every failure
                        // in this file uses onLocationResult(false).
                        callback?.let { it.onLocation(true, locationCityInfo) }
                    }

                    override fun onError() {
                        Logger2.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The caller is told first, then a short centered toast is shown.
                        callback?.onLocationResult(false)
                        ToastUtils.instance.showShortCentered(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                }
            )
            // The run starts only after the field is assigned, so a later call can dismiss this
            // helper even while its request is still pending.
            dialog?.requestLocation()
        }
    }
}
