package unnamed;

/**
 * The push tag of a weather push subscription type (AttentionCityCodes tags the device with the types the user
 * keeps on, next to its city codes): the type's number.
 */
public final class CityNameResolver {
    private CityNameResolver() {
    }

    public static String resolve(int type) {
        return String.valueOf(type);
    }
}
