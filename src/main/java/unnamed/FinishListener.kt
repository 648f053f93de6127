package unnamed

/** The rights/upload steps' end; the same type as [FinishCallback]. */
typealias FinishListener = FinishCallback
