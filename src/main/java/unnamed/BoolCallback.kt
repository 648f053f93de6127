package unnamed

/** Told a switch's new state (BindingAdapters' onButtonChecked). */
fun interface BoolCallback {
    fun onChecked(isChecked: Boolean)
}
