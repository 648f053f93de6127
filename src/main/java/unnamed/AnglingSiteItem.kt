package unnamed

/** The fishing page's model under the name AnglingSitePresenter gives it. */
typealias AnglingSiteItem = AnglingSiteModel
