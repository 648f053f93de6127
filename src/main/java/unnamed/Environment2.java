package unnamed;

/**
 * The server environment the app runs against; the push SDK is set up with its ordinal. This build runs against
 * the production settings (whose hosts come from AppConfig).
 */
public enum Environment2 {
    PRODUCT, TEST, DEV;

    private static Environment2 current = PRODUCT;

    public static Environment2 getEnvironment() {
        return current;
    }

    public static void setEnvironment(Environment2 environment) {
        if (environment != null) {
            current = environment;
        }
    }
}
