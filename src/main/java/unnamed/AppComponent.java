package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MVPArms' AppComponent under the app's name: the application-wide objects (application, Gson, the error
 * handler, a cache of extras) and the repository manager itself, which models take under each of its names
 * (ServiceRepository, DataRepository, RepositoryManager, IRepositoryManager, xq).
 */
public interface AppComponent extends DataRepository, RepositoryManager, IRepositoryManager, xq {
    @NonNull
    Application application();

    @NonNull
    Gson gson();

    @NonNull
    default Gson getGson() {
        return gson();
    }

    @NonNull
    RxErrorHandler rxErrorHandler();

    /** Application-wide values kept by key (MVPArms' extras cache). */
    @NonNull
    Map<String, Object> extras();

    /** Hands the component's objects to the target's fields. */
    void inject(@NonNull Object target);
}
