/*
 * Static argument guards that throw IllegalArgumentException with a formatted message when a value
 * is out of range, plus a helper that turns a ValueAnimator's elapsed time into its interpolated
 * fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ArgChecks {

    public static void checkDegreeRange(int degree) {
        // Both bounds are inclusive, so 0 and 360 pass while -1 and 361 throw.
        if (degree < 0 || degree > 360) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), degree));
        }
    }

    public static void checkNotEmpty(int[] array) {
        if (array == null || array.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkNonNegative(float arg, String name) {
        if (arg < 0) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), name, arg));
        }
    }

    public static void checkPositive(float arg) {
        // Zero is rejected here, unlike checkNonNegative where 0 passes.
        if (arg <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compute the fraction of a {@link ValueAnimator} taking into account its interpolator.
     */
    public static float getInterpolatedFraction(ValueAnimator animator) {
        // Elapsed time over duration is clamped to 1 before interpolation, e.g. 300 ms of a 200 ms
        // animator gives 1.5, clamped to 1; a zero duration yields 0 instead of dividing by zero.
        return animator.getInterpolator().getInterpolation(
                Math.min(animator.getDuration() > 0
                        ? animator.getCurrentPlayTime() / (float) animator.getDuration()
                        : 0, 1));
    }

}
