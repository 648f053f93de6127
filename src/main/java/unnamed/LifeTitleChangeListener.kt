package unnamed

/** Told the life index's name when the detail page's weather block switches index (the page sets its title). */
fun interface LifeTitleChangeListener {
    fun onTitleChanged(title: String?)
}
