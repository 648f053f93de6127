package com.pridenor.main.service

import android.view.View
import com.service.user.QjUserService
import unnamed.PermissionCallback
import unnamed.ServiceLocator

/** The settings tab's logout confirmation: confirmed, the user module signs the user out. */
class LogoutCallback : PermissionCallback {
    override fun onPositiveClick(view: View?) {
        val context = view?.context ?: return
        ServiceLocator.getInstance().getService(QjUserService::class.java)?.logout(context)
    }
}
