package unnamed

/**
 * Hooks for logging app foreground/background transitions; all of them are no-ops.
 */
object ForegroundTracker {
    /**
     * Returns whether foreground tracker is enabled
     */
    val isEnabled: Boolean
        get() = false

    fun reset() {
    }

    fun log(foregrounding: Boolean, tag: String) {

    }
}
