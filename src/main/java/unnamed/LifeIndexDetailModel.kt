package unnamed

/** The life index detail fragment's model contract under the name its presenter gives it. */
typealias LifeIndexDetailModel = LifeIndexDetailData
