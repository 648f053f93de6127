/*
 * Builds TLS pieces that check peers against the platform's default trust store:
 * DefaultTrustManager wraps the first X509TrustManager from the default TrustManagerFactory, and
 * createSslSocketFactory initialises an SSLContext with it and a SecureRandom. If no default
 * manager can be found, the wrapper rejects every certificate check with a CertificateException
 * and reports no accepted issuers. The hostname verifier passes every check to
 * HttpsURLConnection's default verifier.
 */
package unnamed;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslHelper {

    public static final class DefaultTrustManager implements X509TrustManager {

        // 系统默认的证书校验器，获取失败时为null并拒绝所有证书
        private final X509TrustManager delegate;

        public DefaultTrustManager() {
            X509TrustManager found = null;
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore loads the system's default trust anchors.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        found = (X509TrustManager) manager;
                        // Only the first X509 manager is kept; any others are skipped.
                        break;
                    }
                }
            } catch (Exception e) {
                // A failure is printed and leaves delegate null, so construction itself still
                // succeeds.
                e.printStackTrace();
            }
            delegate = found;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No default trust manager available");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No default trust manager available");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (delegate == null) {
                // An empty array rather than null when there is no delegate.
                return new X509Certificate[0];
            }
            return delegate.getAcceptedIssuers();
        }
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as an unavailable protocol, is rethrown unchecked, so callers need
            // no try block.
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager createTrustManager() {
        return new DefaultTrustManager();
    }

    public static TrustManager[] createTrustManagers() {
        // Each call builds a new DefaultTrustManager and repeats the factory lookup.
        return new TrustManager[]{createTrustManager()};
    }

    public static HostnameVerifier createHostnameVerifier() {
        return new HostnameVerifier() {

            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Fetched on each call, so a later change to the default verifier is picked up.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}
