/*
 * Holds a view weakly and applies a list of stylers to it on demand; once the view is collected,
 * it reports disposed and drops the stylers.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class ActionDisposable(view: View, private val actions: ArrayList<TextViewStyler>) : ActionDisposable2, Cancellable {
    private val viewRef = WeakReference(view)

    override fun isDisposed() = viewRef.get() == null

    override fun runActions() {
        val view = viewRef.get()

        if(view == null) {
            actions.clear()
            return
        }

        actions.forEach { action -> action.applyTo(view) }
    }
}
