package unnamed

/** The weather video holder's name of [AdLauncher]: the same single launcher. */
class AdLauncherManager private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): AdLauncher? = AdLauncher.getInstance()
    }
}
