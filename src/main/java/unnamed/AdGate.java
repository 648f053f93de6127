package unnamed;

/**
 * A gate that holds the hot-start splash back: while it is on (e.g. while the user is in a screen opened by an ad
 * or another app's page), going to the back and returning shows no splash (AppInitializer's onBackground).
 */
public final class AdGate {

    public static final AdGate INSTANCE = new AdGate();

    private volatile boolean enabled;

    private AdGate() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
