package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's Retrofit for its backend (RetrofitHolder.getInstance().getRetrofit().create(Api.class)).
 * <p>
 * The base URL comes from a setting pointed at this machine: the system property {@value #BASE_URL_PROPERTY}
 * or the environment variable {@value #BASE_URL_ENV}, else {@value #DEFAULT_BASE_URL} (the backend replacement
 * server). The code's own host switches (setHost / setBaseUrl, called by HeaderInterceptor/HeaderInterceptor2 per
 * request source) are recorded, but every host maps onto that one local server: no address the code names is
 * called.
 */
public class RetrofitHolder {

    public static final String BASE_URL_PROPERTY = "sky.api.baseUrl";
    public static final String BASE_URL_ENV = "SKY_API_BASE_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    /** The Retrofit holder proper. */
    public static class RetrofitInstance {
        public static final RetrofitInstance instance = new RetrofitInstance();

        private volatile Retrofit retrofit;
        private volatile String host = "";

        public static RetrofitInstance getInstance() {
            return instance;
        }

        public static RetrofitInstance instance() {
            return instance;
        }

        public RetrofitInstance get() {
            return this;
        }

        /** The Retrofit on the configured base URL (built again when the setting has changed, e.g. a new server). */
        public Retrofit getRetrofit() {
            String url = baseUrl();
            Retrofit r = retrofit;
            if (r == null || !url.equals(r.baseUrl().toString())) {
                synchronized (this) {
                    r = retrofit;
                    if (r == null || !url.equals(r.baseUrl().toString())) {
                        r = build(url);
                        retrofit = r;
                    }
                }
            }
            return r;
        }

        public Retrofit retrofit() {
            return getRetrofit();
        }

        /** The host the code asked for last (kept; requests still go to the configured base URL). */
        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host == null ? "" : host;
            if (!TextUtils.isEmpty(host)) {
                Logger2.d("RetrofitHolder", "host " + host + " served by " + baseUrl());
            }
        }

        public void setBaseUrl(String url) {
            setHost(url);
        }
    }

    /** What RetrofitHolder.Companion / Instance / retrofitInstance give. */
    public static final class Accessor {
        public RetrofitInstance getInstance() { return RetrofitInstance.instance; }
        public RetrofitInstance instance() { return RetrofitInstance.instance; }
        public RetrofitInstance get() { return RetrofitInstance.instance; }
    }

    public static final RetrofitInstance instance = RetrofitInstance.instance;
    public static final Accessor Companion = new Accessor();
    public static final Accessor Instance = Companion;
    public static final Accessor retrofitInstance = Companion;

    private RetrofitHolder() {
    }

    public static RetrofitInstance getInstance() {
        return RetrofitInstance.instance;
    }

    public static RetrofitInstance get() {
        return RetrofitInstance.instance;
    }

    public static RetrofitInstance getRetrofitInstance() {
        return RetrofitInstance.instance;
    }

    /** The configured base URL of the app's backend (ends with '/'). */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    static OkHttpClient client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        // the app's header and retry interceptor: each request passes HeaderInterceptor2, then RetryInterceptor
        builder.addInterceptor(HeaderInterceptor2.getInstance());
        return builder.build();
    }

    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonHelper.gson()))
                // as Retrofit does on Android (which it cannot tell on the JVM): enqueued calls answer on the main thread
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .build();
    }
}
