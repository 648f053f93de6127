package unnamed

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

class RxSchedulers {

    companion object {
        // Subscribes on the io scheduler and delivers results on the Android main thread
        @JvmStatic
        fun <T> flowableTransformer(): FlowableTransformer<T, T> {
            return FlowableTransformer { upstream: Flowable<T> ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

}
