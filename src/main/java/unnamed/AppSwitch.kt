package unnamed

/** The app's stored settings switch (SettingsStore), as the weather request reads it to pick its keys. */
object AppSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = SettingsStore.getInstance().isEnabled()
}
