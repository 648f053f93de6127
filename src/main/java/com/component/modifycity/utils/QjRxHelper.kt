/*
 * Supplies an ObservableTransformer that subscribes upstream on the RxJava io scheduler and
 * delivers results on the Android main thread; apply it with compose() so blocking work stays off
 * the UI thread.
 */
package com.component.modifycity.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

class QjRxHelper {
    companion object {
    @JvmStatic
    fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T>{ observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
    }
}
