package unnamed;

/** A value made on first use (dagger.Lazy's role): the Retrofit and RxCache of RetrofitServiceFactory. */
public interface LazyProvider<T> {
    T get();
}
