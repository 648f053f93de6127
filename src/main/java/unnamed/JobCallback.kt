package unnamed

import kotlinx.coroutines.Job

/**
 * Told of the coroutine task that runs a coupon/commodity popup flow, so the caller can cancel it (e.g. when the
 * main page comes back on top): [onJobCreated] tells of the job's creation ([onJob]), [onJobStarted] of its start
 * ([onCheck]).
 */
interface JobCallback {
    fun onCheck(job: Job?)

    /** The flow's job was created: the caller may watch it (the phone-bill task cancels it when the tab changes). */
    fun onJob(job: Job?) {
    }

    fun onJobCreated(job: Job?) = onJob(job)

    fun onJobStarted(job: Job) = onCheck(job)
}
