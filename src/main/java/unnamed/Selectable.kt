package unnamed

/**
 * An item that a single-choice list (SelectAdapter) can mark as the chosen one.
 */
interface Selectable {
    var selected: Boolean
}
