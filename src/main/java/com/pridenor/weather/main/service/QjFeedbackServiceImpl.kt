/*
 * Serves the video feedback route through ARouter. Callers get it by path lookup, not by
 * constructing it. init does no setup, and each show method passes its arguments straight to a
 * dialog class.
 */
package com.pridenor.weather.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.QjFeedbackService
import unnamed.DialogListener
import unnamed.FeedbackDialog2
import unnamed.PermissionDialogManager

@Route(path = "/feedback/video")
class QjFeedbackServiceImpl : QjFeedbackService {

    override fun init(context: Context?) {
    }

    override fun showFeedbackDialog(context: Context, dialogListener: DialogListener?) {
        FeedbackDialog2(context, dialogListener).show()
    }

    /**
     * The second argument is null, so no result callback is passed.
     */
    override fun showVersionDialog(fragmentActivity: FragmentActivity?) {
        PermissionDialogManager.getInstance()
            .showVersionDialogIfChangedForResult(fragmentActivity, null)
    }
}
