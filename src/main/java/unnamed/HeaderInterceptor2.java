/*
 * Rewrites each outgoing OkHttp request according to a routing header whose value picks one of
 * several branches. Each branch points the shared RetrofitHolder at a host and replaces the
 * request's headers with a set that RequestHeaders builds from a per-branch key and the URL's
 * encoded path. The request, rewritten or not, is then sent through RetryInterceptor rather than
 * straight down the chain. When the sent URL contains the image host, the date taken from a
 * response header is stored in AppConstants2.lastCheckTime and in PreferenceStore2 under
 * serverTimeKey. A request with no routing header, or with a value no branch matches, keeps its
 * original URL and headers.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor2 implements Interceptor {

    /**
     * Lazily created shared instance; volatile, so a thread that reads it as non-null also sees
     * the finished constructor's writes.
     */
    public static volatile HeaderInterceptor2 instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that race past the outer check from each building one.
     */
    public static HeaderInterceptor2 getInstance() {
        if (instance == null) {
            synchronized (HeaderInterceptor2.class) {
                if (instance == null) {
                    instance = new HeaderInterceptor2();
                }
            }
        }
        return instance;
    }

    /**
     * Preference key under which the date from image-host responses is stored; it is decoded once,
     * when the class loads.
     */
    public static final String serverTimeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl url = request.url();

        // get returns null when the header is absent, and TextUtils.isEmpty treats that the same
        // as an empty value, so such requests skip every branch.
        String sourceKey = request.headers().get(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        Logger2.error("",StringDecoder.decode(new byte[]{}, new
                byte[]{}) + sourceKey);

        if (!TextUtils.isEmpty(sourceKey)) {
            // The source header selects the target host and the headers to attach
            if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The host is set on the shared RetrofitHolder singleton, not on this request
                // object.
                RetrofitHolder.getInstance().setHost(ApiEndpoints.getApiHost());

                // Request.Builder.headers replaces every existing header, including the routing
                // header itself, with the set RequestHeaders builds from the branch key and the
                // current encoded path.
                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        ApiEndpoints.getVideoHost());
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + request.url().encodedPath());

                // Both log lines run before the host switch, so the video host is logged as the
                // branch is taken.
                RetrofitHolder.getInstance().setHost(ApiEndpoints.getVideoHost());

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Unlike the other branches, the host here comes from a decoded constant rather
                // than from ApiEndpoints.
                RetrofitHolder.getInstance().setHost(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                // On top of the rebuilt set, this branch appends two headers: one with an empty
                // value and one copied from a query parameter; url was captured before any
                // rewrite, so the parameter is read from the incoming URL.
                request = request.newBuilder()
                        .headers(RequestHeaders.getInstance().
                                buildHeaders(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                        request.url().encodedPath()))
                        .addHeader(StringDecoder.decode(new byte[]{},
                                new byte[]{}), "")
                        .addHeader(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                url.queryParameter(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitHolder.getInstance().setHost("");

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitHolder.getInstance().setHost("");

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitHolder.getInstance().setHost(ApiEndpoints.getUploadHost());

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitHolder.getInstance().setHost(ApiEndpoints.getBackupUploadHost());

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                request.url().encodedPath())).build();
            } else if (sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitHolder.getInstance().setHost(ApiEndpoints.getAdHost());

                request = request.newBuilder().headers(RequestHeaders.getInstance().
                        buildHeaders(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                request.url().encodedPath())).build();

                // Logged after the rebuild, so it shows the URL of the request about to be sent.
                Logger2.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new
                        byte[]{}, new
                        byte[]{})
                        + request.url());
            }
        }

        if (request == null) {
            throw new IOException();
        } else {
            // The rewritten request and the chain go to RetryInterceptor.proceedWithRetry instead
            // of chain.proceed, so any retries happen inside that call.
            Response response = RetryInterceptor.getInstance().proceedWithRetry(request, chain);
            if (response == null) {
                return response;
            }
            Headers resHeaders = response.headers();
            String url1 = String.valueOf(request.url());
            if (resHeaders == null || TextUtils.isEmpty(url1)) {
                return response;
            }
            // A substring match on the whole URL string, so the image host text anywhere in it,
            // path or query included, selects this step.
            if (url1.contains(ApiEndpoints.getImageHost())) {
                // Headers.getDate parses the named header as an HTTP date and returns null if it
                // is missing or cannot be parsed, hence the check below.
                Date serverDate = resHeaders.getDate(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (serverDate != null) {
                    // The same epoch-millisecond value goes both to the static field and to
                    // PreferenceStore2.
                    AppConstants2.lastCheckTime = serverDate.getTime();
                    PreferenceStore2.getInstance().putLong(serverTimeKey, serverDate.getTime());
                }
            }
            return response;
        }
    }
}
