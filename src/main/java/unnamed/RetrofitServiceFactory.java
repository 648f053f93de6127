/*
 * Creates and caches API service objects, one per service class, keyed by canonical class name. On
 * first use createService builds the cache from cacheBuilder; on a miss it tries the optional
 * serviceCreator and otherwise builds a dynamic proxy around the Retrofit instance. The public
 * fields are dereferenced here, so they must be set before the first call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rx_cache2.internal.RxCache;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public class RetrofitServiceFactory implements ServiceRepository {
    public ActivityCache<String, Object> serviceCache;
    public ActivityCache.Builder cacheBuilder;
    public Application application;
    @Nullable
    public ServiceRepository.ServiceCreator serviceCreator;
    public LazyProvider<Retrofit> retrofitProvider;
    public LazyProvider<RxCache> rxCacheProvider;

    @Override
    @NonNull
    public synchronized <T> T createService(@NonNull Class<T> serviceClass) {
        if(serviceCache == null){
            serviceCache = cacheBuilder.build(CacheSizeStrategy.TINY_CACHE);
        }
        Preconditions.checkNotNull(serviceCache, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object instance = serviceCache.get(serviceClass.getCanonicalName());
        // On a miss retrofitProvider.get() is called, so the provider must be set; a creator that
        // returns null also falls through to the proxy.
        if (instance == null) {
            ServiceRepository.ServiceCreator creator = this.serviceCreator;
            if(creator != null) {
                instance = creator.create(retrofitProvider.get(), serviceClass);
            }
            if (instance == null) {
                // create a proxy implementing the service interface
                instance = Proxy.newProxyInstance(
                        serviceClass.getClassLoader(),
                        new Class<?>[]{serviceClass},
                        new ServiceProxyHandler(retrofitProvider.get(), serviceClass)
                );
            }
            // Stored whichever way it was made, so later calls for the same class return this same
            // object; synchronized keeps two threads from creating two.
            serviceCache.put(serviceClass.getCanonicalName(), instance);
        }
        return (T) instance;
    }

    @NonNull
    @Override
    public Context getContext() {
        return application;
    }
}
