package unnamed

import kotlinx.coroutines.Job

/**
 * Told of the coroutine task that runs a coupon/commodity popup flow, so the caller can cancel it (e.g. when the
 * main page comes back on top). [onJobCreated] and [onJobStarted] are the flow's names of the same event.
 */
interface JobCallback {
    fun onCheck(job: Job?)

    fun onJobCreated(job: Job?) = onCheck(job)

    fun onJobStarted(job: Job) = onCheck(job)
}
