package unnamed

/** The life-index detail page's module (its view, and its model as the presenter's contract) under the page's name for it. */
typealias LifeIndexDetailModule = LifeIndexDetailPresenter2
