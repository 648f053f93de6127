package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Listener of the HTTP log (MVPArms' FormatPrinter role, HttpConfig's cacheProvider; ConfigHolder is the app's one):
 * told of each request, its body, and each response or failure with its timing, status, headers and body.
 */
public interface CallTraceListener {
    void onRequest(Request request);

    void onRequestBody(Request request, String bodyString);

    void onResponse(long chainMs, boolean isSuccessful, int code, String headers, @Nullable MediaType contentType,
                    @Nullable String bodyString, List<String> segments, String message, String responseUrl);

    void onError(long chainMs, boolean isSuccessful, int code, String headers, List<String> segments, String message,
                 String responseUrl);
}
