/*
 * Maps each FontStyle to a system font family and style flag, builds the Typeface with
 * Typeface.create and sets it on a TextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a text's font: the Roboto faces are Android's own sans-serif family. */
public final class TypefaceUtils {

    public enum FontStyle {
        RobotoLight("sans-serif-light", Typeface.NORMAL),
        RobotoRegular("sans-serif", Typeface.NORMAL),
        RobotoMedium("sans-serif-medium", Typeface.NORMAL),
        /**
         * There is no separate bold family, so bold is plain sans-serif with the BOLD flag.
         */
        RobotoBold("sans-serif", Typeface.BOLD);

        final String family;
        final int style;

        FontStyle(String family, int style) {
            this.family = family;
            this.style = style;
        }
    }

    private TypefaceUtils() {
    }

    public static Typeface getTypeface(FontStyle fontStyle) {
        // A null style falls back to RobotoRegular, which is plain sans-serif.
        FontStyle style = fontStyle == null ? FontStyle.RobotoRegular : fontStyle;
        return Typeface.create(style.family, style.style);
    }

    public static void applyTypeface(TextView textView, FontStyle fontStyle) {
        // A null view is skipped.
        if (textView != null) {
            textView.setTypeface(getTypeface(fontStyle));
        }
    }
}
