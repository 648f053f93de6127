/*
 * Holds a shared tag string decoded at class load; the empty init() only triggers that load.
 */
package unnamed;

public class AppConstants {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void init() {}
}
