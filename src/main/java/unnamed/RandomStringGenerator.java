/*
 * Builds a string of the given length from 62 letters and digits, each drawn uniformly with one
 * shared SecureRandom. Length 0 gives an empty string.
 */
package unnamed;

import java.security.SecureRandom;

/** Random strings of letters and digits (device id suffixes). */
public final class RandomStringGenerator {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStringGenerator() {
    }

    public static String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
