package unnamed;

/**
 * The build's channel family, which picks the host set in ApiEndpoints. This build belongs to no special family
 * (DEFAULT): its hosts are the default ones (and every host maps to the configured base URL, see RetrofitHolder).
 */
public enum ChannelType {
    TYPE_A,
    TYPE_B,
    DEFAULT;

    public static ChannelType getChannelType() {
        return DEFAULT;
    }
}
