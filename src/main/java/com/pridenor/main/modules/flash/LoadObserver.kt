package com.pridenor.main.modules.flash

import unnamed.FullInteractionDialogLoader

/** The welcome page's watcher of its waiting interaction ad (same work as the splash's). */
class LoadObserver(result: FullInteractionDialogLoader.LoadResult?) : LoadAdLifecycleObserver(result)
