package unnamed

import android.view.View

/** The same padding on all four sides. */
fun View.setPadding(all: Int) {
    setPadding(all, all, all, all)
}

/** Changes only the sides named; the others keep their padding. */
fun View.setPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
