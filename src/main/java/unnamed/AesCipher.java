/*
 * One instance holds the 16-byte key. Encrypt and decrypt build a fresh Cipher on each call, so
 * the object keeps no cipher state between calls, and sign uses the same key bytes for its HMAC.
 * None of the three methods throws: any failure comes back as an empty string.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The video requests' cipher: AES (ECB, PKCS5 padding) under a 128-bit key made from the given key text (its MD5),
 * carried as Base64; sign() is the HMAC-SHA256 (hex) of the data and the time stamp under the same key.
 * Malformed input decrypts to "".
 */
public class AesCipher {
    private final byte[] key;

    public AesCipher(String keyText) {
        this.key = md5(keyText == null ? "" : keyText);
    }

    public String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // A null plaintext is encrypted as empty text. PKCS5 padding still adds one full
            // 16-byte block, which Base64 turns into 24 characters.
            byte[] out = cipher.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            // Bad Base64, a wrong length or bad padding each throw inside this block and end in
            // the catch.
            return new String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public String sign(String data, String time) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // Data and time are joined with no separator before hashing.
            byte[] out = mac.doFinal(((data == null ? "" : data) + (time == null ? "" : time))
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                // Masking keeps each byte in 0..255 and prints it as two lowercase hex digits, so
                // the 32-byte SHA-256 result becomes 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Keeps the key at AES-128 length, so SecretKeySpec still accepts it.
            return new byte[16];
        }
    }
}
