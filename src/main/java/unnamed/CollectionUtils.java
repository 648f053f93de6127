/*
 * Treats null and empty collections or maps alike, so callers need no separate null check.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * 集合判空
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
