package unnamed

/** The coroutine job a popup task hands to its callbacks so they can cancel it. */
typealias CancelableJob = kotlinx.coroutines.Job
