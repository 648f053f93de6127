/*
 * Implements RequestSigner to route and re-sign outgoing requests according to the value of one
 * header, and to record a server time from image-host responses. onRequest maps that header's
 * value to one of five host kinds. It points the shared RetrofitHolder at the matching
 * ApiEndpoints host and replaces the request's headers with a set from RequestHeaders. Requests
 * whose header is absent, empty or unmatched are returned unchanged. onResponse parses one
 * response header as a date, but only for URLs containing the image host, and stores its time in
 * AppConstants2.lastCheckTime.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Iterator;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements RequestSigner {
    public final Context context;

    public HeaderInterceptor( Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public Request onRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // The request argument is replaced at once, so the chain's current request is the one
        // inspected and returned.
        request = chain.request();
        Headers headers = request.headers();
        if (headers != null) {
            String key = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.e("", StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            if (!TextUtils.isEmpty(key)) {
                byte hostType = -1;
                // Matching by hashCode first and then equals picks a case cheaply while ruling out
                // hash collisions. hostType stays -1 for any value matched by neither, and the
                // second switch then has no case for it.
                switch(key.hashCode()) {
                case -1958251941:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hostType = 3;
                    }
                    break;
                case -399901757:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hostType = 2;
                    }
                    break;
                case 3599307:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hostType = 0;
                    }
                    break;
                case 1223440372:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hostType = 1;
                    }
                    break;
                case 1968600364:
                    if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hostType = 4;
                    }
                }

                // Each case sets the base URL on the RetrofitHolder singleton, a change held in
                // shared state rather than only on this request.
                switch(hostType) {
                    case 0:
                        RetrofitHolder.getInstance().setBaseUrl(ApiEndpoints.getUploadHost());
                        Logger2.e("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Request.Builder.headers replaces every header, including the routing
                        // one, with the set built from a decoded label and the URL's encoded path.
                        // One more header with an empty value is then added.
                        request = request.newBuilder().headers(RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), "").build();
                        headers = request.headers();
                        // Logs each resulting header name and value, for this host kind only.
                        Iterator nameIterator = headers.names().iterator();

                        while(nameIterator.hasNext()) {
                            String headerName = (String)nameIterator.next();
                            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), headerName + StringDecoder.decode(new byte[]{}, new byte[]{}) + headers.get(headerName));
                        }
                        break;
                    case 1:
                        RetrofitHolder.getInstance().setBaseUrl(ApiEndpoints.getVideoHost());
                        request = request.newBuilder().headers(RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), "").build();
                        break;
                    case 2:
                        RetrofitHolder.getInstance().setBaseUrl(ApiEndpoints.getBackupUploadHost());
                        // Kinds 2, 3 and 4 get the rebuilt headers without the extra empty-valued
                        // header that kinds 0 and 1 add.
                        request = request.newBuilder().headers(RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
                        break;
                    case 3:
                        RetrofitHolder.getInstance().setBaseUrl(ApiEndpoints.getBackupCdnHost());
                        request = request.newBuilder().headers(RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
                        break;
                    case 4:
                        RetrofitHolder.getInstance().setBaseUrl(ApiEndpoints.getAdHost());
                        request = request.newBuilder().headers(RequestHeaders.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
                        // Logs the final URL after the headers were rebuilt.
                        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
                }
            }

            return request;
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public Response onResponse(@Nullable String requestId, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        Request request = response.request();
        if (request != null) {
            Headers headers = response.headers();
            if (headers != null) {
                String url = String.valueOf(request.url());
                // Only responses whose request URL contains the image host string are considered
                // here.
                if (!TextUtils.isEmpty(url) && url.contains(ApiEndpoints.getImageHost())) {
                    // OkHttp's Headers.getDate gives null when the header is missing or not a
                    // parsable date, and lastCheckTime is then left unchanged.
                    Date date = headers.getDate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (date != null) {
                        // Stored as epoch milliseconds in a static field, so the most recent
                        // qualifying response overwrites earlier values.
                        AppConstants2.lastCheckTime = date.getTime();
                    }
                }
            }
        }

        return response;
    }
}
