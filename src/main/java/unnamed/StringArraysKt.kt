package unnamed

import kotlin.collections.indexOf as arrayIndexOf

/**
 * Returns first index of [element], or -1 if the array does not contain element.
 */
fun Array<String>.indexOf(element: String): Int {
    return this.arrayIndexOf(element)
}
