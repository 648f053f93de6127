/*
 * Sets a TextView's weight through a sans-serif typeface of the chosen style; a null view or type
 * does nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 给 TextView 设置字体粗细
 */
public final class FontHelper {

    public enum FontType {
        Regular(Typeface.NORMAL),
        /**
         * Medium maps to the same bold style as Bold, so the two look alike.
         */
        Medium(Typeface.BOLD),
        Bold(Typeface.BOLD);

        final int style;

        FontType(int style) {
            this.style = style;
        }
    }

    private FontHelper() {
    }

    public static void applyFont(TextView textView, FontType fontType) {
        if (textView == null || fontType == null) {
            return;
        }
        textView.setTypeface(Typeface.create(Typeface.SANS_SERIF, fontType.style));
    }
}
