/*
 * Static helpers that assemble the networking stack: an RxErrorHandler, an OkHttpClient with
 * timeouts, retry, signing and extra interceptors, a Retrofit instance on that client, and an
 * RxCache with Gson persistence. Each builder method fills a caller-supplied builder and then lets
 * an optional customizer hook adjust it. buildRetrofit needs the client that buildOkHttpClient
 * returns. The three nested interfaces are those hooks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkConfigurator {
    /**
     * Lets a RequestSigner rewrite each request before it continues down the chain;
     * buildOkHttpClient registers this as an application interceptor.
     */
    public static Response proceedWithInterceptor(RequestSigner requestSigner, Interceptor.Chain chain) throws IOException {
        Request request = requestSigner.sign(chain, chain.request());
        return chain.proceed(request);
    }

    public static RxErrorHandler initErrorHandler(Application application, ResponseErrorListener responseErrorListener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(responseErrorListener)
                .build();
    }

    public static OkHttpClient buildOkHttpClient(
            Application application,
            @Nullable OkHttpCustomizer okHttpCustomizer,
            OkHttpClient.Builder builder,
            Interceptor retryInterceptor,
            @Nullable List<Interceptor> interceptors,
            @Nullable RequestSigner requestSigner,
            ExecutorService executorService
    ) {
        // Both timeouts are 10 seconds; the retry interceptor is a network interceptor, so it sees
        // each network attempt, while the signer and list interceptors run once per call ahead of
        // it.
        builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(retryInterceptor);
        // Added before the list interceptors, so signing runs first and those interceptors see the
        // signed request.
        if (null != requestSigner) {
            builder.addInterceptor(chain -> proceedWithInterceptor(requestSigner, chain));
        }
        if (null != interceptors) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // Calls are dispatched on the supplied executor instead of OkHttp's default pool.
        builder.dispatcher(new Dispatcher(executorService));
        // The customizer runs last, so it can override the timeouts, dispatcher or interceptors
        // set above.
        if (null != okHttpCustomizer) {
            okHttpCustomizer.customize(application, builder);
        }
        return builder.build();
    }

    public static OkHttpClient.Builder newOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    public static Retrofit buildRetrofit(
            Application application,
            @Nullable RetrofitCustomizer retrofitCustomizer,
            Retrofit.Builder builder,
            OkHttpClient okHttpClient,
            HttpUrl httpUrl,
            Gson gson
    ) {
        builder.baseUrl(httpUrl).client(okHttpClient);
        // Runs after base URL and client are set, so it can replace them, but before the RxJava2
        // adapter and Gson converter are added, so any factories it adds are consulted first.
        if (null != retrofitCustomizer) {
            retrofitCustomizer.customize(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    public static Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static RxCache buildRxCache(Application application, @Nullable RxCacheCustomizer rxCacheCustomizer, File cacheDirectory, Gson gson) {
        RxCache.Builder builder = new RxCache
                .Builder();
        RxCache rxCache;
        // A customizer may return a finished RxCache; a null return or no customizer falls back to
        // Gson persistence in cacheDirectory on the same builder, which the customizer may already
        // have configured.
        if (null != rxCacheCustomizer) {
            rxCache = rxCacheCustomizer.customize(application, builder);
        } else {
            rxCache = null;
        }

        if (null != rxCache) {
            return rxCache;
        }

        return builder
                .persistence(cacheDirectory, new GsonSpeaker(gson));
    }

    public static File getCacheFile(File cacheDirectory) {
        // A named subdirectory of cacheDirectory is passed through CacheDirs.ensureDirExists, and
        // its result is returned.
        File cacheFile = CacheDirs.ensureDirExists(new File(cacheDirectory, StringDecoder.decode(new byte[] {}, new byte[] {})));
        return cacheFile;
    }

    public interface OkHttpCustomizer {
        void customize(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RetrofitCustomizer {
        void customize(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Return a built RxCache to use it as is, or null to let buildRxCache finish the builder.
     */
    public interface RxCacheCustomizer {
        RxCache customize(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
