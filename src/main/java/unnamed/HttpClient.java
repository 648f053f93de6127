/*
 * Keeps one process-wide set of HTTP settings in a singleton. newRequest() hands out a fresh
 * Request that gathers interceptors, an executor, a log flag and parameters. Its execute() then
 * replaces the shared client and parameters with ones built from those settings. Until execute()
 * runs, the getters give a plain OkHttpClient and an empty map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's shared HTTP client set up at start (AppInitializer, StatsReporter): newRequest() collects a base URL,
 * logging, interceptors, an executor and common parameters; execute() makes them the client's settings.
 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * Each field is volatile, so a getter on another thread sees the last value execute() wrote;
     * execute() writes the fields one after another, not as one unit.
     */
    private volatile String baseUrl = RetrofitHolder.baseUrl();
    private volatile boolean logEnabled;
    private volatile Map<String, String> params = Collections.emptyMap();
    private volatile OkHttpClient client = new OkHttpClient();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public Request newRequest() {
        return new Request();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** The settings being collected; execute() applies them. */
    public final class Request {
        private String url;
        private boolean log;
        private ExecutorService executor;
        private final List<Interceptor> interceptors = new ArrayList<>();
        /**
         * Insertion-ordered: a repeated key overwrites its value but keeps its first position.
         */
        private final Map<String, String> values = new LinkedHashMap<>();

        public Request setBaseUrl(String url) {
            this.url = url;
            return this;
        }

        public Request baseUrl(String url) {
            return setBaseUrl(url);
        }

        public Request setLogEnabled(boolean enabled) {
            this.log = enabled;
            return this;
        }

        public Request enableLogging(boolean enabled) {
            return setLogEnabled(enabled);
        }

        /**
         * Null interceptors are skipped; duplicates are kept and run in the order added.
         */
        public Request addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Request setExecutor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Request addParam(String key, String value) {
            values.put(key, value);
            return this;
        }

        public void execute() {
            // The client is built from scratch, so interceptors from an earlier execute() are not
            // carried over; with no executor, OkHttp's default dispatcher is used.
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            for (Interceptor i : interceptors) {
                b.addInterceptor(i);
            }
            if (executor != null) {
                b.dispatcher(new Dispatcher(executor));
            }
            client = b.build();
            // every host maps onto the configured backend (see RetrofitHolder)
            baseUrl = RetrofitHolder.baseUrl();
            logEnabled = log;
            // This is a copy, so addParam calls after execute() leave the published map as it was,
            // and it is unmodifiable for readers of getParams().
            params = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            // The requested host appears only in this debug line; a null or empty one logs
            // nothing.
            if (url != null && !url.isEmpty()) {
                Logger2.d("HttpClient", "host " + url + " served by " + baseUrl);
            }
        }
    }
}
