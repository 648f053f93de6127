package unnamed;

/**
 * The app's background session: AppInitializer turns it on when the app goes to the back and off when it comes
 * to the front; while on, it knows since when the app has been in the back.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private boolean enabled;
    private long enabledAt;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setEnabled(boolean enabled) {
        if (enabled && !this.enabled) {
            enabledAt = System.currentTimeMillis();
        }
        if (!enabled) {
            enabledAt = 0L;
        }
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** How long the session has been on, in ms (0 when off). */
    public synchronized long getDuration() {
        return enabled ? System.currentTimeMillis() - enabledAt : 0L;
    }
}
