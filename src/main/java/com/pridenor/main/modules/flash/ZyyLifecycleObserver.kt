package com.pridenor.main.modules.flash

import unnamed.FullInteractionDialogLoader

/** The hot splash page's watcher of its waiting interaction ad (same work as the cold splash's). */
class ZyyLifecycleObserver(result: FullInteractionDialogLoader.LoadResult?) : LoadAdLifecycleObserver(result)
