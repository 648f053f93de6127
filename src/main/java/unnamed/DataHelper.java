package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The texts the detail page's date strip has already worked out for a day (its festival, solar term or lunar date),
 * kept by the day's time so that scrolling back shows them at once. One for the app (DataHelper.Holder.create()).
 */
public final class DataHelper {
    private final Map<Long, String> cache = new ConcurrentHashMap<>();

    private DataHelper() {
    }

    public Map<Long, String> getCache() {
        return cache;
    }

    public static final class Holder {
        private static final DataHelper INSTANCE = new DataHelper();

        private Holder() {
        }

        public static DataHelper create() {
            return INSTANCE;
        }
    }
}
