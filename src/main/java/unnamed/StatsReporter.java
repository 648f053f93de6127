/*
 * Sends one request with logging off and the shared header interceptor, passing four hosts from
 * ApiEndpoints plus constant and empty parameters.
 */
package unnamed;

public class StatsReporter {

    public static void reportAppStart() {
        // Any exception from building or executing the request is printed and is not passed to the
        // caller.
        try {
            HttpClient.getInstance().newRequest().setBaseUrl(ApiEndpoints.getVideoHost())
                    .setLogEnabled(false)
                    .addInterceptor(HeaderInterceptor2.getInstance())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiEndpoints.getVideoHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiEndpoints.getBackupUploadHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiEndpoints.getBackupCdnHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiEndpoints.getUploadHost())
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
