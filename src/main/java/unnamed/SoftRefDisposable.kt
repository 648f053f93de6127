/*
 * Wraps an ActionDisposable2 in a SoftReference and forwards dispose only while the target
 * survives garbage collection.
 */
package unnamed

import java.lang.ref.SoftReference

/**
 * 软引用
 */
class SoftRefDisposable(
    disposable: ActionDisposable2
) :
    ActionDisposable2,
    Cancellable {
    var ref: SoftReference<ActionDisposable2> = SoftReference(disposable)

    override fun dispose() {
        val disposable = ref.get()
        disposable?.dispose()
    }

    /**
     * True once the reference is cleared, not when the target has been disposed.
     */
    override fun isDisposed(): Boolean {
        return ref.get() == null
    }

    override fun hashCode(): Int {
        val disposable = ref.get()
        return disposable?.hashCode() ?: super.hashCode()
    }
}
