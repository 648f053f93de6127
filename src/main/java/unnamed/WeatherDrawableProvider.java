package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * The weather (sky condition) icons by resource name: a drawable or mipmap of the app named name + suffix;
 * a name the app has no picture for gives null, and the callers then show their default.
 */
public final class WeatherDrawableProvider {

    private static final WeatherDrawableProvider INSTANCE = new WeatherDrawableProvider();

    private WeatherDrawableProvider() {
    }

    public static WeatherDrawableProvider getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawableByName(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = res.getIdentifier(name, "mipmap", context.getPackageName());
        }
        if (id == 0) {
            return null;
        }
        try {
            return ContextCompat.getDrawable(context, id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public Drawable getDrawableWithSuffix(Context context, String name, String suffix) {
        return getDrawableByName(context, (name == null ? "" : name) + (suffix == null ? "" : suffix));
    }

    /** The icon for an unknown sky condition: none of its own (the callers' views keep what they show). */
    public Drawable getDefaultDrawable(Context context) {
        return null;
    }

    public Drawable getDrawable(Context context) {
        return getDefaultDrawable(context);
    }
}
