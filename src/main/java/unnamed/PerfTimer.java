/*
 * Keeps a static timestamp taken when the class initializes and a concurrent map from tag to long,
 * alongside start, stop and lap entry points keyed by tag.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PerfTimer {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long startTimeMillis = System.currentTimeMillis();
    public static final ConcurrentMap<String, Long> durations = new ConcurrentHashMap<>();

    public static void recordStart(String tag) {
    }

    public static void recordStop(String tag) {
    }

    public static void recordLap(String tag) {
    }

}
