package com.pridenor.main.service

import androidx.fragment.app.FragmentActivity
import unnamed.PermissionCallback
import unnamed.UpgradeManager2

/** The settings tab's "check for updates": once storage may be written, the upgrade check runs as the user asked it. */
class UpgradePermissionCallback(private val activity: FragmentActivity) : PermissionCallback {
    override fun onPermissionGranted() {
        UpgradeManager2.getInstance().checkUpgrade(activity, true, null)
    }

    override fun onPermissionSuccess() = onPermissionGranted()
}
