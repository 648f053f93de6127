/*
 * Wraps an OkHttp chain call so that a JSON reply with code 1110 causes the request to be re-sent.
 * The resent request carries the server time read from a response header and a fresh MD5
 * signature. intercept reads the request and delegates to proceedWithRetry, which peeks the body
 * without consuming it, parses it as BaseResponse and decides whether to retry. The counter is a
 * field of the shared instance, so it spans calls made through getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RetryInterceptor {

    /**
     * Counts retries since a response was last returned without retrying; a retry does not reset
     * it.
     */
    public int retryCount;

    public static RetryInterceptor instance = new RetryInterceptor();

    public static RetryInterceptor getInstance() {
        return instance;
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return proceedWithRetry(request, chain);
    }

    public Response proceedWithRetry(Request request, Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(request);
        // peekBody copies up to Integer.MAX_VALUE bytes and leaves the original body unread, so
        // originalResponse can still be returned to the caller.
        ResponseBody body = originalResponse.peekBody(Integer.MAX_VALUE);
        String jsonStr = body(body);
        // A retry is considered only for a non-empty body whose content type MediaTypeUtils
        // reports as JSON.
        if (!TextUtils.isEmpty(jsonStr) && originalResponse.body() != null
                && MediaTypeUtils.isJson(originalResponse.body().contentType())) {
            try {
                // Any exception from parsing, a null result or rebuilding the request is printed,
                // and the original response is returned.
                BaseResponse response = (BaseResponse) JsonHelper.fromJson(jsonStr, BaseResponse.class);
                // 返回码 1110 时用响应头中的时间重新计算请求头并重试，最多 2 次
                if (response.getCode() == 1110) {
                    if (this.retryCount < 2) {
                        this.retryCount++;
                        Date serverDate = originalResponse.headers().getDate(StringDecoder.decode(new byte[0], new byte[0]));
                        String originalHeader = request.headers().get(StringDecoder.decode(new byte[0], new byte[0]));
                        //替换 header 的参数
                        Request.Builder requestBuilder = request.newBuilder();
                        // With no parsable date in the response, the headers are left unchanged
                        // and the same request is sent again.
                        if (serverDate != null) {
                            requestBuilder.removeHeader(StringDecoder.decode(new byte[0], new byte[0]));
                            requestBuilder.removeHeader(StringDecoder.decode(new byte[0], new byte[0]));
                            String serverTimeStr = String.valueOf(serverDate.getTime());
                            requestBuilder.addHeader(StringDecoder.decode(new byte[0], new byte[0]), serverTimeStr);

                            String urlQuery = request.url().encodedPath();
                            String key = AppSigner.getInstance().getAppKey(AppContext.getContext());

                            // MD5 input in this order: decoded separators joined with the original
                            // header value, the server time in ms, the app key and the encoded URL
                            // path. E.g. a 1000 ms date gives "1000" as the time part.
                            String digest = Md5Utils.md5(StringDecoder.decode(new byte[0], new byte[0])
                                    + originalHeader
                                    + StringDecoder.decode(new byte[0], new byte[0])
                                    + serverTimeStr
                                    + StringDecoder.decode(new byte[0], new byte[0])
                                    + key
                                    + StringDecoder.decode(new byte[0], new byte[0])
                                    + urlQuery);
                            requestBuilder.addHeader(StringDecoder.decode(new byte[0], new byte[0]), digest);

                        }
                        // The retried response is returned without being parsed, so one call
                        // retries at most once. Across calls the counter allows two retrying calls
                        // in a row; the next 1110 reply is returned unchanged and resets it.
                        return chain.proceed(requestBuilder.build());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every non-retry path, including when retryCount has already reached 2.
        retryCount = 0;
        return originalResponse;
    }

    /**
     * Reads the peeked body as text in the content type's charset, or UTF-8 if none is given. It
     * returns "" for a null body, a reported zero length or any read error; an unknown length of
     * -1 is still read.
     */
    public final String body(ResponseBody body) {
        if (body == null) {
            return "";
        }
        try {
            //Buffer --> String
            long contentLength = body.contentLength();
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE buffers the whole source, and reading a clone of the
            // buffer leaves the buffered bytes in place.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            if (contentLength != 0) {
                String bodyString = buffer.clone().readString(charset);
                return bodyString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
