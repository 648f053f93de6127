package unnamed

/** A plain action without arguments (BindingAdapters' onRadioButtonChecked runs it when the switch turns on). */
fun interface Action2 {
    fun onAction()
}
