/*
 * Linear searches over lists and arrays that visit elements in order and stop at the first one the
 * predicate accepts, giving back that element or its position.
 */
@file:JvmName("CollectionSearchKt")

package unnamed

inline fun <T> List<T>.findFirst(predicate: (T) -> Boolean): T? {
    for (item in this) {
        if (predicate(item)) {
            return item
        }
    }
    return null
}

inline fun <T> Array<T>.findFirstInArray(predicate: (T) -> Boolean): T? {
    for (item in this) {
        if (predicate(item)) {
            return item
        }
    }
    return null
}

/**
 * Delegates to the standard getOrNull, so an index outside 0 until size yields null instead of
 * throwing.
 */
inline fun <T> List<T>.getOrNullAt(index: Int): T? = getOrNull(index)

inline fun <T> List<T>.indexOfFirst(predicate: (T) -> Boolean): Int {
    var index = 0
    for (item in this) {
        if (predicate(item)) {
            return index
        }
        index++
    }
    // -1 means no element matched, including for an empty list.
    return -1
}
