package unnamed

/** The life-index detail tab's module (its view, and its model as the presenter's contract) under the tab's name for it. */
typealias LifeIndexDetailFragmentModule = LifeIndexDetailPresenter
