package unnamed

/** Hears the end of the phone-bill pay popup (QjUserService.showHuafeiPayPopup): a [FinishCallback]. */
fun interface AdLoadCallback : FinishCallback
