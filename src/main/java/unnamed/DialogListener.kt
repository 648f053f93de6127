package unnamed

/** Told when a dialog closes (the video feedback dialog: the video page resumes its playing). */
interface DialogListener {
    fun onDismiss()
}
