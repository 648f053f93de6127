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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's facade over ARouter: services (ARouter providers, {@code @Route} classes implementing IProvider) and
 * page routes.
 * <p>
 * ARouter normally finds its generated route tables by scanning the APK's dex files (or through a Gradle plugin).
 * Neither exists here, so the tables are named: arouter-compiler generates
 * {@code com.alibaba.android.arouter.routes.ARouter$$Root$$<module>} / {@code ARouter$$Providers$$<module>} /
 * {@code ARouter$$Interceptors$$<module>} for the Java sources (module "app", javac); arouter-api brings its own
 * (module "arouterapi"); "appkt" is read too, for a kapt pass over the Kotlin sources should the build get one
 * (its groups must then not share names with the Java ones: ARouter$$Group$$<group> carries no module name). Before ARouter.init they are written to ARouter's
 * own route-map cache (the SharedPreferences it reads when the app version is unchanged), so ARouter loads them by
 * class name without scanning. getService also keeps its own lookup over the same tables, which instantiates the
 * provider and calls IProvider.init(context), should ARouter not answer.
 * <p>
 * The Kotlin {@code @Route} classes are in no generated table: arouter-compiler would need kapt, which this Maven
 * build cannot run (the kotlin-annotation-processing-maven artifact is not served here). For them getService falls
 * back on the app's own class files (the directory or jar ServiceLocator was loaded from): the classes whose bytecode
 * carries the {@code @Route} annotation are listed once, and the first that implements the asked service is made.
 */
public class ServiceLocator {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /** Module names whose tables are loaded: javac (app), kapt if any (appkt), arouter-api's own (arouterapi). */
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
        if (destination == null) {
            destination = findAnnotatedProvider(service);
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

    // ---- fallback for the @Route classes that no table lists (the Kotlin ones) ----

    private static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private List<String> annotatedClasses;

    private Class<?> findAnnotatedProvider(Class<?> service) {
        for (String name : annotatedClasses()) {
            try {
                Class<?> c = Class.forName(name, false, ServiceLocator.class.getClassLoader());
                if (service.isAssignableFrom(c) && IProvider.class.isAssignableFrom(c)
                        && !c.isInterface() && !java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
                    return c;
                }
            } catch (Throwable ignored) {
                // not loadable here
            }
        }
        return null;
    }

    /**
     * The directory or jar the app's classes come from: the code source, or (under a class loader that gives none,
     * as Robolectric's sandbox does) the place ServiceLocator's own class file is read from.
     */
    private static File codeRoot() throws Exception {
        java.security.CodeSource source = ServiceLocator.class.getProtectionDomain().getCodeSource();
        if (source != null && source.getLocation() != null) {
            return new File(source.getLocation().toURI());
        }
        URL self = ServiceLocator.class.getResource("ServiceLocator.class");
        if (self == null) {
            return new File("");
        }
        if ("jar".equals(self.getProtocol())) {
            String path = self.getPath();
            return new File(new URL(path.substring(0, path.indexOf('!'))).toURI());
        }
        return new File(self.toURI()).getParentFile().getParentFile();
    }

    /** Names of the app's classes whose bytecode carries @Route, from the app's class directory or jar. */
    private synchronized List<String> annotatedClasses() {
        if (annotatedClasses != null) {
            return annotatedClasses;
        }
        annotatedClasses = new ArrayList<>();
        try {
            File root = codeRoot();
            if (root.isDirectory()) {
                scanDirectory(root, root, annotatedClasses);
            } else if (root.isFile()) {
                try (JarFile jar = new JarFile(root)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry e = entries.nextElement();
                        if (isCandidate(e.getName())) {
                            try (InputStream in = jar.getInputStream(e)) {
                                if (contains(readAll(in), ROUTE_DESCRIPTOR)) {
                                    annotatedClasses.add(className(e.getName()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.w("ServiceLocator", "no class files to look through: " + e);
        }
        return annotatedClasses;
    }

    private static void scanDirectory(File root, File dir, List<String> out) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDirectory(root, f, out);
            } else {
                String rel = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
                if (isCandidate(rel) && contains(Files.readAllBytes(f.toPath()), ROUTE_DESCRIPTOR)) {
                    out.add(className(rel));
                }
            }
        }
    }

    private static boolean isCandidate(String path) {
        return path.endsWith(".class") && !path.contains("$$") && !path.startsWith("com/alibaba/android/arouter/");
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
