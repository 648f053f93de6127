package unnamed

/**
 * The home 24-hour card's (QjHome24HourHolder) name of the strip's item-click callback: an hour was tapped.
 */
interface ItemCallback : HourClickCallback
