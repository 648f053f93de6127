/*
 * Runs the app's shared OkHttp client against a local BackendServer. Each test copies the started
 * client and adds one interceptor that counts every call reaching the network, so resends show up
 * as extra counts. The first test expects one send per answer with code 0 or 404. The second
 * writes endpoint data into a temporary folder so that the weather path always answers code 1110,
 * and it checks the resend limit. The sign test needs no server: it recomputes the sign with
 * javax.crypto and compares it with RequestHeaders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each request of the app passes HeaderInterceptor2 (set on the shared client by StatsReporter at start, and on
 * RetrofitHolder's client), which hands it to RetryInterceptor; RequestHeaders signs the request time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPipelineTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        // The server is still null when a test failed before starting it, so only a started server
        // is stopped.
        if (server != null) {
            server.stop();
        }
    }

    /** The shared client as the start sets it up, with a counter of what reaches the network behind it. */
    private static OkHttpClient startClient(AtomicInteger sent) {
        // This must run before getClient so that the shared client already carries
        // HeaderInterceptor2 when it is copied. newBuilder appends the counter after the copied
        // interceptors, so the counter runs after them and counts each attempt that goes on,
        // resends included.
        StatsReporter.reportAppStart();
        return HttpClient.getInstance().getClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.incrementAndGet();
                    return chain.proceed(chain.request());
                })
                .build();
    }

    private static String get(OkHttpClient client, String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void theStartClientAsksTheBackendOncePerCity() throws Exception {
        // Started without a data folder, the server answers the two known area codes and gives a
        // 404 code for others, as the assertions below expect.
        server = BackendServer.start(0);
        AtomicInteger sent = new AtomicInteger();
        OkHttpClient client = startClient(sent);
        assertTrue(HttpClient.getInstance().getClient().interceptors().contains(HeaderInterceptor2.getInstance()));

        String shanghai = get(client, server.baseUrl() + "api/weather/info?areaCode=101020100");
        String beijing = get(client, server.baseUrl() + "api/weather/info?areaCode=101010100");
        assertTrue(shanghai.startsWith("{\"code\":0") && shanghai.contains("上海"));
        assertTrue(beijing.contains("北京"));
        assertEquals(2, sent.get());
        // an unknown city: the error answer, not sent again
        assertTrue(get(client, server.baseUrl() + "api/weather/info?areaCode=999").startsWith("{\"code\":404"));
        assertEquals(3, sent.get());
    }

    @Test
    public void anAnswerWithCode1110IsSentAgainTwiceInARowAtMost() throws Exception {
        File endpoint = new File(data.getRoot(), "api/weather/info");
        assertTrue(endpoint.mkdirs());
        Files.write(new File(endpoint, "endpoint.properties").toPath(), "keys=\ncode=1110\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(endpoint, "default.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        File ok = new File(data.getRoot(), "api/config/app");
        assertTrue(ok.mkdirs());
        Files.write(new File(ok, "endpoint.properties").toPath(), "keys=\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(ok, "default.json").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(0, data.getRoot());
        AtomicInteger sent = new AtomicInteger();
        OkHttpClient client = startClient(sent);

        // each 1110 answer is sent again once; two such retries in a row are the most, then the answer is given back
        int[] sentAfterEachCall = new int[4];
        for (int i = 0; i < 4; i++) {
            // The endpoint never changes, so even a resent call ends with the same 1110 answer.
            assertTrue(get(client, server.baseUrl() + "api/weather/info").contains("\"code\":1110"));
            sentAfterEachCall[i] = sent.get();
        }
        // Traced: the first call sends once and resends once, giving 2. The second call again
        // sends twice, giving 4. The third sends only once, because two resends in a row were
        // reached, giving 5. The fourth resends again, giving 7.
        assertEquals("[2, 4, 5, 7]", java.util.Arrays.toString(sentAfterEachCall));
        // a good answer goes once and starts the count again
        assertTrue(get(client, server.baseUrl() + "api/config/app").startsWith("{\"code\":0"));
        assertEquals(8, sent.get());
        assertEquals(0, RetryInterceptor.getInstance().retryCount);
    }

    @Test
    public void theSignIsTheHmacOfTheRequestTimeUnderTheAppSecret() throws Exception {
        RequestHeaders headers = RequestHeaders.getInstance();
        // The secret comes from the same instance that makes the sign, so the test holds whatever
        // the secret is.
        String secret = headers.getAppSecret();
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] key = secret.getBytes(StandardCharsets.UTF_8);
        // SecretKeySpec throws on an empty key array, so an empty secret is replaced here by a
        // one-byte key.
        mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
        // The message is the secret followed by the decimal time, e.g. secret + "1700000000000".
        // NO_WRAP keeps the Base64 text on one line.
        String expected = Base64.encodeToString(mac.doFinal((secret + 1700000000000L).getBytes(StandardCharsets.UTF_8)),
                Base64.NO_WRAP);

        assertEquals(expected, headers.createSign(1700000000000L));
        assertNotEquals(headers.createSign(1700000000000L), headers.createSign(1700000001000L));
    }
}
