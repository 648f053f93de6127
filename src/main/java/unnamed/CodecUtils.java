package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Codec of the backend's packed payloads: a data field carries its JSON as Base64 of gzip (or plain Base64, or the
 * JSON text itself). The callers chain the steps under several names (decode/encode/decrypt/decompress/unwrap/...);
 * every String -> byte[] step undoes the Base64, every byte[] -> String step undoes the gzip, and each step lets
 * through what is already undone, so any chain of them ends at the JSON text.
 */
public final class CodecUtils {

    private CodecUtils() {
    }

    // ---- String -> bytes: undo the Base64 ----

    public static byte[] toBytes(String s) {
        if (s == null) {
            return new byte[0];
        }
        String t = s.trim();
        if (looksLikeText(t)) {
            return t.getBytes(StandardCharsets.UTF_8);
        }
        try {
            return Base64.decode(t, Base64.DEFAULT);
        } catch (IllegalArgumentException notBase64) {
            return t.getBytes(StandardCharsets.UTF_8);
        }
    }

    public static byte[] encode(String s) { return toBytes(s); }
    public static byte[] encrypt(String s) { return toBytes(s); }
    public static byte[] decodeBase64(String s) { return toBytes(s); }
    public static byte[] decodeInner(String s) { return toBytes(s); }
    public static byte[] unwrap(String s) { return toBytes(s); }
    public static byte[] parse(String s) { return toBytes(s); }

    // ---- bytes -> String: undo the gzip ----

    public static String toText(byte[] data) {
        if (data == null) {
            return null;
        }
        if (data.length > 2 && (data[0] & 0xff) == 0x1f && (data[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                Logger2.e("CodecUtils", "bad gzip payload", e);
                return null;
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data) { return toText(data); }
    public static String decrypt(byte[] data) { return toText(data); }
    public static String decompress(byte[] data) { return toText(data); }
    public static String decodeOuter(byte[] data) { return toText(data); }
    public static String asString(byte[] data) { return toText(data); }
    public static String format(byte[] data) { return toText(data); }

    // ---- String -> String: the whole unpacking ----

    public static String toText(String s) {
        if (s == null) {
            return null;
        }
        return looksLikeText(s.trim()) ? s : toText(toBytes(s));
    }

    public static String decode(String s) { return toText(s); }
    public static String decrypt(String s) { return toText(s); }
    public static String decompress(String s) { return toText(s); }
    public static String decodeOuter(String s) { return toText(s); }
    public static String asString(String s) { return toText(s); }
    public static String format(String s) { return toText(s); }

    /** JSON text (or empty) rather than a Base64 block. */
    private static boolean looksLikeText(String t) {
        return t.isEmpty() || t.startsWith("{") || t.startsWith("[") || t.startsWith("\"");
    }
}
