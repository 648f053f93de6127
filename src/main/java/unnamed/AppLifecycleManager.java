/*
 * Gathers application-level setup from every ConfigModule and drives it through the Android
 * application lifecycle. The constructor asks ComponentLoader for the modules, and each module
 * adds its own AppLifecycle and ActivityLifecycleCallbacks into this object's lists.
 * attachBaseContext and onCreate then forward to those lifecycles. onCreate merges the module
 * options into one HttpConfig, builds and injects the AppComponent, and registers the callbacks;
 * onTerminate removes the registrations and drops every reference. The expected order is
 * constructor, attachBaseContext, onCreate, then onTerminate.
 */
package unnamed;

import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AppLifecycleManager implements AppComponentProvider, AppLifecycle{
    public AppComponent component = null;
    public List<ConfigModule> modules  = null;
    public Application application = null;

    public List<AppLifecycle> moduleLifecycles = new ArrayList<>();
    public ActivityLifecycleCallbacks primaryActivityCallbacks;
    public ActivityLifecycleCallbacks secondaryActivityCallbacks;
    public List<ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
    public ComponentCallbacks2 componentCallbacks;

    /**
     * Module lifecycles are gathered here, before attachBaseContext, so the lists are already
     * filled when the base context is forwarded.
     */
    public AppLifecycleManager(@NonNull Context applicationContext) {
        this.modules = new ComponentLoader(applicationContext).loadComponents();
        for (ConfigModule module : modules){
            module.injectAppLifecycle(applicationContext, moduleLifecycles);
            module.injectActivityLifecycle(applicationContext, activityCallbacks);
        }
    }

    @Override
    @NonNull
    public AppComponent getComponent() {
        // Passes the component, plus the names of AppComponent, this class and the running
        // Application class, to NullChecks.checkNotNull; the component is null before onCreate and
        // after onTerminate.
        NullChecks.checkNotNull(component, StringDecoder.decode(new byte[]{}, new byte[]{}),
                AppComponent.class.getName(), getClass().getName(),
                application == null ? Application.class.getName() : application.getClass().getName());
        return component;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycle lifecycle : moduleLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    // 依次让各模块把配置写入同一个构建器
    public final HttpConfig buildConfig(Context context, List<ConfigModule> modules) {
        HttpConfig.Builder builder = HttpConfig.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;
        this.component = ComponentBuilder.builder().application(this.application).globalConfig(buildConfig(this.application, modules)).build();
        this.component.inject(this);
        // The module list is stored in the component's extras under a keep key, and the field is
        // then cleared, so afterwards only the extras hold the modules.
        this.component.extras().put(ExtraKeys.getKeepKey(ConfigModule.class.getName()), modules);
        this.modules = null;

        // The callbacks are registered before any module onCreate runs, so module startup code
        // runs with them already in place.
        this.application.registerActivityLifecycleCallbacks(primaryActivityCallbacks);
        this.application.registerActivityLifecycleCallbacks(secondaryActivityCallbacks);
        for (ActivityLifecycleCallbacks lifecycle : activityCallbacks) {
            this.application.registerActivityLifecycleCallbacks(lifecycle);
        }
        this.componentCallbacks = new ComponentCallbacksAdapter(this.application, component);
        this.application.registerComponentCallbacks(componentCallbacks);

        for (AppLifecycle lifecycle : moduleLifecycles) {
            lifecycle.onCreate(this.application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // These calls use the stored application field, not the parameter. Because every step is
        // guarded by a null check, a repeated onTerminate does nothing once the fields below have
        // been cleared.
        if (primaryActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(primaryActivityCallbacks);
        }

        if (secondaryActivityCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(secondaryActivityCallbacks);
        }

        if (componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(componentCallbacks);
        }

        if (activityCallbacks != null && activityCallbacks.size() > 0) {
            for (ActivityLifecycleCallbacks lifecycle : activityCallbacks) {
                this.application.unregisterActivityLifecycleCallbacks(lifecycle);
            }
        }

        if (moduleLifecycles != null && moduleLifecycles.size() > 0) {
            for (AppLifecycle lifecycle : moduleLifecycles) {
                lifecycle.onTerminate(this.application);
            }
        }

        // Clearing the fields releases the component and all callbacks; the component stays null
        // until onCreate runs again.
        this.component = null;
        this.primaryActivityCallbacks = null;
        this.secondaryActivityCallbacks = null;
        this.activityCallbacks = null;
        this.componentCallbacks = null;
        this.moduleLifecycles = null;
        this.application = null;
    }

    public static class ComponentCallbacksAdapter implements ComponentCallbacks2 {
        public ComponentCallbacksAdapter(Application application, AppComponent appComponent) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }

        @Override
        public void onTrimMemory(int level) {
        }
    }
}
