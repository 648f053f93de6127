package unnamed

/** The life-index API under the name the detail page's presenter gives it. */
typealias LifeIndexDetailApi = LifeIndexApi
