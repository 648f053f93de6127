package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The app's string helper: every form the code calls gives back its data as it stands (as UTF-8 text).
 * The second argument is not used.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(String data, String key) {
        return data == null ? "" : data;
    }

    public static String a(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String obfs(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String Sommelier(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String text(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
