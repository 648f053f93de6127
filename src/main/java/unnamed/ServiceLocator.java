package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's facade over ARouter: services (ARouter providers, {@code @Route} classes implementing IProvider) and
 * page routes.
 * <p>
 * ARouter normally finds its generated route tables by scanning the APK's dex files (or through a Gradle plugin).
 * Neither exists here, so the tables are named: arouter-compiler, run by kapt over the Kotlin and Java sources
 * together, generates {@code com.alibaba.android.arouter.routes.ARouter$$Root$$appkt} / {@code ARouter$$Providers$$appkt}
 * (and {@code ARouter$$Interceptors$$appkt} when there are interceptors); arouter-api brings its own (module
 * "arouterapi"); "app" is read too, for a javac pass should the build get one again (its groups must then not share
 * names with the kapt ones: ARouter$$Group$$<group> carries no module name). Before ARouter.init they are written to
 * ARouter's own route-map cache (the SharedPreferences it reads when the app version is unchanged), so ARouter loads
 * them by class name without scanning, and the first commit's own {@code ARouter.getInstance()} calls find the Java
 * and Kotlin routes alike. getService also keeps its own lookup over the same tables, which instantiates the
 * provider and calls IProvider.init(context), should ARouter not answer.
 */
public class ServiceLocator {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /** Module names whose tables are loaded: javac if any (app), kapt (appkt), arouter-api's own (arouterapi). */
    static final String[] MODULES = {"app", "appkt", "arouterapi"};

    private static volatile ServiceLocator sInstance;
    private static volatile boolean routerReady;
    /** The lazy start (getInstance before init) is tried once. */
    private static volatile boolean lazyTried;

    private final Map<String, Object> services = new HashMap<>();
    private Map<String, RouteMeta> providerIndex;
    private Map<String, Class<? extends IRouteGroup>> groupIndex;

    public static synchronized void init(Context context) {
        if (context != null) {
            AppContextHolder.init(context);
        }
        if (routerReady) {
            return;
        }
        Context app = context != null ? context.getApplicationContext() : AppContextHolder.getContext();
        if (app == null && context != null) {
            app = context;
        }
        if (!(app instanceof Application)) {
            return;
        }
        try {
            seedRouteCache(app);
            ARouter.init((Application) app);
            routerReady = true;
        } catch (Throwable e) {
            Logger2.e("ServiceLocator", "ARouter init failed, own lookup only", e);
        }
    }

    /** Writes the generated table names into ARouter's route-map cache, with the current version. */
    private static void seedRouteCache(Context app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        if (info == null || info.versionName == null) {
            throw new IllegalStateException("no package version: ARouter would scan");
        }
        Set<String> tables = new HashSet<>();
        for (String name : tableNames()) {
            if (exists(name)) {
                tables.add(name);
            }
        }
        SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    static Set<String> tableNames() {
        Set<String> names = new LinkedHashSet<>();
        for (String module : MODULES) {
            names.add(ROUTES + "Root$$" + module);
            names.add(ROUTES + "Providers$$" + module);
            names.add(ROUTES + "Interceptors$$" + module);
        }
        return names;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static ServiceLocator getInstance() {
        if (sInstance == null) {
            synchronized (ServiceLocator.class) {
                if (sInstance == null) {
                    sInstance = new ServiceLocator();
                }
            }
        }
        if (!routerReady && !lazyTried) {
            lazyTried = true;
            init(null);
        }
        return sInstance;
    }

    public static ServiceLocator get() {
        return getInstance();
    }

    /** The settings helper's name of getService. */
    public <T> T service(Class<T> clazz) {
        return getService(clazz);
    }

    public static ServiceLocator instance() {
        return getInstance();
    }

    public static ServiceLocator ins() {
        return getInstance();
    }

    public static ServiceLocator provider() {
        return getInstance();
    }

    public static ServiceLocator getRouter() {
        return getInstance();
    }

    /** The provider that implements {@code service}, initialised; null when no route provides it. */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        if (service == null) {
            return null;
        }
        synchronized (services) {
            Object cached = services.get(service.getName());
            if (cached != null) {
                return (T) cached;
            }
        }
        T found = null;
        if (routerReady) {
            try {
                found = ARouter.getInstance().navigation(service);
            } catch (Throwable e) {
                Logger2.e("ServiceLocator", "ARouter navigation failed for " + service.getName(), e);
            }
        }
        if (found == null) {
            found = lookUp(service);
        }
        if (found != null) {
            synchronized (services) {
                services.put(service.getName(), found);
            }
        }
        return found;
    }

    public <T> T get(Class<T> service) {
        return getService(service);
    }

    public <T> T navigation(Class<T> service) {
        return getService(service);
    }

    /** A page route; an empty path (a hidden one) gives a postcard that finds no route. */
    public Postcard build(String path) {
        if (TextUtils.isEmpty(path) || !routerReady) {
            return new Postcard(path == null ? "" : path, "");
        }
        try {
            return ARouter.getInstance().build(path);
        } catch (Throwable e) {
            Logger2.e("ServiceLocator", "no route " + path, e);
            return new Postcard(path, "");
        }
    }

    public Postcard route(String path) {
        return build(path);
    }

    /** Fills the target's @Autowired fields. */
    public void inject(Object target) {
        if (routerReady && target != null) {
            try {
                ARouter.getInstance().inject(target);
            } catch (Throwable e) {
                Logger2.e("ServiceLocator", "inject failed", e);
            }
        }
    }

    public void register(Object target) {
        inject(target);
    }

    // ---- own lookup over the generated tables ----

    private synchronized void loadTables() {
        if (providerIndex != null) {
            return;
        }
        providerIndex = new HashMap<>();
        groupIndex = new HashMap<>();
        for (String module : MODULES) {
            Object providers = newTable(ROUTES + "Providers$$" + module);
            if (providers instanceof IProviderGroup) {
                ((IProviderGroup) providers).loadInto(providerIndex);
            }
            Object root = newTable(ROUTES + "Root$$" + module);
            if (root instanceof IRouteRoot) {
                ((IRouteRoot) root).loadInto(groupIndex);
            }
        }
    }

    private static Object newTable(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T lookUp(Class<T> service) {
        loadTables();
        Class<?> destination = null;
        RouteMeta meta = providerIndex.get(service.getName());
        if (meta != null) {
            destination = meta.getDestination();
            if (destination == null) {
                destination = findInGroup(meta.getGroup(), meta.getPath());
            }
        }
        if (destination == null) {
            // a provider registered only by its path: search the groups for a class of the asked type
            for (String group : groupIndex.keySet()) {
                for (RouteMeta m : groupRoutes(group).values()) {
                    Class<?> d = m.getDestination();
                    if (d != null && service.isAssignableFrom(d) && IProvider.class.isAssignableFrom(d)) {
                        destination = d;
                        break;
                    }
                }
                if (destination != null) {
                    break;
                }
            }
        }
        if (destination == null || !service.isAssignableFrom(destination)) {
            Logger2.w("ServiceLocator", "no provider for " + service.getName());
            return null;
        }
        try {
            Object provider = destination.getConstructor().newInstance();
            if (provider instanceof IProvider) {
                ((IProvider) provider).init(AppContextHolder.getContext());
            }
            return (T) provider;
        } catch (Throwable e) {
            Logger2.e("ServiceLocator", "cannot create " + destination.getName(), e);
            return null;
        }
    }

    private Class<?> findInGroup(String group, String path) {
        RouteMeta m = groupRoutes(group).get(path);
        return m == null ? null : m.getDestination();
    }

    private final Map<String, Map<String, RouteMeta>> groups = new HashMap<>();

    private synchronized Map<String, RouteMeta> groupRoutes(String group) {
        Map<String, RouteMeta> routes = groups.get(group);
        if (routes == null) {
            routes = new HashMap<>();
            Class<? extends IRouteGroup> cls = group == null ? null : groupIndex.get(group);
            if (cls != null) {
                try {
                    cls.getConstructor().newInstance().loadInto(routes);
                } catch (Throwable e) {
                    Logger2.e("ServiceLocator", "cannot load group " + group, e);
                }
            }
            groups.put(group, routes);
        }
        return routes;
    }
}
