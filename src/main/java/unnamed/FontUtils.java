/*
 * Gives a Paint a sans-serif typeface of the chosen weight; a null paint or style leaves it
 * unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * 给画笔设置字体粗细
 */
public final class FontUtils {

    public enum FontStyle {
        Regular(Typeface.NORMAL),
        /**
         * Medium has no style of its own and draws as bold.
         */
        Medium(Typeface.BOLD),
        Bold(Typeface.BOLD);

        final int style;

        FontStyle(int style) {
            this.style = style;
        }
    }

    private FontUtils() {
    }

    public static void setTypeface(Paint paint, FontStyle fontStyle) {
        if (paint == null || fontStyle == null) {
            return;
        }
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, fontStyle.style));
    }
}
