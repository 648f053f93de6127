/*
 * Two helpers around Lottie: one reads the system animator duration scale, the other reaches into
 * a LottieAnimationView by reflection and sets a boolean field on its LottieDrawable to true.
 * Field names come from decoded strings.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

public class LottieHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static float getAnimatorDurationScale(Context context) {
        if (context == null) {
            return 0;
        }
        // A null context returns 0; otherwise the stored setting is read with 1 as the default
        // when it is absent, from Settings.Global on API 17 and later and from Settings.System
        // before that.
        if (Build.VERSION.SDK_INT >= 17) {
            return Settings.Global.getFloat(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else {
            return Settings.System.getFloat(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
    }

    public static boolean applyLottieWorkaround(@NonNull LottieAnimationView lav) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lav == null) {
            return false;
        }
        try {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getDeclaredField searches only the view's own runtime class, so a subclass of
            // LottieAnimationView throws NoSuchFieldException, which lands in the catch and
            // returns false.
            Field lottieDrawableField = lav.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lottieDrawableField.setAccessible(true);
            com.airbnb.lottie.LottieDrawable lottieDrawable = (com.airbnb.lottie.LottieDrawable) lottieDrawableField.get(lav);
            // A null drawable skips the second lookup and the method returns false.
            if (lottieDrawable != null) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + lottieDrawable.toString());
                Field valueAnimatorField = lottieDrawable.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                valueAnimatorField.setAccessible(true);
                // setBoolean needs the target field to be a boolean; a type mismatch or missing
                // field is caught, logged with its message, and the method returns false, so true
                // means both fields were found and set.
                valueAnimatorField.setBoolean(lottieDrawable, true);
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}
