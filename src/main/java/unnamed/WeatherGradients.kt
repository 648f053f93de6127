/*
 * Turns a skycon string into a freshly built linear GradientDrawable. Two lookup methods match the
 * string against fixed decoded keys in a when block, each branch naming a colour pair, and then
 * hand the pair to one of two builders. getSkyconDrawable paints top to bottom and splits two of
 * its keys by day or night. getSkyconGradient paints right to left, keeps one end colour for every
 * key and passes only the start colour through normalizeColor. No state is kept between calls, so
 * the methods can be called in any order.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils

/**
 * Stateless singleton, so callers get a new drawable on every call and may change it without
 * affecting others.
 */
object WeatherGradients {

    /**
     * Returns the default gradient for a null or empty skycon, the first branch whose key equals
     * skycon, or a fallback gradient when no key matches.
     */
    @JvmStatic
    fun getSkyconDrawable(skycon: String?, isNight: Boolean): GradientDrawable {
        // Built before the empty check and returned only for null or empty input; a matched key
        // builds and returns its own drawable instead.
        val gradient = createTopBottomGradient(
            StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
        )

        // TextUtils.isEmpty is true for null as well as for a zero-length string, so null never
        // reaches the when.
        if (TextUtils.isEmpty(skycon)) {
            return gradient
        }

        // Several skycon values share one gradient, hence the grouped branches
        when (skycon) {
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            // The first gradient in this branch is used when isNight is true, for example at
            // night, and the second during the day; isNight has no effect on any other key.
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return if (isNight) {
                createTopBottomGradient(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
            } else {
                createTopBottomGradient(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
            }
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return if (isNight) {
                createTopBottomGradient(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
            } else {
                createTopBottomGradient(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
            }
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            // A comma-separated key list matches if skycon equals any one of its keys.
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createTopBottomGradient(
                StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0))
            )
        }
        // Reached only by a non-empty skycon that matches no key, so unknown values still get a
        // drawable instead of an error.
        return createTopBottomGradient(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
    }

    /**
     * Works like getSkyconDrawable, but the branches differ only in the start colour, and isNight
     * plays no part.
     */
    @JvmStatic
    fun getSkyconGradient(skycon: String?): GradientDrawable {
        // Shared by every branch and passed to parseColor as is, without going through
        // normalizeColor.
        val endColor = StringDecoder.decode(ByteArray(0), ByteArray(0))
        // RIGHT_LEFT puts colors[0], the start colour, on the right edge and blends toward the end
        // colour on the left.
        val orientation = GradientDrawable.Orientation.RIGHT_LEFT

        val gradient = createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)

        if (TextUtils.isEmpty(skycon)) {
            return gradient
        }

        // Several skycon values share one gradient, hence the grouped branches
        when (skycon) {
            // Each start colour goes through normalizeColor before parsing, so it may arrive in
            // the form that normalizeColor rewrites.
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)),
            StringDecoder.decode(ByteArray(0), ByteArray(0)) -> return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
        }
        // Fallback start colour for a non-empty skycon that matches no key.
        return createGradient(normalizeColor(StringDecoder.decode(ByteArray(0), ByteArray(0))), endColor, orientation)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, and that
     * exception reaches the caller of either lookup method.
     */
    fun createGradient(
        startColor: String,
        endColor: String,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        // Index 0 is the start colour and index 1 the end colour, as Orientation expects.
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))

        // GradientDrawable.setOrientation and setColors exist only from API 16. Older devices get
        // the same orientation and colours through the two-argument constructor.
        val gradient = if (Build.VERSION.SDK_INT >= 16) {
            GradientDrawable().apply {
                this.orientation = orientation
                this.colors = colors
            }
        } else {
            GradientDrawable(orientation, colors)
        }

        // Set on both paths, so the result is a linear gradient whichever constructor built it.
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradient
    }

    /**
     * Same steps as createGradient with the orientation fixed to TOP_BOTTOM, so the start colour
     * sits at the top edge.
     */
    fun createTopBottomGradient(startColor: String, endColor: String): GradientDrawable {
        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))

        val gradient = if (Build.VERSION.SDK_INT >= 16) {
            GradientDrawable().apply {
                this.orientation = orientation
                this.colors = colors
            }
        } else {
            GradientDrawable(orientation, colors)
        }

        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradient
    }

    /**
     * The input is returned unchanged unless it is non-empty and begins with the decoded prefix.
     */
    fun normalizeColor(defaultColor: String): String {
        return if (!TextUtils.isEmpty(defaultColor) && defaultColor.startsWith(StringDecoder.decode(ByteArray(0), ByteArray(0)))) {
            // String.replace swaps every occurrence of the decoded string, not only the leading
            // match, and the result is then passed to Color.parseColor.
            defaultColor.replace(StringDecoder.decode(ByteArray(0), ByteArray(0)), StringDecoder.decode(ByteArray(0), ByteArray(0)))
        } else {
            // A null-free but non-matching value, including an empty one, is passed through, and
            // the empty one later makes parseColor throw.
            defaultColor
        }
    }
}
