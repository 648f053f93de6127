/*
 * Returns a random long with exactly the given number of decimal digits; digits below 1 throw
 * IllegalArgumentException.
 */
package unnamed;

public class RandomNumbers {

    public static long randomNumberWithDigits(int digits) {
        if (digits < 1) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        double random = Math.random() * 9.0;
        double min = Math.pow(10.0, digits - 1);
        // For digits = 3, min is 100 and random * 100 lies in [0, 900), so the truncated sum lands
        // in 100 to 999.
        return (long) (random * min) + (long) min;
    }
}
