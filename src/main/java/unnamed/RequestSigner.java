package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's global HTTP handler (HeaderInterceptor): sees each request before it is sent (headers, host switch) and
 * each response when it comes back. NetworkConfigurator runs it as an OkHttp interceptor through sign(chain, request).
 */
public interface RequestSigner {
    @NonNull
    Request onRequest(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response onResponse(@Nullable String requestId, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** The request as onRequest makes it (the original one when onRequest gives none). */
    default Request sign(Interceptor.Chain chain, Request request) {
        Request signed = onRequest(chain, request);
        return signed != null ? signed : request;
    }
}
