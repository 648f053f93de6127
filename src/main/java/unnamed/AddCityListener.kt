package unnamed

/** The add-city holders' OnFinishListener: told when the located city is in and the list may close. */
interface AddCityListener : OnFinishListener
