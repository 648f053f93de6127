package unnamed

/**
 * The home 24-hour strip's item-click callback: an hour was tapped (its index in the strip).
 */
interface HourClickCallback : OnItemClickCallback
