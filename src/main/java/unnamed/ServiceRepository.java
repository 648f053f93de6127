package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;

/**
 * MVPArms' IRepositoryManager under the app's name: hands out the Retrofit service of an API interface
 * (one instance per interface). Models call it under several names (obtainRetrofitService, obtainService,
 * getService, a); createService does the work.
 */
public interface ServiceRepository {
    @NonNull
    <T> T createService(@NonNull Class<T> serviceClass);

    @NonNull
    Context getContext();

    @NonNull
    default <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        return createService(serviceClass);
    }

    @NonNull
    default <T> T obtainService(@NonNull Class<T> serviceClass) {
        return createService(serviceClass);
    }

    @NonNull
    default <T> T getService(@NonNull Class<T> serviceClass) {
        return createService(serviceClass);
    }

    @NonNull
    default <T> T a(@NonNull Class<T> serviceClass) {
        return createService(serviceClass);
    }

    /** Makes a service instance itself instead of Retrofit; null leaves it to Retrofit. */
    interface ServiceCreator {
        @Nullable
        <T> T create(Retrofit retrofit, Class<T> serviceClass);
    }
}
