package unnamed

import com.service.video.bean.QjVideoBean

/** Told which video of a video item's button row (weather or farming videos) was tapped. */
interface VideoCallback {
    fun onVideoClick(videoBean: QjVideoBean?)
}
