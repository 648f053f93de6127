package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request signature (RequestHeaders.createSign): an HMAC of the data under the key, Base64 without line breaks,
 * as CryptoHelper.sign encodes its signature.
 */
public final class SignUtil2 {
    static final String ALGORITHM = "HmacSHA256";

    private SignUtil2() {
    }

    public static String sign(String key, String data) {
        try {
            byte[] keyBytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance(ALGORITHM);
            // An empty key is not allowed by SecretKeySpec: it signs with one zero byte, as HMAC pads a short key.
            mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, ALGORITHM));
            byte[] out = mac.doFinal((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
