package unnamed;

public class ServerConfig {
    public static final String primaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static PreferenceStore2 getDefaultInstance() {
        return PreferenceStore2.getInstance();
    }
}
