package unnamed

/** A started coroutine task of the ad/commodity flows (what [AppScope.startTask] gives back). */
typealias LaunchedJob = kotlinx.coroutines.Job
