package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Builds the app's AppComponent (Dagger's generated DaggerAppComponent of MVPArms, written out): from the application
 * and the HttpConfig that every ConfigModule has filled (AppLifecycleManager.buildConfig), it gives the Gson, the
 * error handler, the extras kept for the app's life, and the repository manager (RetrofitServiceFactory on the app's
 * Retrofit, RetrofitHolder). inject(AppLifecycleManager) hands the delegate its two activity lifecycle callbacks:
 * the RxLifecycle feed (ActivityLifecycleSubjectCallbacks) and the activity tracker (ActivityLifecycleTracker).
 */
public final class ComponentBuilder {
    private ComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Application application;
        private HttpConfig globalConfig;

        private Builder() {
        }

        public Builder application(@NonNull Application application) {
            this.application = Preconditions.checkNotNull(application, "application");
            return this;
        }

        public Builder globalConfig(@NonNull HttpConfig globalConfig) {
            this.globalConfig = Preconditions.checkNotNull(globalConfig, "globalConfig");
            return this;
        }

        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (globalConfig == null) {
                throw new IllegalStateException(HttpConfig.class.getCanonicalName() + " must be set");
            }
            return new Component(application, globalConfig);
        }
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final HttpConfig config;
        private final Gson gson = new Gson();
        private final Map<String, Object> extras = Collections.synchronizedMap(new HashMap<>());
        private final RetrofitServiceFactory services = new RetrofitServiceFactory();
        private RxErrorHandler errorHandler;

        Component(Application application, HttpConfig config) {
            this.application = application;
            this.config = config;
            services.application = application;
            services.cacheBuilder = strategy -> config.getClientFactory(application).build(strategy);
            services.retrofitProvider = () -> RetrofitHolder.RetrofitInstance.getInstance().getRetrofit();
        }

        @NonNull
        @Override
        public Application application() {
            return application;
        }

        @NonNull
        @Override
        public Gson gson() {
            return gson;
        }

        @NonNull
        @Override
        public synchronized RxErrorHandler rxErrorHandler() {
            if (errorHandler == null) {
                ResponseErrorListener listener = config.getErrorListener();
                RxErrorHandler.Builder builder = RxErrorHandler.builder().with(application);
                if (listener != null) {
                    builder.responseErrorListener(listener);
                }
                errorHandler = builder.build();
            }
            return errorHandler;
        }

        @NonNull
        @Override
        public Map<String, Object> extras() {
            return extras;
        }

        @Override
        public void inject(@NonNull Object target) {
            if (target instanceof AppLifecycleManager) {
                AppLifecycleManager manager = (AppLifecycleManager) target;
                ActivityLifecycleSubjectCallbacks rx = new ActivityLifecycleSubjectCallbacks();
                FragmentLifecycleForRxLifecycle fragmentRx = new FragmentLifecycleForRxLifecycle();
                rx.fragmentCallbacks = () -> fragmentRx;
                manager.primaryActivityCallbacks = rx;

                ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
                tracker.application = application;
                tracker.cache = new ExtrasCache(extras);
                tracker.appState = ActivityStack.getInstance();
                FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
                        new FragmentManager.FragmentLifecycleCallbacks() {
                        };
                tracker.fragmentCallbacks = () -> fragmentCallbacks;
                List<FragmentManager.FragmentLifecycleCallbacks> moduleFragmentCallbacks = new ArrayList<>();
                tracker.fragmentCallbackLists = () -> moduleFragmentCallbacks;
                manager.secondaryActivityCallbacks = tracker;
            }
        }

        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            return services.createService(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            return application;
        }
    }

    /** The extras as the activity tracker reads them (an ActivityCache over the same map). */
    private static final class ExtrasCache implements ActivityCache<String, Object> {
        private final Map<String, Object> map;

        ExtrasCache(Map<String, Object> map) {
            this.map = map;
        }

        @Override
        public Object get(String key) {
            return map.get(key);
        }

        @Override
        public Object put(String key, Object value) {
            return map.put(key, value);
        }

        @Override
        public Object remove(String key) {
            return map.remove(key);
        }

        @Override
        public boolean containsKey(String key) {
            return map.containsKey(key);
        }

        @Override
        public void clear() {
            map.clear();
        }
    }
}
