package com.pridenor.main.modules.flash

import unnamed.FullInteractionDialogLoader

/** The hot welcome page's watcher of its waiting interaction ad (same work as the cold splash's). */
class QjMasterHotActivityLoadAdObserver(result: FullInteractionDialogLoader.LoadResult?) : LoadAdLifecycleObserver(result)
