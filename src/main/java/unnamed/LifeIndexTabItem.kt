package unnamed

/** The life index tab page's model contract under the name its mapper gives it. */
typealias LifeIndexTabItem = LifeIndexTabDataSource
