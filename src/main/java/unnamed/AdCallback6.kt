package unnamed

/**
 * What an ad shown over a video page tells the page ([AdTipDialogManager], [AdLauncher]): the ad is over
 * ([onFinish]: failed, clicked or closed), so the page goes on ([onAdComplete], e.g. plays its video); and the
 * ad set-up's result ([onSuccess] / [onFailed]). Every event is optional.
 */
interface AdCallback6 {

    fun onFinish() {
        onAdComplete()
    }

    fun onAdComplete() {
        onConfirm()
    }

    /** The video holders' name of [onAdComplete]: the viewer may now play the chosen video. */
    fun onConfirm() {
        onCallback()
    }

    /** The farming holder's name of [onAdComplete]. */
    fun onCallback() {
    }

    fun onSuccess() {
    }

    fun onFailed(errorCode: Int, errorMsg: String?) {
    }
}
