package unnamed;

import java.security.SecureRandom;

/** Random numbers and texts: notification request codes, device id suffixes. */
public final class RandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private RandomUtils() {
    }

    /** A number of [count] digits (no leading zero). */
    public static int randomDigits(int count) {
        int n = Math.max(1, Math.min(9, count));
        int low = (int) Math.pow(10, n - 1);
        return low + RANDOM.nextInt(9 * low);
    }

    /** [length] random letters and digits. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(Math.max(0, length));
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }
}
