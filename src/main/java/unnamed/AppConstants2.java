/*
 * Holds four string constants, each built once by StringDecoder.decode when the class loads, plus
 * a mutable static timestamp that starts at zero.
 */
package unnamed;

public class AppConstants2 {
    public static final String constantB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantC = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long lastCheckTime = 0;
}
