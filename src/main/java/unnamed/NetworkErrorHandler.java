/*
 * Turns a failed network call into a user-facing message. handleResponseError first logs the
 * throwable's message under a tag. It then picks text by exception type and hands HTTP failures to
 * getHttpErrorMessage, which chooses text by status code.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetworkErrorHandler implements ResponseErrorListener {

    /**
     * Status codes 500, 404, 403, 401 and 307 each get their own fixed StringDecoder text. Any
     * other code, for example 502, falls through to the message carried by the HttpException
     * itself.
     */
    public final String getHttpErrorMessage(HttpException throwable) {
        if (throwable.code() == 500) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable.code() == 404) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable.code() == 403) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable.code() == 401) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable.code() == 307) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return throwable.message();
        }
    }

    @Override
    public void handleResponseError(Context context, Throwable throwable) {
        Logger.withTag(StringDecoder.decode(new byte[]{}, new byte[]{})).log(throwable.getMessage());
        // The message is resolved but not shown anywhere.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The instanceof checks run in order and the first match wins. A throwable of none of
        // these types, such as an IllegalStateException, keeps the default text assigned above.
        // The four parse-related exception types share a single text.
        if (throwable instanceof UnknownHostException) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable instanceof SocketTimeoutException) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            message = getHttpErrorMessage(httpException);
        } else if (throwable instanceof JsonParseException
                || throwable instanceof ParseException
                || throwable instanceof JSONException
                || throwable instanceof JsonIOException) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
