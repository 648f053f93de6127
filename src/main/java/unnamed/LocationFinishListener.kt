package unnamed

/** The settings tab's OnFinishListener: told when locating has finished. */
abstract class LocationFinishListener : OnFinishListener
