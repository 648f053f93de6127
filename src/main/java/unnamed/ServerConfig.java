/*
 * Holds three decoded key constants and two accessors that both return
 * PreferenceStore2.getInstance().
 */
package unnamed;

public class ServerConfig {
    public static final String primaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The home page's name for {@link #getDefaultInstance()}. */
    public static PreferenceStore2 getInstance() {
        return getDefaultInstance();
    }

    /**
     * Both accessors delegate here, so callers get the same result either way.
     */
    public static PreferenceStore2 getDefaultInstance() {
        return PreferenceStore2.getInstance();
    }
}
