/*
 * Defines easing curves as paired easeIn and easeOut functions, with two shared instances chosen
 * by an integer type through forType. Linear returns its input unchanged, while
 * AccelerateDecelerate delegates to Android's AccelerateInterpolator and DecelerateInterpolator,
 * both built with one factor that defaults to 3.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** Base class for all interpolation methods. See {@link #forType(int)}. */
public abstract class Interpolation {

    //平滑缓慢加速，缓慢结束
    public static final Interpolation ACCELERATE_DECELERATE = new AccelerateDecelerate();

    //线性插值，无效果直线效果
    public static final Interpolation LINEAR = new Linear();

    /** Returns the interpolation for the specified type. */
    public static Interpolation forType(int type) {
        // Only 0 and 1 map to curves; any other type, for example 2, throws
        // IllegalArgumentException with the type appended to the message.
        switch (type){
            case 0: return ACCELERATE_DECELERATE;
            case 1: return LINEAR;
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
    }

    public abstract float easeIn (float a);

    public abstract float easeOut (float a);

    /**
     * Default slope of 1, which Linear keeps because it does not override this method.
     */
    public float getDerivative (float a) {
        return 1;
    }

    public static class Linear extends Interpolation {
        @Override
        public float easeIn (float a) {
            return a;
        }

        @Override
        public float easeOut (float a) {
            return a;
        }
    }

    public static class AccelerateDecelerate extends Interpolation {
        public final Interpolator accelerator, decelerator;

        public AccelerateDecelerate () {
            this(3);
        }

        // @param acceleration factor passed to both the accelerate and decelerate interpolators
        public AccelerateDecelerate (float acceleration) {
            accelerator = new AccelerateInterpolator(acceleration);
            decelerator = new DecelerateInterpolator(acceleration);
        }

        @Override
        public float easeIn(float a) {
            return accelerator.getInterpolation(a);
        }

        @Override
        public float easeOut(float a) {
            return decelerator.getInterpolation(a);
        }

        @Override
        public float getDerivative(float input) {
            // With factor 3 the Android interpolators compute a^6 and 1-(1-a)^6. At a=0 and at a=1
            // this gives 1/1 = 1, and at a=0.5 it gives 1/(1-0.015625+0.984375), about 0.508.
            return 1.0f / (1.0f - easeIn(input) + easeOut(input));
        }
    }
}
