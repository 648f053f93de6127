/*
 * Tells whether a collection is empty by passing it to CollectionUtils.isEmpty.
 */
package unnamed;

import java.util.Collection;

/**
 * 列表判空（同 {@link CollectionUtils}）
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return CollectionUtils.isEmpty(list);
    }
}
