/*
 * Truncates doubles to a fixed number of decimals with ROUND_DOWN; the two wrappers return 0.0 on
 * any failure.
 */
package unnamed

import java.math.BigDecimal

class DecimalUtils {
    companion object {
        @JvmStatic
        fun parseAndRound(text: String): Double {
            return try {
                // "3.14159" gives 3.1415, and unparsable text gives 0.0.
                roundToScale(text.toDouble(), 4)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun roundToOneDecimal(number: Double): Double {
            return try {
                roundToScale(number, 1)
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun roundToScale(value: Double, newScale: Int): Double {
            // ROUND_DOWN cuts toward zero, so -2.57 at scale 1 gives -2.5.
            return BigDecimal.valueOf(value).setScale(newScale, BigDecimal.ROUND_DOWN).toDouble()
        }
    }
}
