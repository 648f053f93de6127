package unnamed;

import android.util.Log;

import java.util.UUID;

/**
 * The ad loaders' event report (an error of a slot, with this run's session id). The statistics service is a
 * stand-in, so the report goes to the log only.
 */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private final String sessionId = UUID.randomUUID().toString();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    private AdReporter() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void report(AdSlotConfig config, String event, String extra, String sessionId, String message) {
        String placement = config == null ? null : config.placementId;
        Log.i("AdReporter", event + " " + placement + " " + extra + " " + sessionId + " " + message);
    }
}
