package com.component.modifycity.widget

import android.app.Activity
import unnamed.OnFinishListener
import java.lang.ref.WeakReference

/** Closes the city search screen once the user has been located. */
class LocationResultCallback(activity: Activity) : OnFinishListener {
    private val activityRef = WeakReference(activity)

    override fun finishActivity() {
        activityRef.get()?.takeIf { !it.isFinishing }?.finish()
    }
}
