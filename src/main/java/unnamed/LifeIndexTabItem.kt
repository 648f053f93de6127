package unnamed

/** LifeIndexTabMapper's name of the life-index tab page's model contract. */
typealias LifeIndexTabItem = LifeIndexTabDataSource
