package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The 15-day detail's date strip keeps here the lunar/festival text it worked out for each day (by the day's time in
 * milliseconds), so a tab that scrolls back shows it without asking the calendar again.
 */
public final class DataHelper {

    private final Map<Long, String> cache = new HashMap<>();

    private DataHelper() {
    }

    public Map<Long, String> getCache() {
        return cache;
    }

    /** Makes the helpers: one per date strip. */
    public static final class Holder {
        private Holder() {
        }

        public static DataHelper create() {
            return new DataHelper();
        }
    }
}
