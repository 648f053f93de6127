/*
 * A FrameLayout with a private Observable<Int> that emits nothing when subscribed and only keeps
 * the subscriber for later use.
 */
package com.pridenor.weather.main.view.news

import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.Observer

class QjNewsFlipperViews protected constructor() : FrameLayout(null) {
    private var observer: Observer<in Int>? = null
    private fun getObservable(): Observable<Int> {
        return object : Observable<Int>() {
            override fun subscribeActual(observer: Observer<in Int>) {
                // Each subscription overwrites the field, so only the most recent subscriber is
                // kept.
                this@QjNewsFlipperViews.observer = observer
            }
        }
    }
}
