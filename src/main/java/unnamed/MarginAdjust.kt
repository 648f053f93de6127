package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets a view's bottom margin (px), when it sits in a layout with margins. */
fun adjustBottomMarginByView(view: View?, px: Int) {
    val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = px
    view.layoutParams = lp
}

/** Sets a view's top margin (px), when it sits in a layout with margins. */
fun adjustTopMarginByView(view: View?, px: Int) {
    val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = px
    view.layoutParams = lp
}
