/*
 * Holds the network layer's settings, gathered by the nested Builder, and hands them out with
 * fallbacks. build passes the builder to the constructor, which copies each value through
 * Builder's static accessors. Some getters replace a missing value with a default: base URL,
 * client cache factory, cache directory, executor, cache provider, converter and error listener.
 * The remaining getters return null when the value was not set. The fields are public, so values
 * can also be assigned directly after construction.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;
import unnamed.NetworkConfigurator.OkHttpCustomizer;
import unnamed.NetworkConfigurator.RetrofitCustomizer;
import unnamed.NetworkConfigurator.RxCacheCustomizer;

public class HttpConfig {
    public ActivityCache.Factory clientFactory;
    public RequestSigner logger;
    /**
     * Consulted before baseUrl, so a provider that returns a non-null URL overrides the configured
     * one.
     */
    public UrlProvider urlProvider;
    public HttpUrl baseUrl;
    public ModuleConfigurator clientConfig;
    public List<Interceptor> interceptors;
    public ResponseErrorListener errorListener;
    public File cacheDirectory;
    public RetrofitCustomizer converterConfig;
    public OkHttpCustomizer callAdapterConfig;
    public RxCacheCustomizer responseConverterConfig;
    public CallFactoryConfig callFactory;
    public RetrofitConverterConfig retrofitConverter;
    public LoggerConfig loggerConfig;
    public ExecutorService executor;
    public CallTraceListener cacheProvider;

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public HttpUrl getBaseUrl() {
        // Resolution order: the provider's URL if it is non-null, then baseUrl, then a URL parsed
        // from a decoded constant. HttpUrl.parse returns null for text that is not a valid http or
        // https URL.
        if (urlProvider != null) {
            HttpUrl url = urlProvider.getUrl();
            if (url != null) {
                return url;
            }
        }
        return baseUrl == null ? HttpUrl.parse(StringDecoder.decode(new byte[]{}, new byte[]{})) : baseUrl;
    }

    public ActivityCache.Factory getClientFactory(Application application) {
        // When no factory is set, each call returns a new lambda that builds a cache sized by the
        // strategy through createClientFactory.
        return clientFactory == null ? size -> createClientFactory(application, size) : clientFactory;
    }

    public static ActivityCache createClientFactory(Application application, CacheSizeStrategy strategy) {
        // Levels 2, 3 and 4 get a SoftCache and any other level gets an LruCache, both sized by
        // getSizeLimit; for example, level 1 gives an LruCache and level 3 a SoftCache.
        int level = strategy.getLevel();
        if (level != 2 && level != 3 && level != 4) {
            return new LruCache<>(strategy.getSizeLimit(application));
        }
        return new SoftCache<>(strategy.getSizeLimit(application));
    }

    public File getCacheDirectory(Application application) {
        // Falls back to CacheDirs' directory for the application when none was set.
        return cacheDirectory == null ? CacheDirs.getCacheDir(application) : cacheDirectory;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ExecutorService getExecutor() {
        // With no executor set, every call builds a new pool: zero core threads, unbounded
        // maximum, 60-second idle timeout and a SynchronousQueue. Each task is handed straight to
        // a thread, and a new thread is started when none is idle. The false argument makes the
        // threads non-daemon. Callers should keep the returned instance rather than call this
        // again.
        return executor == null ? new TaskExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                true) : executor;
    }

    @NonNull
    public CallTraceListener getCacheProvider() {
        // Returns a new ConfigHolder on every call when no provider was set.
        return cacheProvider == null ? new ConfigHolder() : cacheProvider;
    }

    @Nullable
    public RequestSigner getLogger() {
        return logger;
    }

    @Nullable
    public CallFactoryConfig getCallFactory() {
        return callFactory;
    }

    @Nullable
    public ModuleConfigurator getClientConfig() {
        return clientConfig;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Nullable
    public LoggerConfig getConverterConfig() {
        // Returns the loggerConfig field; it may be null.
        return loggerConfig;
    }

    @Nullable
    public OkHttpCustomizer getCallAdapterConfig() {
        return callAdapterConfig;
    }

    @NonNull
    public RetrofitConverterConfig getRetrofitConverter() {
        // Falls back to RetrofitConverterConfig.DEFAULT when unset.
        return retrofitConverter == null ? RetrofitConverterConfig.DEFAULT : retrofitConverter;
    }

    @NonNull
    public ResponseErrorListener getErrorListener() {
        // Falls back to ResponseErrorListener.EMPTY so callers never need a null check.
        return errorListener == null ? ResponseErrorListener.EMPTY : errorListener;
    }

    @Nullable
    public RetrofitCustomizer getConverterFactoryConfig() {
        return converterConfig;
    }

    @Nullable
    public RxCacheCustomizer getResponseConverterConfig() {
        return responseConverterConfig;
    }

    public HttpConfig(Builder builder) {
        // Each value is copied by reference. In particular, the interceptors list is shared with
        // the builder, so later addInterceptor calls on the same builder also show up in this
        // config.
        this.baseUrl = Builder.getBaseUrl(builder);
        this.urlProvider = Builder.getUrlProvider(builder);
        this.clientConfig = Builder.getClientConfig(builder);
        this.logger = Builder.getLogger(builder);
        this.interceptors = Builder.getInterceptors(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.cacheDirectory = Builder.getCacheDirectory(builder);
        this.converterConfig = Builder.getConverterConfig(builder);
        this.callAdapterConfig = Builder.getCallAdapterConfig(builder);
        this.responseConverterConfig = Builder.getResponseConverterConfig(builder);
        this.callFactory = Builder.getCallFactory(builder);
        this.retrofitConverter = Builder.getRetrofitConverter(builder);
        this.cacheProvider = Builder.getCacheProvider(builder);
        this.clientFactory = Builder.getClientFactory(builder);
        this.executor = Builder.getExecutor(builder);
        this.loggerConfig = Builder.getLoggerConfig(builder);
    }

    public static final class Builder {
        public ActivityCache.Factory clientFactory;
        public RequestSigner logger;
        public UrlProvider urlProvider;
        public HttpUrl baseUrl;
        public ModuleConfigurator clientConfig;
        public List<Interceptor> interceptors;
        public ResponseErrorListener errorListener;
        public File cacheDirectory;
        public RetrofitCustomizer converterConfig;
        public OkHttpCustomizer callAdapterConfig;
        public RxCacheCustomizer responseConverterConfig;
        public CallFactoryConfig callFactory;
        public RetrofitConverterConfig retrofitConverter;
        public CallTraceListener cacheProvider;
        public ExecutorService executor;
        public LoggerConfig loggerConfig;

        public Builder() {
        }

        public Builder baseUrl(@NonNull String val) {
            // Null or empty text is rejected with a NullPointerException. Malformed text is stored
            // as null by HttpUrl.parse, and getBaseUrl then falls back.
            if (TextUtils.isEmpty(val)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            baseUrl = HttpUrl.parse(val);
            return this;
        }

        public Builder logger(RequestSigner val) {
            logger = val;
            return this;
        }

        public Builder clientConfig(ModuleConfigurator val) {
            clientConfig = val;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // The list is created on the first add and keeps insertion order; null interceptors
            // are not filtered out.
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder errorListener(ResponseErrorListener val) {
            errorListener = val;
            return this;
        }

        public Builder callFactory(CallFactoryConfig val) {
            callFactory = val;
            return this;
        }

        public Builder responseConverterConfig(RxCacheCustomizer val) {
            responseConverterConfig = val;
            return this;
        }

        public Builder callAdapterConfig(OkHttpCustomizer val) {
            callAdapterConfig = val;
            return this;
        }

        public Builder retrofitConverter(@NonNull RetrofitConverterConfig val) {
            // Preconditions.checkNotNull rejects null, so getRetrofitConverter falls back to
            // DEFAULT only when this setter is never called.
            retrofitConverter = Preconditions.checkNotNull(val, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public HttpConfig build() {
            // Can be called more than once; every config built from the same builder shares its
            // interceptor list.
            return new HttpConfig(this);
        }

        public static HttpUrl getBaseUrl(Builder builder) {
            // This and the following static accessors exist for the HttpConfig constructor and
            // return the builder's fields unchanged.
            return builder.baseUrl;
        }

        public static UrlProvider getUrlProvider(Builder builder) {
            return builder.urlProvider;
        }

        public static ModuleConfigurator getClientConfig(Builder builder) {
            return builder.clientConfig;
        }

        public static RequestSigner getLogger(Builder builder) {
            return builder.logger;
        }

        public static List<Interceptor> getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        public static ResponseErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        public static File getCacheDirectory(Builder builder) {
            return builder.cacheDirectory;
        }

        public static RetrofitCustomizer getConverterConfig(Builder builder) {
            return builder.converterConfig;
        }

        public static OkHttpCustomizer getCallAdapterConfig(Builder builder) {
            return builder.callAdapterConfig;
        }

        public static RxCacheCustomizer getResponseConverterConfig(Builder builder) {
            return builder.responseConverterConfig;
        }

        public static CallFactoryConfig getCallFactory(Builder builder) {
            return builder.callFactory;
        }

        public static RetrofitConverterConfig getRetrofitConverter(Builder builder) {
            return builder.retrofitConverter;
        }

        public static CallTraceListener getCacheProvider(Builder builder) {
            return builder.cacheProvider;
        }

        public static ActivityCache.Factory getClientFactory(Builder builder) {
            return builder.clientFactory;
        }

        public static ExecutorService getExecutor(Builder builder) {
            return builder.executor;
        }

        public static LoggerConfig getLoggerConfig(Builder builder) {
            return builder.loggerConfig;
        }
    }
}
