/*
 * Builds RxLifecycle transformers for lifecycle-aware objects. bindView checks that the view is
 * non-null and also Lifecycleable, then delegates to bindLifecycleable. bindLifecycleable picks
 * the binding by the provider interface the object implements and throws IllegalArgumentException
 * when it implements neither.
 */
package unnamed

class LifecycleTransformers {

    companion object {
        @JvmStatic
        fun <T> bindView(view: IBaseView): LifecycleTransformer<T> {
            Preconditions.checkNotNull(
                view,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // IBaseView alone is not enough; the view must also implement Lifecycleable.
            if (view !is Lifecycleable<*>) {
                throw IllegalArgumentException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
            return bindLifecycleable(view as Lifecycleable<*>)
        }

        @JvmStatic
        fun <T> bindLifecycleable(lifecycleable: Lifecycleable<*>): LifecycleTransformer<T> {
            Preconditions.checkNotNull(
                lifecycleable,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val transformer: LifecycleTransformer<T>
            // LifecycleProvider is tested first, so an object implementing both interfaces is
            // bound through bindProvider.
            if (lifecycleable is LifecycleProvider<*>) {
                transformer = RxLifecycleUtils.bindProvider((lifecycleable as LifecycleProvider<*>).provideLifecycleSubject())
            } else if (lifecycleable !is LifecycleSubjectProvider<*>) {
                throw IllegalArgumentException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            } else {
                transformer = RxLifecycleUtils.bindSubjectProvider((lifecycleable as LifecycleSubjectProvider<*>).provideLifecycleSubject())
            }
            return transformer
        }
    }
}
